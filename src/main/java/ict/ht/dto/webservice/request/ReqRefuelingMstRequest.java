/*
 * Adds nothing to ReqMstRequest; its setters pass values through getJsonString before storing
 * them.
 */
package ict.ht.dto.webservice.request;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(給油指示対象マスタ)</b>
*
* <br>
*/
public class ReqRefuelingMstRequest
	extends ReqMstRequest
	implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;
}
