/*
 * Checks that WebServiceUtil.parseResponse turns a JSON answer into the response class chosen by
 * its request id: 10 for login, and 180 and 190 for the two chassis keep maps. For the maps, the
 * per-block arrays arrive flat and are cut into rows of Maxblocknum entries. A value that is not a
 * JSON string is read as null.
 */
package ict.ht.dto.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.dto.webservice.response.ReqLoginResponse;

public class WebServiceUtilTest {

	@Test
	public void loginAnswerIsParsedByFieldName() {
		// JSON keys map to getters of the same name, e.g. Truckno to getTruckno.
		ReqLoginResponse res = (ReqLoginResponse) WebServiceUtil.parseResponse(10,
				"{\"Kind\":\"T1\",\"Status\":\"0\",\"Truckno\":\"TR01\",\"Drivercd\":\"D001\",\"Htno\":\"HT01\"}");
		assertEquals("0", res.getStatus());
		assertEquals("TR01", res.getTruckno());
		assertEquals("D001", res.getDrivercd());
	}

	@Test
	public void laneMapTakesStringsOnlyAndCutsBlocksIntoRows() {
		// Two lanes with Maxblocknum 3; OffsetX is sent as a JSON number, and the six-entry
		// Fukablock ends with the number 1.
		ReqChassisKeepDataResponse res = (ReqChassisKeepDataResponse) WebServiceUtil.parseResponse(180,
				"{\"Kind\":\"F1\",\"Status\":\"0\",\"Datanum\":\"2\",\"Maxblocknum\":\"3\",\"OffsetX\":5,"
				+ "\"Renban\":[\"1\",\"2\"],\"Areakind\":[\"0\",\"0\"],\"Blocknum\":[\"3\",\"2\"],\"Lanehoukou\":[\"0\",\"0\"],"
				+ "\"Lanenopos\":[\"0\",\"0\"],\"Laneno\":[\"A\",null],\"Lanewidth\":[\"1\",\"1\"],\"Laneheight\":[\"3\",\"2\"],"
				+ "\"ZahyoX\":[\"0\",\"1\"],\"ZahyoY\":[\"0\",\"0\"],\"Fukablock\":[\"0\",\"1\",\"0\",\"0\",\"0\",1],"
				+ "\"Lane40num\":[\"1\",\"1\"],\"Lane20num\":[\"0\",\"0\"],\"Label\":[\"A\",\"B\"],\"Lanedir\":[\"0\",\"0\"]}");
		// The numeric OffsetX is not taken, so the field stays null.
		assertNull(res.getOffsetX());
		// A JSON null inside a string array is kept as a null entry.
		assertEquals(Arrays.asList("A", null), res.getLaneno());
		// Six Fukablock entries cut by Maxblocknum 3 give two rows; in the second row the trailing
		// number 1 becomes null.
		assertEquals(2, res.getFukablock().size());
		assertEquals(Arrays.asList("0", "1", "0"), res.getFukablock().get(0));
		assertEquals(Arrays.asList("0", "0", null), res.getFukablock().get(1));
	}

	@Test
	public void stockMapCutsChassisIntoRowsOfMaxblocknum() {
		ReqChassisKeepStockDataResponse res = (ReqChassisKeepStockDataResponse) WebServiceUtil.parseResponse(190,
				"{\"Kind\":\"F2\",\"Status\":\"0\",\"Datanum\":\"1\",\"Maxblocknum\":\"2\",\"Renban\":[\"1\"],\"Areakind\":[\"0\"],"
				+ "\"Blocknum\":[\"2\"],\"Laneno\":[\"A\"],\"BlockRenban\":[\"1\",\"2\"],\"Chano\":[\"CH1\",\"\"],"
				+ "\"Chasize\":[\"40\",\"20\"],\"Chakindcd\":[\"1\",\"1\"],\"Chakind\":[\"x\",\"y\"],\"Radiono\":[\"\",\"\"],"
				+ "\"Contno\":[\"ABCU1234567\",\"\"]}");
		// Two flat Chano entries with Maxblocknum 2 give one row of two, and empty strings are
		// kept as "".
		assertEquals(1, res.getChano().size());
		assertEquals(Arrays.asList("CH1", ""), res.getChano().get(0));
		assertEquals(Arrays.asList("ABCU1234567", ""), res.getContno().get(0));
	}
}
