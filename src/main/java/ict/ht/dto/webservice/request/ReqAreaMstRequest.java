package ict.ht.dto.webservice.request;

import java.io.Serializable;

/**
 * エリアマスタ取得(リクエスト)クラス
 * <br>
 */
public class ReqAreaMstRequest extends ReqMstRequest implements Serializable {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 5849751268678221712L;
}
