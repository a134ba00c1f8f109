/*
 * Response data for the branch information master: the truck number, the master version, a record
 * count, and eight per-field lists describing branches. The lists hold codes in nnn or nnn-nnn
 * form, an H/T use flag, an H/T abbreviation, a display order and an office name. Each list starts
 * empty, and its setter replaces it wholesale. Each getter returns the stored list itself, so
 * edits through it change this object.
 */
package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 支店情報マスタ情報レスポンス
 */
public class ReqBranchOfficeMstResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";
	/** マスタバージョン */
	private String Mstver = "";
	/** 支店情報マスタレコード件数 */
	private String Posnum = "";
	
	/** ［支店情報マスタ情報・集計者支店営業所コード(nnn形式)］ */
	private List<String> Siteneicd = new ArrayList<String>();
	/** ［支店情報マスタ情報・集計者支店コード(nnn形式)］ */
	private List<String> Sitencd = new ArrayList<String>();
	/** ［支店情報マスタ情報・集計者支店・営業所コード(nnn-nnn形式)］ */
	private List<String> Sitenid = new ArrayList<String>();
	/** ［支店情報マスタ情報・代表者支店コード(nnn形式)］ */
	private List<String> Daihyositencd = new ArrayList<String>();
	/** ［支店情報マスタ情報・H/T使用フラグ(0:未使用1:使用)］ */
	private List<String> HTUseflg = new ArrayList<String>();
	/** ［支店情報マスタ情報・H/T支店略称］ */
	private List<String> HTSitenabbr = new ArrayList<String>();
	/** ［支店情報マスタ情報・H/T上の表示順］ */
	private List<String> HTDisporder = new ArrayList<String>();
	/** ［支店情報マスタ情報・集計者支店営業所名］ */
	private List<String> Siteneinm = new ArrayList<String>();

	/** 支店情報マスタ情報レスポンス */
	public ReqBranchOfficeMstResponse() {
	}
	
	/** トラック番号 */
	public void setTruckno(String value) {
		this.Truckno = value;
	}
	
	/** トラック番号 */
	public String getTruckno() {
		return Truckno;
	}
	
	/** マスタバージョン */
	public void setMstver(String value) {
		this.Mstver = value;
	}

	/** マスタバージョン */
	public String getMstver() {
		return Mstver;
	}

	/** 支店情報マスタレコード件数 */
	public void setPosnum(String value) {
		// The record count is text; it is neither derived from nor checked against the sizes of
		// the eight lists.
		this.Posnum = value;
	}

	/** 支店情報マスタレコード件数 */
	public String getPosnum() {
		return Posnum;
	}

	/** ［支店情報マスタ情報・集計者支店営業所コード(nnn形式)］ */
	public void setSiteneicd(List<String> value) {
		// The setter keeps the caller's list reference, so the empty default is dropped and a null
		// argument leaves the field null.
		this.Siteneicd = value;
	}

	/** ［支店情報マスタ情報・集計者支店営業所コード(nnn形式)］ */
	public List<String> getSiteneicd() {
		return Siteneicd;
	}

	/** ［支店情報マスタ情報・集計者支店コード(nnn形式)］ */
	public void setSitencd(List<String> value) {
		this.Sitencd = value;
	}

	/** ［支店情報マスタ情報・集計者支店コード(nnn形式)］ */
	public List<String> getSitencd() {
		return Sitencd;
	}

	/** ［支店情報マスタ情報・集計者支店・営業所コード(nnn-nnn形式)］ */
	public void setSitenid(List<String> value) {
		// Entries are expected in nnn-nnn form, such as 012-003; this class stores them without
		// checking.
		this.Sitenid = value;
	}

	/** ［支店情報マスタ情報・集計者支店・営業所コード(nnn-nnn形式)］ */
	public List<String> getSitenid() {
		return Sitenid;
	}

	/** ［支店情報マスタ情報・代表者支店コード(nnn形式)］ */
	public void setDaihyositencd(List<String> value) {
		this.Daihyositencd = value;
	}

	/** ［支店情報マスタ情報・代表者支店コード(nnn形式)］ */
	public List<String> getDaihyositencd() {
		return Daihyositencd;
	}

	/** ［支店情報マスタ情報・H/T使用フラグ(0:未使用1:使用)］ */
	public void setHTUseflg(List<String> value) {
		// Each entry is a string flag, "0" for unused and "1" for used, so compare entries with
		// equals rather than treating them as numbers.
		this.HTUseflg = value;
	}

	/** ［支店情報マスタ情報・H/T使用フラグ(0:未使用1:使用)］ */
	public List<String> getHTUseflg() {
		return HTUseflg;
	}

	/** ［支店情報マスタ情報・H/T支店略称］ */
	public void setHTSitenabbr(List<String> value) {
		this.HTSitenabbr = value;
	}

	/** ［支店情報マスタ情報・H/T支店略称］ */
	public List<String> getHTSitenabbr() {
		return HTSitenabbr;
	}

	/** ［支店情報マスタ情報・H/T上の表示順］ */
	public void setHTDisporder(List<String> value) {
		// Display order entries are strings, so sorting them as text puts "10" before "2"; convert
		// them to numbers before ordering.
		this.HTDisporder = value;
	}

	/** ［支店情報マスタ情報・H/T上の表示順］ */
	public List<String> getHTDisporder() {
		return HTDisporder;
	}

	/** ［支店情報マスタ情報・集計者支店営業所名］ */
	public void setSiteneinm(List<String> value) {
		this.Siteneinm = value;
	}

	/** ［支店情報マスタ情報・集計者支店営業所名］ */
	public List<String> getSiteneinm() {
		return Siteneinm;
	}

}
