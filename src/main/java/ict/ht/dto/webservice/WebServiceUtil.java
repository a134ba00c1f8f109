/*
 * Turns numeric request and notification codes into two-character kind strings, and parses the
 * matching JSON reply into a response object. getKindFromLoaderId and parseResponse switch on the
 * same codes, 10 to 420 in steps of 10, so a new code must be added to both to get a kind string
 * and a specific response class. Most codes go straight through Gson into a fixed class. Codes 180
 * and 190 are built field by field with JsonParser, because some of their flat arrays are
 * regrouped into rows of Maxblocknum entries. The private getJsonPrimitiveValueString and the two
 * getJsonArrayValueString overloads do that field-level reading and keep no state between calls.
 */
package ict.ht.dto.webservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.ht.dto.webservice.response.NotificationBeginWorkResponse;
import ict.ht.dto.webservice.response.NotificationCancelWorkResponseResponse;
import ict.ht.dto.webservice.response.NotificationChassisInspectionResponse;
import ict.ht.dto.webservice.response.NotificationCheckAlcoholResponse;
import ict.ht.dto.webservice.response.NotificationCompleteWorkResponse;
import ict.ht.dto.webservice.response.NotificationContainerRemarkResponse;
import ict.ht.dto.webservice.response.NotificationCorrectRestDataResponse;
import ict.ht.dto.webservice.response.NotificationEIRReturnPositionResponse;
import ict.ht.dto.webservice.response.NotificationFinishWorkResponse;
import ict.ht.dto.webservice.response.NotificationHTMessageResponse;
import ict.ht.dto.webservice.response.NotificationOpenReceiptMessageResponse;
import ict.ht.dto.webservice.response.NotificationPositionResponse;
import ict.ht.dto.webservice.response.NotificationProgressResponse;
import ict.ht.dto.webservice.response.NotificationReceptionMessageResponse;
import ict.ht.dto.webservice.response.NotificationRefuelingResponse;
import ict.ht.dto.webservice.response.NotificationTruckInspectionResponse;
import ict.ht.dto.webservice.response.PollingResponse;
import ict.ht.dto.webservice.response.ReqAreaMstResponse;
import ict.ht.dto.webservice.response.ReqBranchOfficeMstResponse;
import ict.ht.dto.webservice.response.ReqCancelWorkResponse;
import ict.ht.dto.webservice.response.ReqChassisConnectionResponse;
import ict.ht.dto.webservice.response.ReqChassisDetachResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepMstResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.dto.webservice.response.ReqChassisMoveResponse;
import ict.ht.dto.webservice.response.ReqContainerPrefixMstResponse;
import ict.ht.dto.webservice.response.ReqEIRReturnPositionMstResponse;
import ict.ht.dto.webservice.response.ReqHTMessageMstResponse;
import ict.ht.dto.webservice.response.ReqImageResponse;
import ict.ht.dto.webservice.response.ReqLoginResponse;
import ict.ht.dto.webservice.response.ReqMessageResponse;
import ict.ht.dto.webservice.response.ReqNextWorkResponse;
import ict.ht.dto.webservice.response.ReqRcvWorkDataResponse;
import ict.ht.dto.webservice.response.ReqRefuelingMstResponse;
import ict.ht.dto.webservice.response.ReqReservationWorkDetailResponse;
import ict.ht.dto.webservice.response.ReqReservationWorkResponse;
import ict.ht.dto.webservice.response.ReqRestDataResponse;
import ict.ht.dto.webservice.response.ReqStatusResponse;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has only static methods and no fields, so no state is shared between calls.
 */
public class WebServiceUtil {
    /**
     * 受信データの種別を返却します
     * @param pKind リクエスト/通知種別
     * @return 受信データの種別
     */
    public static String getKindFromLoaderId(int pKind) {
    	// Stays null for any code the switch does not list, so an unknown code such as 15 or 430
    	// returns null instead of throwing.
    	String kind = null;
        try {
            // Logs entry with the code wrapped in a one-element list. The exit log in the finally
            // block records the resulting kind, so each entry log is paired with an exit log even
            // if the body throws.
            LoggingUtil.MethodLog(true, new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(pKind)})));
        	// 140 and 150 are both labelled CancelWork, yet they map to different kinds ("31" and
        	// "32"). parseResponse likewise gives them different response classes, so the two must
        	// not be merged.
        	switch (pKind) {
	    		case 10: kind = "T1"; break;	//Login
	    		case 20: kind = "A1"; break;	//Status
	    		case 30: kind = "Y1"; break;	//TruckInspection
	    		case 40: kind = "Y2"; break;	//CheckAlcohol
	    		case 50: kind = "B1"; break;	//BeginWork
	    		case 60: kind = "C1"; break;	//FinishWork
	    		case 70: kind = "X2"; break;	//ReserveWork
	    		case 80: kind = "X3"; break;	//ReserveWorkDetail
	    		case 90: kind = "X1"; break;	//NextWorkData
	    		case 100: kind = "11"; break;	//WorkData
	    		case 110: kind = "12"; break;	//RcvWorkData
	    		case 120: kind = "D1"; break;	//ProgressWork
	    		case 130: kind = "E1"; break;	//CompleteWork
	    		case 140: kind = "31"; break;	//CancelWork
	    		case 150: kind = "32"; break;	//CancelWork
	    		case 160: kind = "L1"; break;	//EIRReturnPosition
	    		case 170: kind = "G1"; break;	//Refueling
	    		case 180: kind = "F1"; break;	//ChassisDataKeep
	    		case 190: kind = "F2"; break;	//ChassisKeepStockData
	    		case 200: kind = "I1"; break;	//ConnectionChassis
	    		case 210: kind = "Z1"; break;	//ChassisInspection
	    		case 220: kind = "H1"; break;	//ChassisDetach
	    		case 230: kind = "M1"; break;	//ChassisMove
	    		case 240: kind = "Q1"; break;	//RestData
	    		case 250: kind = "S1"; break;	//CorrectRestData
	    		case 260: kind = "O1"; break;	//BeginRestWork
	    		case 270: kind = "P1"; break;	//FinishRestWork
	    		case 280: kind = "41"; break;	//MessageData
	    		case 290: kind = "42"; break;	//ReceptionMessage
	    		case 300: kind = "43"; break;	//OpenReceiptMessage
	    		case 310: kind = "W1"; break;	//ViewContainerImage
	    		case 320: kind = "K1"; break;	//InputRemark
	    		case 330: kind = "K2"; break;	//SendHTMessage
	    		case 340: kind = "51"; break;	//SendPosition
	    		case 350: kind = "U1"; break;	//Polling
	    		case 360: kind = "71"; break;	//AreaMst
	    		case 370: kind = "R1"; break;	//ChassisKeepMst
	    		case 380: kind = "81"; break;	//ContainerPrefixMst
	    		case 390: kind = "V1"; break;	//HTMessageMst
	    		case 400: kind = "61"; break;	//EIRReturnPositionMst
	    		case 410: kind = "91"; break;	//RefuelingMst
	    		case 420: kind = "92"; break;	//BranchOfficeMst
        	}
        } finally {
        	// Runs in finally, so the returned kind, null included, is logged on every exit path.
        	LoggingUtil.MethodLog(false, new ArrayList(Arrays.asList(new String[]{kind})));
        }
        return kind;
    }
    /**
     * 受信データをクラスにセットして返却します
     * @param pKind 受信データの種別 
     * @param pJsonString jsonの文字列値
     * @return 受信データを格納したクラスのインスタンスを返します
     */
    public static BaseWebserviceResponseData parseResponse(int pKind, String pJsonString){
    	// A new Gson with default settings is made on each call, so JSON member names must match
    	// the response classes as Gson maps them by default, and JSON members with no matching
    	// field are dropped.
    	Gson lGson = new Gson();
    	BaseWebserviceResponseData lResponse;
    	// Uses the same code values as getKindFromLoaderId. The result is typed as the base class,
    	// so code that needs the specific fields must cast to the class chosen here for that code.
    	switch (pKind) {
    		case 10:	//Login
    			lResponse = lGson.fromJson(pJsonString, ReqLoginResponse.class);
    			break;
    		case 20:	//Status
    			lResponse = lGson.fromJson(pJsonString, ReqStatusResponse.class);
    			break;
    		case 30:	//TruckInspection
    			lResponse = lGson.fromJson(pJsonString, NotificationTruckInspectionResponse.class);
    			break;
    		case 40:	//CheckAlcohol
    			lResponse = lGson.fromJson(pJsonString, NotificationCheckAlcoholResponse.class);
    			break;
    		case 50:	//BeginWork
    			lResponse = lGson.fromJson(pJsonString, NotificationBeginWorkResponse.class);
    			break;
    		case 60:	//FinishWork
    			lResponse = lGson.fromJson(pJsonString, NotificationFinishWorkResponse.class);
    			break;
    		case 70:	//ReserveWork
    			lResponse = lGson.fromJson(pJsonString, ReqReservationWorkResponse.class);
    			break;
    		case 80:	//ReserveWorkDetail
    			lResponse = lGson.fromJson(pJsonString, ReqReservationWorkDetailResponse.class);
    			break;
    		case 90:	//NextWorkData
    			lResponse = lGson.fromJson(pJsonString, ReqNextWorkResponse.class);
    			break;
    		case 100:	//WorkData
    			lResponse = lGson.fromJson(pJsonString, ReqWorkDataResponse.class);
    			break;
    		case 110:	//RcvWorkData
    			lResponse = lGson.fromJson(pJsonString, ReqRcvWorkDataResponse.class);
    			break;
    		case 120:	//ProgressWork
    			lResponse = lGson.fromJson(pJsonString, NotificationProgressResponse.class);
    			break;
    		case 130:	//CompleteWork
    			lResponse = lGson.fromJson(pJsonString, NotificationCompleteWorkResponse.class);
    			break;
    		case 140:	//CancelWork
    			lResponse = lGson.fromJson(pJsonString, ReqCancelWorkResponse.class);
    			break;
    		case 150:	//CancelWork
    			lResponse = lGson.fromJson(pJsonString, NotificationCancelWorkResponseResponse.class);
    			break;
    		case 160:	//EIRReturnPosition
    			lResponse = lGson.fromJson(pJsonString, NotificationEIRReturnPositionResponse.class);
    			break;
    		case 170:	//Refueling
    			lResponse = lGson.fromJson(pJsonString, NotificationRefuelingResponse.class);
    			break;
    		case 180:	//ChassisDataKeep
    			// Code 180 skips Gson. setReqChassisKeepDataResponse reads fields by hand and
    			// returns null when the JSON root is not an object. It catches nothing, so parse
    			// and lookup exceptions pass straight out of parseResponse.
    			lResponse = setReqChassisKeepDataResponse(pJsonString);
    			break;
    		case 190:	//ChassisKeepStockData
    			// Code 190 also skips Gson. Unlike the 180 path, it catches every exception, logs
    			// it and returns whatever it had built, which can be null or a partly filled
    			// object.
    			lResponse = setReqChassisKeepStockDataResponse(pJsonString);
    			break;
    		case 200:	//ConnectionChassis
    			lResponse = lGson.fromJson(pJsonString, ReqChassisConnectionResponse.class);
    			break;
    		case 210:	//ChassisInspection
    			lResponse = lGson.fromJson(pJsonString, NotificationChassisInspectionResponse.class);
    			break;
    		case 220:	//ChassisDetach
    			lResponse = lGson.fromJson(pJsonString, ReqChassisDetachResponse.class);
    			break;
    		case 230:	//ChassisMove
    			lResponse = lGson.fromJson(pJsonString, ReqChassisMoveResponse.class);
    			break;
    		case 240:	//RestData
    			lResponse = lGson.fromJson(pJsonString, ReqRestDataResponse.class);
    			break;
    		case 250:	//CorrectRestData
    			lResponse = lGson.fromJson(pJsonString, NotificationCorrectRestDataResponse.class);
    			break;
    		case 260:	//BeginRestWork
    			// BeginRestWork (260) is parsed with the BeginWork class, and FinishRestWork (270)
    			// below with the FinishWork class, so they share field layouts with codes 50 and
    			// 60. getKindFromLoaderId still gives them their own kinds, "O1" and "P1".
    			lResponse = lGson.fromJson(pJsonString, NotificationBeginWorkResponse.class);
    			break;
    		case 270:	//FinishRestWork
    			lResponse = lGson.fromJson(pJsonString, NotificationFinishWorkResponse.class);
    			break;
    		case 280:	//MessageData
    			lResponse = lGson.fromJson(pJsonString, ReqMessageResponse.class);
    			break;
    		case 290:	//ReceptionMessage
    			lResponse = lGson.fromJson(pJsonString, NotificationReceptionMessageResponse.class);
    			break;
    		case 300:	//OpenReceiptMessage
    			lResponse = lGson.fromJson(pJsonString, NotificationOpenReceiptMessageResponse.class);
    			break;
    		case 310:	//ViewContainerImage
    			lResponse = lGson.fromJson(pJsonString, ReqImageResponse.class);
    			break;
    		case 320:	//InputRemark
    			lResponse = lGson.fromJson(pJsonString, NotificationContainerRemarkResponse.class);
    			break;
    		case 330:	//SendHTMessage
    			lResponse = lGson.fromJson(pJsonString, NotificationHTMessageResponse.class);
    			break;
    		case 340:	//SendPosition
    			lResponse = lGson.fromJson(pJsonString, NotificationPositionResponse.class);
    			break;
    		case 350:	//Polling
    			lResponse = lGson.fromJson(pJsonString, PollingResponse.class);
    			break;
    		case 360:	//AreaMst
    			lResponse = lGson.fromJson(pJsonString, ReqAreaMstResponse.class);
    			break;
    		case 370:	//ChassisKeepMst
    			lResponse = lGson.fromJson(pJsonString, ReqChassisKeepMstResponse.class);
    			break;
    		case 380:	//ContainerPrefixMst
    			lResponse = lGson.fromJson(pJsonString, ReqContainerPrefixMstResponse.class);
    			break;
    		case 390:	//HTMessageMst
    			lResponse = lGson.fromJson(pJsonString, ReqHTMessageMstResponse.class);
    			break;
    		case 400:	//EIRReturnPositionMst
    			lResponse = lGson.fromJson(pJsonString, ReqEIRReturnPositionMstResponse.class);
    			break;
    		case 410:	//RefuelingMst
    			lResponse = lGson.fromJson(pJsonString, ReqRefuelingMstResponse.class);
    			break;
    		case 420:	//BranchOfficeMst
    			lResponse = lGson.fromJson(pJsonString, ReqBranchOfficeMstResponse.class);
    			break;
    		default:
    			// An unlisted code still parses, into the base class, so only the fields
    			// BaseWebserviceResponseData declares are filled and the rest of the JSON is
    			// dropped.
    			lResponse = lGson.fromJson(pJsonString, BaseWebserviceResponseData.class);
    			break;
    	}
		return lResponse;
    }

    /**
     * シャシキープ情報をResponseクラスに設定して返却します
     * @param pJsonString jsonの文字列値
     * @return シャシキープ情報を格納したResponseクラス
     */
	private static BaseWebserviceResponseData setReqChassisKeepDataResponse(String pJsonString){

	        //JSONのStringを変数jsonに格納
	        StringReader json = new StringReader(pJsonString);
	        //JSONをパース
	        JsonParser parser = new JsonParser();
	        //JSONエレメント
	        JsonElement element = parser.parse(json);
	        // Stays null when the parsed root is not a JSON object, for example a top-level array,
	        // and that null is what parseResponse returns.
	        BaseWebserviceResponseData lResponse = null;
	        if(element.isJsonObject()){
		        // The scalar fields are set first because the branch below reads Datanum, and the
		        // Fukablock regrouping reads Maxblocknum through the getters.
		        lResponse = new ReqChassisKeepDataResponse();
	        	((ReqChassisKeepDataResponse) lResponse).setKind(getJsonPrimitiveValueString(element, "Kind"));
	        	((ReqChassisKeepDataResponse) lResponse).setStatus(getJsonPrimitiveValueString(element, "Status"));
	        	((ReqChassisKeepDataResponse) lResponse).setTruckno(getJsonPrimitiveValueString(element, "Truckno"));
	        	((ReqChassisKeepDataResponse) lResponse).setKeepposnm(getJsonPrimitiveValueString(element, "Keepposnm"));
	        	((ReqChassisKeepDataResponse) lResponse).setDatanum(getJsonPrimitiveValueString(element, "Datanum"));
	        	((ReqChassisKeepDataResponse) lResponse).setMaxblocknum(getJsonPrimitiveValueString(element, "Maxblocknum"));
	        	// When Datanum is exactly the string "0", every list field gets an empty list and
	        	// no array member is read, so those arrays may be absent from the JSON. For any
	        	// other value each array member must exist, or getJsonArrayValueString throws.
	        	// Fukablock is the only field here regrouped into rows: six values with
	        	// Maxblocknum "3" become two rows of three. OffsetX, OffsetY, MaxareaX, MaxareaY
	        	// and Svtime are read in both cases.
	        	if(!((ReqChassisKeepDataResponse) lResponse).getDatanum().equals("0")){
		        	((ReqChassisKeepDataResponse) lResponse).setRenban(getJsonArrayValueString(element, "Renban"));
		        	((ReqChassisKeepDataResponse) lResponse).setAreakind(getJsonArrayValueString(element, "Areakind"));
		        	((ReqChassisKeepDataResponse) lResponse).setBlocknum(getJsonArrayValueString(element, "Blocknum"));
		        	((ReqChassisKeepDataResponse) lResponse).setLanehoukou(getJsonArrayValueString(element, "Lanehoukou"));
		        	((ReqChassisKeepDataResponse) lResponse).setLanenopos(getJsonArrayValueString(element, "Lanenopos"));
		        	((ReqChassisKeepDataResponse) lResponse).setLaneno(getJsonArrayValueString(element, "Laneno"));
		        	((ReqChassisKeepDataResponse) lResponse).setLanewidth(getJsonArrayValueString(element, "Lanewidth"));
		        	((ReqChassisKeepDataResponse) lResponse).setLaneheight(getJsonArrayValueString(element, "Laneheight"));
		        	((ReqChassisKeepDataResponse) lResponse).setZahyoX(getJsonArrayValueString(element, "ZahyoX"));
		        	((ReqChassisKeepDataResponse) lResponse).setZahyoY(getJsonArrayValueString(element, "ZahyoY"));
		        	((ReqChassisKeepDataResponse) lResponse).setFukablock(getJsonArrayValueString(element, "Fukablock", ((ReqChassisKeepDataResponse) lResponse).getMaxblocknum()));
		        	((ReqChassisKeepDataResponse) lResponse).setLane40num(getJsonArrayValueString(element, "Lane40num"));
		        	((ReqChassisKeepDataResponse) lResponse).setLane20num(getJsonArrayValueString(element, "Lane20num"));
		        	((ReqChassisKeepDataResponse) lResponse).setLabel(getJsonArrayValueString(element, "Label"));
		        	((ReqChassisKeepDataResponse) lResponse).setLanedir(getJsonArrayValueString(element, "Lanedir"));
		        }else{
		        	((ReqChassisKeepDataResponse) lResponse).setRenban(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setAreakind(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setBlocknum(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLanehoukou(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLanenopos(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLaneno(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLanewidth(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLaneheight(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setZahyoX(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setZahyoY(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setFukablock(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLane40num(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLane20num(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLabel(new ArrayList<>());
		        	((ReqChassisKeepDataResponse) lResponse).setLanedir(new ArrayList<>());
		        }


	        	((ReqChassisKeepDataResponse) lResponse).setOffsetX(getJsonPrimitiveValueString(element, "OffsetX"));
	        	((ReqChassisKeepDataResponse) lResponse).setOffsetY(getJsonPrimitiveValueString(element, "OffsetY"));
	        	((ReqChassisKeepDataResponse) lResponse).setMaxareaX(getJsonPrimitiveValueString(element, "MaxareaX"));
	        	((ReqChassisKeepDataResponse) lResponse).setMaxareaY(getJsonPrimitiveValueString(element, "MaxareaY"));
        	
	        	((ReqChassisKeepDataResponse) lResponse).setSvtime(getJsonPrimitiveValueString(element, "Svtime"));
	        }
	        // Returns the filled object, or null when the root was not an object.
	        return lResponse;
    }

    /**
     * シャシ上段保管情報をResponseクラスに設定して返却します
     * @param pJsonString jsonの文字列値
     * @return シャシ上段保管情報を格納したResponseクラス
     */
	private static BaseWebserviceResponseData setReqChassisKeepStockDataResponse(String pJsonString){

    		// Declared outside the try so the catch path can still return it. It is assigned
    		// before the field reads, so an exception part-way through leaves a partly filled
    		// object to be returned.
    		BaseWebserviceResponseData lResponse = null;
	    	try{
		        //JSONのStringを変数jsonに格納
		        StringReader json = new StringReader(pJsonString);
		        //JSONをパース
		        JsonParser parser = new JsonParser();
		        //JSONエレメント
		        JsonElement element = parser.parse(json);
		        
		        // There is no Datanum check here: every array member is read, so each must be
		        // present or the catch block takes over.
		        if(element.isJsonObject()){
	    			// Renban, Areakind, Blocknum and Laneno stay flat lists. BlockRenban, Chano,
	    			// Chasize, Chakindcd, Chakind, Radiono and Contno are cut into rows of
	    			// Maxblocknum entries, which is why Maxblocknum is set before them.
	    			lResponse = new ReqChassisKeepStockDataResponse();
		        	((ReqChassisKeepStockDataResponse) lResponse).setKind(getJsonPrimitiveValueString(element, "Kind"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setStatus(getJsonPrimitiveValueString(element, "Status"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setTruckno(getJsonPrimitiveValueString(element, "Truckno"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setKeepposnm(getJsonPrimitiveValueString(element, "Keepposnm"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setDatanum(getJsonPrimitiveValueString(element, "Datanum"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setMaxblocknum(getJsonPrimitiveValueString(element, "Maxblocknum"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setRenban(getJsonArrayValueString(element, "Renban"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setAreakind(getJsonArrayValueString(element, "Areakind"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setBlocknum(getJsonArrayValueString(element, "Blocknum"));
		        	((ReqChassisKeepStockDataResponse) lResponse).setLaneno(getJsonArrayValueString(element, "Laneno"));
		    		((ReqChassisKeepStockDataResponse) lResponse).setBlockRenban(getJsonArrayValueString(element, "BlockRenban", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
		    		((ReqChassisKeepStockDataResponse) lResponse).setChano(getJsonArrayValueString(element, "Chano", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
		    		((ReqChassisKeepStockDataResponse) lResponse).setChasize(getJsonArrayValueString(element, "Chasize", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
		    		((ReqChassisKeepStockDataResponse) lResponse).setChakindcd(getJsonArrayValueString(element, "Chakindcd", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
		    		((ReqChassisKeepStockDataResponse) lResponse).setChakind(getJsonArrayValueString(element, "Chakind", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
		    		((ReqChassisKeepStockDataResponse) lResponse).setRadiono(getJsonArrayValueString(element, "Radiono", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
		    		((ReqChassisKeepStockDataResponse) lResponse).setContno(getJsonArrayValueString(element, "Contno", ((ReqChassisKeepStockDataResponse) lResponse).getMaxblocknum()));
	        	
		        	((ReqChassisKeepStockDataResponse) lResponse).setSvtime(getJsonPrimitiveValueString(element, "Svtime"));
		        }
	    	} catch (Exception e){
	    		// Catches and logs the failures the reads can raise: JSON syntax errors, a missing
	    		// array (NullPointerException), non-numeric Maxblocknum text
	    		// (NumberFormatException), and a Maxblocknum of "0" with a non-empty array
	    		// (ArithmeticException from the modulo).
	    		LoggingUtil.trace(e);
	    	}
	        return lResponse;	    		
    }


    /**
     * 単一のStringデータを取得します
     * @param pJsonElement jsonエレメント
     * @param pName 取得項目
     * @return 文字列データ（nullの場合はnullが返ります）
     */
    private static String getJsonPrimitiveValueString (JsonElement pJsonElement, String pName) {
    	// Handles three shapes. An element that is itself a primitive is read directly and pName
    	// is ignored; this is the case for array rows. JSON null gives null. Otherwise the element
    	// is treated as an object and its member pName is read.
    	String lReturn = null;
    	// The checks run in order: primitive, then null, then object. An array reaching the last
    	// step makes getAsJsonObject throw IllegalStateException.
    	if(pJsonElement.isJsonPrimitive()){
    		JsonPrimitive lPrimitive = pJsonElement.getAsJsonPrimitive();
    		// Only JSON strings give a value. A number or boolean such as 5 or true gives null, so
    		// fields must arrive quoted, as "5".
    		if(lPrimitive.isString()){
    			lReturn = lPrimitive.getAsString();
    		}
    	}else if(pJsonElement.isJsonNull()){
    		lReturn = null;
    	}else if(pJsonElement.getAsJsonObject().get(pName) == null){
    		lReturn = null;
    	}else{
    		// get returns null only for a missing member; that case is handled above. A member
    		// that is an object, an array or an explicit JSON null makes getAsJsonPrimitive throw
    		// IllegalStateException.
    		JsonPrimitive lPrimitive = pJsonElement.getAsJsonObject().get(pName).getAsJsonPrimitive();
    		if(lPrimitive.isString()){
    			lReturn = lPrimitive.getAsString();
    		}
    	}
    	return lReturn;
    }
    
    /**
     * 一次元Stringデータを取得します
     * @param pJsonElement jsonエレメント
     * @param pName 取得項目
     * @return 文字列データ（nullの場合はnullが返ります）
     */
    private static List getJsonArrayValueString (JsonElement pJsonElement, String pName) {
    	// Returns null when the element is a primitive or JSON null. Otherwise it returns a new
    	// list holding one String or null per array entry, in array order.
    	List lReturn = null;
    	if(pJsonElement.isJsonPrimitive()){
    		lReturn = null;
    	}else if(pJsonElement.isJsonNull()){
    		lReturn = null;
    	}else if(pJsonElement.isJsonArray()){
    		lReturn = new ArrayList<>();
    		int rowNum = 0;
    		// Used when the element is itself an array. Each row is converted by
    		// getJsonPrimitiveValueString; the composed name, such as "Renban[0]", is looked up
    		// only if a row is an object.
    		for(JsonElement lRow : pJsonElement.getAsJsonArray()){
    			lReturn.add(getJsonPrimitiveValueString(lRow, pName + "[" + rowNum + "]"));
    			rowNum++;
    		}
    	}else{
    		// A missing member makes get return null, so this line throws NullPointerException. A
    		// member that is present but not an array makes getAsJsonArray throw
    		// IllegalStateException.
    		JsonArray lJsonArray = pJsonElement.getAsJsonObject().get(pName).getAsJsonArray();
    		lReturn = new ArrayList();
    		int rowNum = 0;
    		for(JsonElement lRow : lJsonArray){
    			// Each entry becomes its text if it is a JSON string, and null if it is a number,
    			// a boolean or JSON null.
    			lReturn.add(getJsonPrimitiveValueString(lRow, pName + "[" + rowNum + "]"));
    			rowNum++;
    		}
    	}
    	return lReturn;
    }
    /**
     * 二次元Stringデータを取得します
     * @param pJsonElement jsonエレメント
     * @param pName 取得項目
     * @param pMaxBlockNum 一行あたりの要素数
     * @return 文字列データ（nullの場合はnullが返ります）
     */
    private static List getJsonArrayValueString (JsonElement pJsonElement, String pName, String pMaxBlockNum) {
    	// Follows the same shape rules as the one-dimensional overload, but cuts the flat array
    	// into inner lists of pMaxBlockNum entries each and returns the list of those lists.
    	List lReturn = null;
    	if(pJsonElement.isJsonPrimitive()){
    		lReturn = null;
    	}else if(pJsonElement.isJsonNull()){
    		lReturn = null;
    	}else if(pJsonElement.isJsonArray()){
    		lReturn = new ArrayList<>();
    		int rowNum = 0;
    		// Parsed before the loop, so null or non-numeric text throws NumberFormatException
    		// even for an empty array. "0" passes here but throws ArithmeticException at the
    		// modulo once there is an entry.
    		int maxBlockNum = Integer.parseInt(pMaxBlockNum);
    		List childArray = new ArrayList();
    		for(JsonElement lRow : pJsonElement.getAsJsonArray()){
    			childArray.add(getJsonPrimitiveValueString(lRow, pName + "[" + rowNum + "]"));
    			// Closes a row at its last slot. With maxBlockNum 3, rows end at rowNum 2 and 5,
    			// so seven entries give [0..2] and [3..5]. Entry 6 is an incomplete row and is
    			// never added, because childArray is not flushed after the loop.
    			if(rowNum % maxBlockNum == maxBlockNum - 1){
    				lReturn.add(childArray);
    				childArray = new ArrayList();
    			}
    			rowNum++;
    		}
    	}else{
    		// Same lookup rules as the one-dimensional overload: a missing member throws
    		// NullPointerException, and a member that is not an array throws
    		// IllegalStateException.
    		JsonArray lJsonArray = pJsonElement.getAsJsonObject().get(pName).getAsJsonArray();
    		lReturn = new ArrayList();
    		int rowNum = 0;
    		int maxBlockNum = Integer.parseInt(pMaxBlockNum);
    		List childArray = new ArrayList();
    		for(JsonElement lRow : lJsonArray){
    			childArray.add(getJsonPrimitiveValueString(lRow, pName + "[" + rowNum + "]"));
	    		// Same grouping as the array branch above. With Maxblocknum "1", each entry
	    		// becomes its own one-element row.
	    		if(rowNum % maxBlockNum == maxBlockNum - 1){
    				lReturn.add(childArray);
    				childArray = new ArrayList();
    			}
    			rowNum++;
    		}
    	}
    	// An empty array, or one shorter than a single row such as two entries with Maxblocknum
    	// "3", gives an empty outer list.
    	return lReturn;
    }


}
