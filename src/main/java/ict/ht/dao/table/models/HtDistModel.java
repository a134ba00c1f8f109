/*
 * Keeps one distance record per HT number and reads or writes its start and end values. Readers
 * turn a missing row, a blank value or a read failure into an empty string and never throw.
 * Writers use a single-field CommonDao.update filtered by Htno and turn any failure into an
 * unchecked RuntimeException. The record has to exist first, through updateHtNo, for the start and
 * end updates to have a row to change.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.HTDistMst;

import java.util.ArrayList;
import java.util.List;

public class HtDistModel extends BaseModel<HTDistMst>{
	
	/**
	 * Constructor
	 * @param context
	 */
	public HtDistModel(Context context) {
		super(context);
	}	
	
	/**
	 * Save a distance record for the given HT. 
	 * @param htno
	 * @throws Throwable
	 */
	public void updateHtNo(String htno) throws Throwable{
		// Only htno is set, so the new record starts without start or end values. BaseModel save
		// decides how an existing record for the same HT is handled.
		HTDistMst hTDistMst = new HTDistMst();
		hTDistMst.setHtno(htno);
		this.save(hTDistMst);
	}

	/**
	 * Returns the start value for the HT, or "" if there is no row, the value is blank, or the
	 * lookup throws. Exceptions are swallowed here, so "" can also mean the read failed.
	 */
	public String getHTnoAtStart(String htno){
		String atStart = "";
		try{
			HTDistMst result = getHtDist(htno);
			if(result == null){
				return "";
			}
			atStart = result.getAtStart();
			// Blank values are normalised to "" so callers get an empty string instead of
			// whitespace.
			if(StringUtil.isBlank(atStart)){
				atStart = "";
			}
		}catch (Exception e){
		}
		
		return atStart;
	}
	
	/**
	 * Sets only the start value on the row(s) matching Htno. If no row exists, the update matches
	 * nothing and nothing is stored.
	 */
	public void updateHTnoAtStart(String htno, String atstart){
		try{
			final String wHtno = htno;
			final String watstart = atstart;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HTDistMst data = new HTDistMst();
						
					data.setAtStart(watstart);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			// Any Throwable becomes a RuntimeException, which lets this method declare no checked
			// exceptions while still passing the failure on.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Mirror of getHTnoAtStart for the end value, with the same fallback to "".
	 */
	public String getHTnoAtEnd(String htno){
		String atEnd = "";
		try{
			HTDistMst result = getHtDist(htno);
			if(result == null){
				return "";
			}
			atEnd = result.getAtEnd();
			if(StringUtil.isBlank(atEnd)){
				atEnd = "";
			}
		} catch (Exception e){
		}
		
		return atEnd;
	}
	
	/**
	 * Mirror of updateHTnoAtStart for the end value, with the same RuntimeException wrapping.
	 */
	public void updateHTnoAtEnd(String htno, String atend){
		try{
			final String wHtno = htno;
			final String watend = atend;
			
			DatabaseManager.Query query = new DatabaseManager.Query() {
				public Object executeSQL(SQLiteDatabase db) throws Exception {
					CommonDao commondao = new CommonDao(db);
					HTDistMst data = new HTDistMst();
						
					data.setAtEnd(watend);
						
					List<String> parmas = new ArrayList<String>(1);
					parmas.add(wHtno);
						
					int row = commondao.update(data, "Htno = ?", parmas);
					return row;
				}
			};
			getDbManager().executeUpdate(query);
		} catch (Throwable e){
			throw new RuntimeException(e);
		}
	}
	
	public HTDistMst getHtDist(String htno) throws Exception{
		final String wHtno = htno;
		DatabaseManager.Query query = new DatabaseManager.Query() {
			public Object executeSQL(SQLiteDatabase db) throws Exception {
				List<String> params = new ArrayList<String>(1);
				params.add(wHtno);
				CommonDao commonDao = new CommonDao(db);
				return commonDao.select(new HTDistMst(),
										"Htno = ?", 
										params,
										"");
			}
		};
		@SuppressWarnings("unchecked")
		List<HTDistMst> result = (List<HTDistMst>) getDbManager().executeQuery(query);
		// A null list and an empty list both return null. With several matching rows, the first
		// one CommonDao returns is used.
		if (result == null){
			return null;
		}else if (result.size() == 0){
			return null;
		}
		return result.get(0);
	}
}
