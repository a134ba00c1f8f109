/*
 * Stores the HT message master list, which is fully replaced each time a message-master response
 * arrives, and reads it back. saveHtMsg turns the response's parallel lists into HtMsgMst rows
 * that all share one work-date stamp. It then deletes every row through flush before saving the
 * new list. Reads go through DatabaseManager.Query objects built on CommonDao.select.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.HtMsgMst;
import ict.ht.dto.webservice.response.ReqHTMessageMstResponse;

import java.util.ArrayList;
import java.util.List;

public class HtMsgMstModel extends BaseModel<HtMsgMst>{

	/**
	 * Constructor
	 * @param context
	 */
	public HtMsgMstModel(Context context) {
		super(context);
	}
	
	/**
	 * Selects every row using the caller's entity as the prototype. Any failure is printed and the
	 * empty list created above is returned, so callers get no error signal.
	 */
	@Override
	public List<HtMsgMst> findAll(final HtMsgMst entity){
		List<HtMsgMst> htMsgList = new ArrayList<HtMsgMst>(1);
		try {
			DatabaseManager.Query query = new DatabaseManager.Query(){
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					return commondao.select(entity, 
											null, 
											null, 
											"");
				}
			};
			htMsgList = (List<HtMsgMst>) getDbManager().executeQuery(query);
		}catch (Throwable e){
			e.printStackTrace();
		}
		return htMsgList;
	}
	
	/**
	 * Get the HT messages registered today.
	 * @return
	 * @throws Throwable 
	 */
	public List<HtMsgMst> findTodayHtMsg() throws Throwable {
		DatabaseManager.Query query = new DatabaseManager.Query() {
			public Object executeSQL(SQLiteDatabase db) throws Exception {
				CommonDao commonDao = new CommonDao(db);
				// The first eight characters of the current time are matched against the first
				// eight of InsWorkDate. Rows only match when both strings begin with the same
				// eight-character day prefix.
				String today = DateTimeUtil.getCurrentTimeWithoutDelimiter().substring(0, 8);
				List<String> params = new ArrayList<String>(1);
				params.add(today);
				return commonDao.select(new HtMsgMst(),
										"substr(InsWorkDate, 1, 8) = ?",
										params,
										"InsWorkDate");
			}
		};
		@SuppressWarnings("unchecked")
		List<HtMsgMst> result = (List<HtMsgMst>) getDbManager().executeUpdate(query);
		return result;
	}
	
	/**
	 * Save HT MESSAGE MST. 
	 * @param response
	 * @throws Throwable
	 */
	public List<HtMsgMst> saveHtMsg(ReqHTMessageMstResponse response) throws Throwable {
		// Msgnum gives the row count. The sitencd, msgcd and msg lists are read by the same index,
		// so each must hold at least that many entries.
		int len = StringUtil.getIntForString(response.getMsgnum());
		List<HtMsgMst> list = new ArrayList<HtMsgMst>();
		// Read once before the loop, so every row saved in this batch carries the same
		// InsWorkDate.
		String workDate = DateTimeUtil.getCurrentTimeMinuteWithoutDelimiter();
		for (int i = 0; i < len; i++) {
			HtMsgMst htMsgMst = new HtMsgMst();
			htMsgMst.setSitencd(response.getSitencd().get(i));
			htMsgMst.setMsgcd(response.getMsgcd().get(i));
			htMsgMst.setMsg(response.getMsg().get(i));
			htMsgMst.setInsWorkDate(workDate);
			list.add(htMsgMst);
		}
		this.saveHtMsg(list);
		return list;
	}
	
	/**
	 * Save HT MESSAGE MST List. 
	 * @param list
	 * @throws Throwable
	 */
	public List<HtMsgMst> saveHtMsg(List<HtMsgMst> list) throws Throwable {
		// The table is emptied before the save, so the stored rows are exactly this list and
		// earlier messages are gone. If save throws after the delete, the table stays empty.
		deleteHtMsgAll();
		this.save(list);
		return list;
	}
	
	/**
	 * Delete All Messages from Table.
	 * @throws Throwable
	 */
	public void deleteHtMsgAll() throws Throwable {
		HtMsgMst htMsgMst = new HtMsgMst();
		this.flush(htMsgMst);
	}
}
