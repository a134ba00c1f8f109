/*
 * Stores and reads refueling position master rows. A web-service response carrying parallel lists
 * is turned into RefuelingPosMst objects, the existing rows are deleted, and the new list is
 * saved, so the table ends up holding just the latest response. getRefuelingPos reads rows back
 * filtered by one Siteneicd value. All database work goes through the manager held by BaseModel.
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.StringUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.RefuelingPosMst;
import ict.ht.dto.webservice.response.ReqRefuelingMstResponse;

import java.util.ArrayList;
import java.util.List;

public class RefuelingPosModel extends BaseModel<RefuelingPosMst> {

    public RefuelingPosModel(Context context) {
    	super(context);
   }
 
    
    public List<RefuelingPosMst> saveRefuelingPos(ReqRefuelingMstResponse reqRefuelingMstResponse) throws Throwable{
    	// posnum alone decides how many rows are built. Each of the four lists must hold at least
    	// posnum entries, or get(i) fails partway through and nothing is saved.
    	int posnum = StringUtil.getIntForString(reqRefuelingMstResponse.getPosnum());
    	List<RefuelingPosMst> refuelingposList = new ArrayList<RefuelingPosMst>();
    	for(int i = 0; i < posnum; ++i) {
        	RefuelingPosMst refuelingMst = new RefuelingPosMst();
        	refuelingMst.setSitencd(reqRefuelingMstResponse.getSitencd().get(i));
        	refuelingMst.setSiteneicd(reqRefuelingMstResponse.getSiteneicd().get(i));
        	refuelingMst.setRefuelingposcd(reqRefuelingMstResponse.getRefuelingposcd().get(i));
        	refuelingMst.setRefuelingposnm(reqRefuelingMstResponse.getRefuelingposnm().get(i));
        	refuelingposList.add(refuelingMst);
    	}
    	saveRefuelingPos(refuelingposList);
    	return refuelingposList;
    }

    /**
     * The delete runs first, as its own update, and the save follows as a second one. Rows missing
     * from the new list therefore do not survive.
     */
    public List<RefuelingPosMst> saveRefuelingPos(List<RefuelingPosMst> list) throws Throwable{
    	deleteRefuelingPosAll();
    	save(list);
    	return list;
    }

    public void deleteRefuelingPosAll() throws Throwable{
    	flush(new RefuelingPosMst());
    }

    public List<RefuelingPosMst> getRefuelingPos(final String siteneicd) throws Exception {

    	DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                final List<String> args = new ArrayList<String>(1);
                args.add(siteneicd);                
                // siteneicd is bound as an argument, not pasted into the condition text, and the
                // order text is empty.
                return dao.select(new RefuelingPosMst(),"Siteneicd = ?",args, "");
            }
        };
        
        return (List<RefuelingPosMst>)getDbManager().executeQuery(query);
	}
}
