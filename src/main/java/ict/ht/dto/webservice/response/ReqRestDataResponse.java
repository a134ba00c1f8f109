/*
 * Response data for the rest record request: a rest count and work date as text, plus lists of
 * rest places and of start and end times.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 機　能　概　要：　　Web Service　応答データーDTO • ReqRestList　休憩実績要求 <br>
 */
public class ReqRestDataResponse extends BaseWebserviceResponseData {

	/** 休憩件数 */
	private String Restnum = "";

	/** 作業日 */
	private String Workdate = "";

	/** 休憩場所 */
	private List<String> Restplacenm = new ArrayList<String>();

	/** 休憩開始日時(yyyyMMddHHmmss) */
	private List<String> Reststrtime = new ArrayList<String>();

	/** 休憩終了日時(yyyyMMddHHmmss) */
	private List<String> Restendtime = new ArrayList<String>();

	/**
	 * Restnum is text and is not checked against the sizes of the lists.
	 */
	public String getRestnum() {
		return Restnum;
	}

	public void setRestnum(String pRestnum) {
		this.Restnum = pRestnum;
	}

	public String getWorkdate() {
		return Workdate;
	}

	public void setWorkdate(String pWorkdate) {
		this.Workdate = pWorkdate;
	}

	public List<String> getRestplacenm() {
		return Restplacenm;
	}

	public void setRestplacenm(List<String> pRestplacenm) {
		this.Restplacenm = pRestplacenm;
	}

	/**
	 * Entries follow the yyyyMMddHHmmss pattern, fourteen digits each, but are stored as received
	 * without any check.
	 */
	public List<String> getReststrtime() {
		return Reststrtime;
	}

	public void setReststrtime(List<String> pReststrtime) {
		this.Reststrtime = pReststrtime;
	}

	/**
	 * Nothing in this class pairs end times with start times; Reststrtime and Restendtime may
	 * differ in length.
	 */
	public List<String> getRestendtime() {
		return Restendtime;
	}

	public void setRestendtime(List<String> pRestendtime) {
		this.Restendtime = pRestendtime;
	}
}
