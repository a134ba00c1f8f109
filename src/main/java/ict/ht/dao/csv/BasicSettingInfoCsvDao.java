/*
 * A CSV data access object whose only code passes its Android context to BaseCsvDao.
 */
package ict.ht.dao.csv;

import android.content.Context;

import ict.core.dao.csv.BaseCsvDao;

public class BasicSettingInfoCsvDao extends BaseCsvDao {

    public BasicSettingInfoCsvDao(Context context) {
        super(context);
    }
}
