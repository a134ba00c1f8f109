/*
 * Records messages sent from the HT, with at most one copy of each message text per day.
 * saveHtSendMsg first loads today's rows through findTodaySendMsg. It then runs a Query that
 * inserts the new message only when no loaded row has the same text and a work date containing the
 * current date. Reads and the save report failures by printing the stack trace instead of
 * throwing, while deleteHtMsgAll empties the table through the inherited flush.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.HtSendMessage;

import java.util.ArrayList;
import java.util.List;

public class HtSendMessageModel extends BaseModel<HtSendMessage>{
	
	/**
	 * Constructor
	 * @param context
	 */
	public HtSendMessageModel(Context context) {
		super(context);
	}
	
	/**
	 * Selects every row using the caller's entity as the prototype. On failure the trace is
	 * printed and the empty starting list is returned.
	 */
	@Override
	public List<HtSendMessage> findAll(final HtSendMessage entity){
		List<HtSendMessage> htSendMsgList = new ArrayList<HtSendMessage>(1);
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
			htSendMsgList = (List<HtSendMessage>) getDbManager().executeQuery(query);
		}catch (Throwable e){
			e.printStackTrace();
		}
		return htSendMsgList;
	}
	
	/**
	 * Get the messages sent today.
	 * @return
	 * @throws Throwable 
	 */
	public List<HtSendMessage> findTodaySendMsg() throws Throwable {
		DatabaseManager.Query query = new DatabaseManager.Query() {
			public Object executeSQL(SQLiteDatabase db) throws Exception {
				CommonDao commonDao = new CommonDao(db);
				// Same day-prefix match as the message master. The first eight characters of the
				// current time must line up with the first eight of InsWorkDate, and the results
				// are ordered by InsWorkDate.
				String today = DateTimeUtil.getCurrentTimeWithoutDelimiter().substring(0, 8);
				List<String> params = new ArrayList<String>(1);
				params.add(today);
				return commonDao.select(new HtSendMessage(),
										"substr(InsWorkDate, 1, 8) = ?",
										params,
										"InsWorkDate");
			}
		};
		@SuppressWarnings("unchecked")
		List<HtSendMessage> result = (List<HtSendMessage>) getDbManager().executeQuery(query);
		return result;
	}
	
	/**
	 * Save HT SEND MESSAGE unless the same message was already sent today. 
	 * @param htSendMessage
	 */
	public void saveHtSendMsg(final HtSendMessage htSendMessage) {
		try {
			// Today's rows are read before the insert Query runs, so the duplicate check is made
			// against this snapshot and not against rows written in between.
			final List<HtSendMessage> todayMessages = findTodaySendMsg();
			final String today = DateTimeUtil.getCurrentDateWithoutDelimiter();
			DatabaseManager.Query query = new DatabaseManager.Query(){
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commonDao = new CommonDao(db);
					boolean isSame = false;
					for(int j = 0; j<todayMessages.size(); j++){
						// Both conditions must hold to count as a duplicate: identical message
						// text, and an InsWorkDate containing the current date string. The same
						// text from another day does not block the insert.
						if(todayMessages.get(j).getMsg().equals(htSendMessage.getMsg()) && todayMessages.get(j).getInsWorkDate().contains(today)){
							isSame = true;
							break;
						}
					}
					
					// Nothing is written when a duplicate is found, and the caller is not told
					// whether the message was stored.
					if(isSame == false){
						commonDao.insert(htSendMessage);
					}
					return null;
				}
			};
			List<HtSendMessage> result = (List<HtSendMessage>) getDbManager().executeQuery(query);
		}catch(Throwable e){
			e.printStackTrace();
		}
		return;
	}
	
	/**
	 * Delete All Messages from Table.
	 * @throws Throwable
	 */
	public void deleteHtMsgAll() throws Throwable {
		// Uses a new HtSendMessage only to pick the table for the inherited flush, which clears
		// all stored sent messages.
		HtSendMessage htSendMesasge = new HtSendMessage();
		this.flush(htSendMesasge);
	}
}
