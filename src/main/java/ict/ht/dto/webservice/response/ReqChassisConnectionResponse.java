package ict.ht.dto.webservice.response;

import ict.core.dto.webservice.BaseWebserviceResponseData;

/**
 * シャシ連結通知レスポンス
 */
public class ReqChassisConnectionResponse extends BaseWebserviceResponseData {

	/** トラック番号 */
	private String Truckno = "";

}
