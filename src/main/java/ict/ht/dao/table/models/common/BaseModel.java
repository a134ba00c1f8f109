/*
 * Generic data-access base for table models. Each operation wraps CommonDao calls in an anonymous
 * DatabaseManager.Query and hands it to the HTDatabaseManager built in the constructor. Reads
 * mostly go through executeQuery and writes through executeUpdate, with results cast unchecked to
 * T, List of T or Integer. openDb, closeDb and the three transaction methods pass straight through
 * to that same manager's open, close, beginTran, rollback and commit.
 */
package ict.ht.dao.table.models.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.ht.manager.HTDatabaseManager;

import java.util.List;

public class BaseModel<T> {

    private Context mContext;
    /**
     * One manager per model instance, shared by every method here and by subclasses through
     * getDbManager.
     */
    private HTDatabaseManager mDbManager;

    public BaseModel(Context context) {
        this.mDbManager = new HTDatabaseManager(context);
        this.mContext = context;
    }
    
    protected Context getContext() {
        return this.mContext;
    }

    protected HTDatabaseManager getDbManager() {
        return this.mDbManager;
    }

    public void openDb() {
        this.mDbManager.open();
    }
    
    public void closeDb() {
        this.mDbManager.close();
    }
    
    public void beginUserTransaction() {
        this.mDbManager.beginTran();
    }
    
    public void requestRollback() {
        this.mDbManager.rollback();
    }
    
    public void setTransactionSuccessful() {
        this.mDbManager.commit();
    }

    public List<T> findAll(final T entity) throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                // Passes no condition, arguments or order, unlike subclasses that add a filter.
                return dao.select(entity, null, null, null);
            }
        };
        return (List<T>) this.mDbManager.executeQuery(query);
    }

    public T findOne(final T entity) throws Exception {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                // save treats a null from this same single-entity select as meaning no matching
                // row, so findOne may return null.
                return dao.select(entity);
            }
        };
        return (T) this.mDbManager.executeQuery(query);
    }

    public void save(final T entity) throws Throwable{
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);

                // Upsert: insert when select(entity) finds nothing, otherwise update. Which stored
                // row counts as the same entity is decided by CommonDao's select.
                if(dao.select(entity) == null) {
                    dao.insert(entity);
                } else {
                    dao.update(entity);
                }

                return null;
            }
        };
        this.mDbManager.executeUpdate(query);
    }

    public void save(final List<T> entityList) throws Throwable{
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                // The whole list runs inside one Query and one executeUpdate call, and each entity
                // gets the same insert-or-update choice as the single-entity save.
                for(Object entity  : entityList) {
                    if(dao.select(entity) == null) {
                        dao.insert(entity);
                    } else {
                        dao.update(entity);
                    }
                }
                return null;
            }
        };
        this.mDbManager.executeUpdate(query);
    }

    public int erase(final T entity) throws Throwable{
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                return dao.delete(entity);
            }
        };
        return (Integer)this.mDbManager.executeUpdate(query);
    }

    public int flush(final T entity) throws Throwable{
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                // Unlike erase, which hands the entity to delete, this passes null condition and
                // arguments. RefuelingPosModel uses it with a fresh empty entity to clear its
                // table.
                return dao.delete(entity, null, null);
            }
        };
        return (Integer)this.mDbManager.executeUpdate(query);
    }

    public void refreshRecords(final List<T> entityList) throws Throwable{
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                    final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                for(int i=0; i<entityList.size(); i++) {

                    T entity = entityList.get(i);

                    // The delete runs once, before the first insert, and uses the first entity. An
                    // empty list therefore deletes nothing and leaves the table as it was. Later
                    // entities are inserted with no existence check.
                    if(i==0) {
                        dao.delete(entity, null, null);
                    }
                    dao.insert(entity);
                }
                return null;
            }
        };
        this.mDbManager.executeUpdate(query);
    }

    public T getLastUpdatedIn(final T entity) throws Throwable{
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(
                final SQLiteDatabase db
            ) throws Exception  {
                CommonDao dao = new CommonDao(db);
                // Sorting by UpdtTime descending puts the most recently updated row at index 0.
                List list = dao.select(entity, null, null, "UpdtTime DESC");
                // An empty result returns the passed-in entity itself. With an empty table, for
                // example, the caller gets its own probe object back.
                Object result = list.size() > 0 ? list.get(0) : entity;
                return result;
            }
        };
        return (T)this.mDbManager.executeUpdate(query);
    }
}
