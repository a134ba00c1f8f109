/*
 * Response data for the pre-assigned work list request: a work count as text, plus one list per
 * item kind, such as work numbers, destinations, addresses, phone numbers, return places and
 * specified dates. Each list starts empty, and getters return the held list itself, so changes to
 * a returned list show in this object.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 機　能　概　要：　　Web Service　応答データーDTO • ReqJobList　事前指定作業リスト要求 <br>
 */
public class ReqReservationWorkResponse extends BaseWebserviceResponseData {

	/** 作業件数 */
	private String Worknum = "";

	/** 作業指示No */
	private List<String> Workno = new ArrayList<String>();

	/** 着場所件数 */
	private List<String> Toposcnt = new ArrayList<String>();

	/** 経由地(1) */
	private List<String> Kyposnm1 = new ArrayList<String>();

	/** 経由地(2) */
	private List<String> Kyposnm2 = new ArrayList<String>();

	/** 搬出先 */
	private List<String> Upposnm = new ArrayList<String>();

	/** 着場所(1)社名 */
	private List<String> Toposnm1 = new ArrayList<String>();

	/** 着場所(2)社名 */
	private List<String> Toposnm2 = new ArrayList<String>();

	/** 着場所(3)社名 */
	private List<String> Toposnm3 = new ArrayList<String>();

	/** 地名(1) */
	private List<String> Toposaddr1 = new ArrayList<String>();

	/** 地名(2) */
	private List<String> Toposaddr2 = new ArrayList<String>();

	/** 地名(3) */
	private List<String> Toposaddr3 = new ArrayList<String>();

	/** 電話番号(1) */
	private List<String> Topostelno1 = new ArrayList<String>();

	/** 電話番号(2) */
	private List<String> Topostelno2 = new ArrayList<String>();

	/** 電話番号(3) */
	private List<String> Topostelno3 = new ArrayList<String>();

	/** 返却場所 */
	private List<String> Rtnposnm = new ArrayList<String>();

	/** 指定日時 */
	private List<String> Specidate = new ArrayList<String>();

	/**
	 * Worknum is text and is not checked against the size of any list.
	 */
	public String getWorknum() {
		return Worknum;
	}

	public void setWorknum(String pWorknum) {
		this.Worknum = pWorknum;
	}

	/**
	 * Nothing in this class makes the lists equal in length, so code that reads the same index
	 * across them must check each list's size first.
	 */
	public List<String> getWorkno() {
		return Workno;
	}

	/**
	 * Setters replace the list reference; a null argument makes the matching getter return null.
	 */
	public void setWorkno(List<String> pWorkno) {
		this.Workno = pWorkno;
	}

	public List<String> getToposcnt() {
		return Toposcnt;
	}

	public void setToposcnt(List<String> pToposcnt) {
		this.Toposcnt = pToposcnt;
	}

	/**
	 * The via-place lists are named Kyposnm1 and Kyposnm2 here, but Kyposnm and Kyposnm2 in
	 * ReqReservationWorkDetailResponse.
	 */
	public List<String> getKyposnm1() {
		return Kyposnm1;
	}

	public void setKyposnm1(List<String> pKyposnm1) {
		this.Kyposnm1 = pKyposnm1;
	}

	public List<String> getKyposnm2() {
		return Kyposnm2;
	}

	public void setKyposnm2(List<String> pKyposnm2) {
		this.Kyposnm2 = pKyposnm2;
	}

	public List<String> getUpposnm() {
		return Upposnm;
	}

	public void setUpposnm(List<String> pUpposnm) {
		this.Upposnm = pUpposnm;
	}

	public List<String> getToposnm1() {
		return Toposnm1;
	}

	public void setToposnm1(List<String> pToposnm1) {
		this.Toposnm1 = pToposnm1;
	}

	public List<String> getToposnm2() {
		return Toposnm2;
	}

	public void setToposnm2(List<String> pToposnm2) {
		this.Toposnm2 = pToposnm2;
	}

	public List<String> getToposnm3() {
		return Toposnm3;
	}

	public void setToposnm3(List<String> pToposnm3) {
		this.Toposnm3 = pToposnm3;
	}

	public List<String> getToposaddr1() {
		return Toposaddr1;
	}

	public void setToposaddr1(List<String> pToposaddr1) {
		this.Toposaddr1 = pToposaddr1;
	}

	public List<String> getToposaddr2() {
		return Toposaddr2;
	}

	public void setToposaddr2(List<String> pToposaddr2) {
		this.Toposaddr2 = pToposaddr2;
	}

	public List<String> getToposaddr3() {
		return Toposaddr3;
	}

	public void setToposaddr3(List<String> pToposaddr3) {
		this.Toposaddr3 = pToposaddr3;
	}

	public List<String> getTopostelno1() {
		return Topostelno1;
	}

	public void setTopostelno1(List<String> pTopostelno1) {
		this.Topostelno1 = pTopostelno1;
	}

	public List<String> getTopostelno2() {
		return Topostelno2;
	}

	public void setTopostelno2(List<String> pTopostelno2) {
		this.Topostelno2 = pTopostelno2;
	}

	public List<String> getTopostelno3() {
		return Topostelno3;
	}

	public void setTopostelno3(List<String> pTopostelno3) {
		this.Topostelno3 = pTopostelno3;
	}

	public List<String> getRtnposnm() {
		return Rtnposnm;
	}

	public void setRtnposnm(List<String> pRtnposnm) {
		this.Rtnposnm = pRtnposnm;
	}

	/**
	 * Specidate entries are plain strings; no date format is applied or checked here.
	 */
	public List<String> getSpecidate() {
		return Specidate;
	}

	public void setSpecidate(List<String> pSpecidate) {
		this.Specidate = pSpecidate;
	}
}
