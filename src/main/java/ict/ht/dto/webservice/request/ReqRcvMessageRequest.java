package ict.ht.dto.webservice.request;

import java.io.Serializable;

/**
*
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(運転者メッセージマスタ受信確認)</b>
*
* <br>
*/
@SuppressWarnings("serial")
public class ReqRcvMessageRequest
	extends ReqMstRequest
	implements Serializable {
}
