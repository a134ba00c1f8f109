/*
 * Adds no fields of its own, so it carries only ReqMstRequest's truck number, position and send
 * stamp.
 */
package ict.ht.dto.webservice.request;

import java.io.Serializable;

/**
* 
* <br>
* <p>
* <b>HTのWEBサービス関連 要求電文共通DTO(シャシキープ)</b>
*
* <br>
*/
public class ReqChassisKeepMstRequest
	extends ReqMstRequest
	implements Serializable {

	private static final long serialVersionUID = 5849751268678221712L;
}
