package ict.ht.dto.webservice.request;

import java.io.Serializable;

/**
 * 支店マスタ取得(リクエスト)クラス
 * <br>
 */
public class ReqBranchOfficeMstRequest extends ReqMstRequest implements Serializable {
	
	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;
}
