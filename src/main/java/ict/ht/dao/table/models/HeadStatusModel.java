/*
 * Keeps one head-status row per HT number (Htno) in the local SQLite database and lets callers
 * read or change single columns of it. Writes of whole records go through the inherited save,
 * while reads, deletes and single-column updates each wrap their SQL in an anonymous
 * DatabaseManager.Query that the manager from getDbManager runs with an open SQLiteDatabase. The
 * status-response path fills a fresh HeadStatus from ReqStatusResponse and saves it. Each narrow
 * update method builds a HeadStatus holding only the one field it changes and passes it to
 * CommonDao.update with the filter "Htno = ?". Which columns that update actually writes is
 * decided by CommonDao.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.LoggingUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.webservice.response.ReqStatusResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Typed on HeadStatus, so the inherited BaseModel helpers such as save and getDbManager work on
 * the head-status table.
 */
public class HeadStatusModel extends BaseModel<HeadStatus> {

	/**
	 * Constructor
	 * @param context
	 */
	public HeadStatusModel(Context context) {
		super(context);
	}	

	/**
	 * Save head status from the status response. 
	 * @param htno
	 * @param response
	 * @throws Throwable
	 */
	public void update(String htno, ReqStatusResponse response) throws Throwable {
		// Logs the HT number and the whole response before anything is written, so the input is on
		// record even if the save later throws.
		List<Serializable> logList = new ArrayList<Serializable>(Arrays.asList(htno, response));
		LoggingUtil.MethodLog(logList);
		// Starts from a new HeadStatus instead of the stored row. Fields not set below, such as
		// the connected status, chassis-checked flag and master versions, keep whatever a new
		// HeadStatus holds when it reaches save.
		HeadStatus headStatus = new HeadStatus();
		headStatus.setHtno(htno);
		headStatus.setTruckno(response.getTruckno());
		headStatus.setRadiono(response.getRadiono());
		headStatus.setWorkno(response.getWorkno());
		headStatus.setPlaceflg(response.getPlaceflg());
		headStatus.setPlacestat(response.getPlacestat());
		headStatus.setWorkno2(response.getWorkno2());
		headStatus.setPlaceflg2(response.getPlaceflg2());
		headStatus.setPlacestat2(response.getPlacestat2());
		headStatus.setDblworkflg(response.getDblworkflg());
		// The getter and setter names differ in this mapping: getChaprefix feeds chassisnoprefix,
		// and getDefdriver feeds setDefDriver.
		headStatus.setChassisnoprefix(response.getChaprefix());
		headStatus.setDefDriver(response.getDefdriver());
		headStatus.setSitennm(response.getSitennm());
		headStatus.setDistanceinputflg(response.getDistanceinputflg());
		headStatus.setSitencd(response.getSitencd());
		headStatus.setSiteneicd(response.getSiteneicd());
		headStatus.setLabelkypos(response.getLabelkypos());
		headStatus.setLabelrtnpos(response.getLabelrtnpos());
		headStatus.setLabeltopos(response.getLabeltopos());
		headStatus.setLabeluppos(response.getLabeluppos());
		headStatus.setChacheckkbn(response.getChacheckkbn());
		headStatus.setDistanceinputkbn(response.getDistanceinputkbn());
		headStatus.setJykind(response.getJykind());
		// Goes through saveHeadStatus rather than save, so both whole-record writers in this class
		// share one entry point.
		this.saveHeadStatus(headStatus);
	}
	
	/**
	 * Save head status. 
	 * @param headStatus
	 * @throws Throwable
	 */
	public void saveHeadStatus(HeadStatus headStatus) throws Throwable {
		// Inherited BaseModel save; whether it inserts or replaces the row for this Htno is
		// decided there.
		save(headStatus);
	}
	
	/**
	 * Update Chassis connected Status.
	 * @param htno
	 * @param chassisStatus
	 * @throws Throwable
	 */
	public void updateChassisConnectedStatus(String htno, String chassisStatus) throws Throwable {
		// Only htno and the connected status are set, and the object is sent through the same save
		// path as the full status record.
		HeadStatus headStatus = new HeadStatus();
		headStatus.setHtno(htno);
		headStatus.setConnectedStatus(chassisStatus);
		this.saveHeadStatus(headStatus);
	}
	
	/**
	 * Read the chassis connected status of the given HT.
	 * @return
	 * @throws Throwable 
	 */
	public String getChassisConnectedStatus(String htno) throws Throwable {
		// Reuses the Htno lookup in getHeadStatus, which returns the first matching row or null.
		final HeadStatus headStatus = getHeadStatus(htno);
		return headStatus.getConnectedStatus();
	}
	
	/**
	 * Read all head status records.
	 * @return
	 * @throws Exception 
	 */
	public List<HeadStatus> getHeadStatusAll() throws Exception {
		// Null selection, null parameters and null order are passed, so every row of the table is
		// read.
		DatabaseManager.Query query = new DatabaseManager.Query() {
			public Object executeSQL(SQLiteDatabase db) throws Exception {
				CommonDao commonDao = new CommonDao(db);
				return commonDao.select(new HeadStatus(),
										null, 
										null,
										null);
			}
		};
		// executeQuery returns Object, so the cast to the typed list is unchecked and only holds
		// because CommonDao.select is given a HeadStatus prototype.
		@SuppressWarnings("unchecked")
		List<HeadStatus> result = (List<HeadStatus>) getDbManager().executeQuery(query);
		return result;
	}
	
	/**
	 * Read the head status of the given HT, or null if none.
	 * @return
	 * @throws Exception 
	 */
	public HeadStatus getHeadStatus(String htno) throws Exception {
		// Copied into a final local because the anonymous Query class may only read final locals
		// of the enclosing method.
		final String wHtno = htno;
		DatabaseManager.Query query = new DatabaseManager.Query() {
			public Object executeSQL(SQLiteDatabase db) throws Exception {
				List<String> params = new ArrayList<String>(1);
				params.add(wHtno);
				CommonDao commonDao = new CommonDao(db);
				return commonDao.select(new HeadStatus(),
										"Htno = ?", 
										params,
										"");
			}
		};
		@SuppressWarnings("unchecked")
		List<HeadStatus> result = (List<HeadStatus>) getDbManager().executeQuery(query);
		// A null result and an empty list are both reported as null, so callers only have to test
		// one case.
		if (result == null) {
			return null;
		} else if (result.size() == 0) {
			return null;			
		}
		// If more than one row matches the Htno, only the first one in the list CommonDao returns
		// is used; the others are ignored.
		return result.get(0);
	}

	/**
	 * Delete the head status records of the given HT.
	 * @param htno
	 * @return
	 * @throws Throwable 
	 */
	public int removeRcvDataWork(String htno) throws Throwable {
		// Same final-copy pattern as getHeadStatus, here feeding a delete filtered by Htno.
		final String wHtno = htno;
		DatabaseManager.Query query = new DatabaseManager.Query() {
			public Object executeSQL(SQLiteDatabase db) throws Exception {
				CommonDao commonDao = new CommonDao(db);
				List<String> params = new ArrayList<String>(1);
				params.add(wHtno);
				int delCount = commonDao.delete(new HeadStatus(), 
												"Htno = ?", 
												params);
				return delCount;
			}
		};
		// executeUpdate returns Object; it is cast to Integer and unboxed, giving the number of
		// rows CommonDao.delete reports. For example, one stored row for the HT gives 1 and no row
		// gives 0.
		int delCount = (Integer) getDbManager().executeUpdate(query);
		return delCount;
	}	
	
	/**
	 * Writes only the chassis-checked value to the row(s) of the given Htno. The second parameter
	 * is not read.
	 */
	public void updateHeadStatusChassisCheck(String htno, String unused, String ChassisChecked) throws Exception {
		try{
			// Both inputs are copied to finals because the anonymous Query below captures them.
			final String wHtno = htno;
			final String wChassisChecked = ChassisChecked;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setChassisChecked(wChassisChecked);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					// The returned row count is handed back to executeUpdate, but this method does
					// not return it, so callers cannot tell whether any row matched.
					int row = commondao.update(data, "Htno = ? ", parmas);
					return row;
				}
			};
			// Runs the Query through the manager's update path, where CommonDao.update receives
			// the open database.
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			// Any Exception is rethrown unchanged. Any other Throwable, such as an Error, is
			// wrapped in a new Exception so the method only has to declare Exception. Every update
			// method below ends with the same rethrow.
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Writes chassis number, keep-position code and keep-position name together in one update for
	 * the given Htno. The third parameter is not read.
	 */
	public void updateHeadStatusChassisno(String htno, String Chassisno, String unused, String Keepposcd, String  Keepposnm) throws Exception {
		try{
			final String wHtno = htno;
			final String wChassisno = Chassisno;
			final String wKeepposcd = Keepposcd;
			final String wKeepposnm = Keepposnm;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					// All three values go on the same HeadStatus, so they are applied in a single
					// CommonDao.update call, not one call per value.
					data.setChassisno(wChassisno);
					data.setKeepposcd(wKeepposcd);
					data.setKeepposnm(wKeepposnm);
									
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Records the chassis-keep master version for the HT, using the same single-field update
	 * pattern as the chassis-check method.
	 */
	public void updateHeadStatusChassisKeepMstVer(String htno, String chakeepmstver) throws Exception {
		try{
			final String wHtno = htno;
			final String wChakeepmstver = chakeepmstver;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setChakeepmstver(wChakeepmstver);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Records the EIR master version (ermstver) for the HT.
	 */
	public void updateHeadStatusEIRMstVer(String htno, String ermstver) throws Exception {
		try{
			final String wHtno = htno;
			final String wErmstver = ermstver;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setErmstver(wErmstver);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Records the Chiiki master version for the HT.
	 */
	public void updateHeadStatusChiikiMstVer(String htno, String chiikimstver) throws Exception {
		try{
			final String wHtno = htno;
			final String wChiikimstver = chiikimstver;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setChiikimstver(wChiikimstver);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Despite the parameter name contPrefix, the value is stored through setPrefixver, the
	 * container-prefix version field.
	 */
	public void updateHeadStatusContPrefixMstVer(String htno, String contPrefix) throws Exception {
		try{
			final String wHtno = htno;
			final String wContPrefixver = contPrefix;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setPrefixver(wContPrefixver);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Records the HT message master version for the HT.
	 */
	public void updateHeadStatusHTMsgMstVer(String htno, String hTMsgmstver) throws Exception {
		try{
			final String wHtno = htno;
			final String whTMsgmstver = hTMsgmstver;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setHTMsgmstver(whTMsgmstver);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Records the refuel master version for the HT.
	 */
	public void updateHeadStatusRefuelMstVer(String htno, String refuelmstver) throws Exception {
		try{
			final String wHtno = htno;
			final String wRefuelmstver = refuelmstver;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setRefuelmstver(wRefuelmstver);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Records the Siten info version for the HT.
	 */
	public void updateHeadStatusSitenInfoVer(String htno, String siteninfover) throws Exception {
		try{
			final String wHtno = htno;
			final String wsiteninfover = siteninfover;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setSiteninfover(wsiteninfover);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Stores the resting flag string as given. No values are checked here.
	 */
	public void updateHeadStatusRestingFlg(String htno, String restingFlg) throws Exception {
		try{
			final String wHtno = htno;
			final String wrestingFlg = restingFlg;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setRestingFlg(wrestingFlg);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Stores the chosen work number in the selected-work field. It does not change workno or
	 * workno2.
	 */
	public void updateHeadStatusSelectedWorkno(String htno, String workno) throws Exception {
		try{
			final String wHtno = htno;
			final String wWorkno = workno;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setSelectedWork(wWorkno);		
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Overwrites only workno, the first work slot that update(htno, response) also fills from the
	 * response.
	 */
	public void updateHeadStatusWorkno1(String htno, String workno) throws Exception {
		try{
			final String wHtno = htno;
			final String wWorkno = workno;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setWorkno(wWorkno);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Overwrites only placestat, the first slot's place status.
	 */
	public void updateHeadStatusPlaceStat1(String htno, String placeStat) throws Exception {
		try{
			final String wHtno = htno;
			final String wplacestat = placeStat;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setPlacestat(wplacestat);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Overwrites only placeflg, the first slot's place flag.
	 */
	public void updateHeadStatusPlaceflg1(String htno, String placeflg) throws Exception {
		try{
			final String wHtno = htno;
			final String wplaceflg = placeflg;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setPlaceflg(wplaceflg);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Overwrites only workno2, the second work slot.
	 */
	public void updateHeadStatusWorkno2(String htno, String workno) throws Exception {
		try{
			final String wHtno = htno;
			final String wWorkno2 = workno;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setWorkno2(wWorkno2);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Overwrites only placestat2, the second slot's place status.
	 */
	public void updateHeadStatusPlaceStat2(String htno, String placeStat2) throws Exception {
		try{
			final String wHtno = htno;
			final String wplacestat2 = placeStat2;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setPlacestat2(wplacestat2);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * Overwrites only placeflg2, the second slot's place flag.
	 */
	public void updateHeadStatusPlaceflg2(String htno, String placeflg2) throws Exception {
		try{
			final String wHtno = htno;
			final String wplaceflg2 = placeflg2;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setPlaceflg2(wplaceflg2);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
	
	/**
	 * The driver value passed in is stored as the siteneicd field, the same field update(htno,
	 * response) fills from getSiteneicd.
	 */
	public void updateHeadStatusDriversitenei(String htno, String Driversitenei) throws Exception {
		try{
			final String wHtno = htno;
			final String wsiteneicd = Driversitenei;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HeadStatus data = new HeadStatus();
						
					data.setSiteneicd(wsiteneicd);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw (e instanceof Exception) ? (Exception) e : new Exception(e);
		}
	}
}
