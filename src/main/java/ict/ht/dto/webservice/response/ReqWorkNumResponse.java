package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

import java.util.List;

/**
 * 機　能　概　要：　　Web Service　応答データーDTO • ReqWorkNum　　作業番号要求 <br>
 */
public class ReqWorkNumResponse extends BaseWebserviceResponseData {

	/** 作業番号 */
	private String Num;

	/** 日付 */
	private List<String> YyMmDd;

	/** 完了枚数 */
	private List<String> DrCmpNum;

	/** 就業枚数 */
	private List<String> DrInstNum;

	/** 未就業枚数 */
	private List<String> DrNotInsNum;

	/** SEQ_ID */
	private String SeqNo;

	/**
	 * 機　能　概　要：　　作業番号<br>
	 * @return Num    作業番号
	 */
	public String getNum() {
		// Unlike the other responses in this package, these fields have no initializer. Every
		// getter, the lists included, returns null until its setter runs.
		return Num;
	}

	/**
	 * 機　能　概　要：　　作業番号<br>
	 * @param pNum    作業番号
	 */
	public void setNum(String pNum) {
		this.Num = pNum;
	}

	/**
	 * 機　能　概　要：　　日付<br>
	 * @return YyMmDd    日付
	 */
	public List<String> getYyMmDd() {
		return YyMmDd;
	}

	/**
	 * 機　能　概　要：　　日付<br>
	 * @param pYyMmDd    日付
	 */
	public void setYyMmDd(List<String> pYyMmDd) {
		// The four date-aligned lists are each stored by reference and set one by one. Nothing
		// here checks that they match YyMmDd in length.
		this.YyMmDd = pYyMmDd;
	}

	/**
	 * 機　能　概　要：　　完了枚数<br>
	 * @return DrCmpNum    完了枚数
	 */
	public List<String> getDrCmpNum() {
		return DrCmpNum;
	}

	/**
	 * 機　能　概　要：　　完了枚数<br>
	 * @param pDrCmpNum    完了枚数
	 */
	public void setDrCmpNum(List<String> pDrCmpNum) {
		this.DrCmpNum = pDrCmpNum;
	}

	/**
	 * 機　能　概　要：　　就業枚数<br>
	 * @return DrInstNum    就業枚数
	 */
	public List<String> getDrInstNum() {
		return DrInstNum;
	}

	/**
	 * 機　能　概　要：　　就業枚数<br>
	 * @param pDrInstNum    就業枚数
	 */
	public void setDrInstNum(List<String> pDrInstNum) {
		this.DrInstNum = pDrInstNum;
	}

	/**
	 * 機　能　概　要：　　未就業枚数<br>
	 * @return DrNotInsNum    未就業枚数
	 */
	public List<String> getDrNotInsNum() {
		return DrNotInsNum;
	}

	/**
	 * 機　能　概　要：　　未就業枚数<br>
	 * @param pDrNotInsNum    未就業枚数
	 */
	public void setDrNotInsNum(List<String> pDrNotInsNum) {
		this.DrNotInsNum = pDrNotInsNum;
	}

	/**
	 * 機　能　概　要：　　SEQ_ID<br>
	 * @return SeqNo    SEQ_ID
	 */
	public String getSeqNo() {
		return SeqNo;
	}

	/**
	 * 機　能　概　要：　　SEQ_ID<br>
	 * @param pSeqNo    SEQ_ID
	 */
	public void setSeqNo(String pSeqNo) {
		this.SeqNo = pSeqNo;
	}

}
