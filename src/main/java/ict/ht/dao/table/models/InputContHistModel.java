/*
 * Keeps a bounded history of entered container numbers in InputContHist and reads it back newest
 * first. saveInputContHist runs the count, the lookup, the insert or update and the trimming
 * inside one query callback handed to the database manager, so every step uses the same
 * SQLiteDatabase. The count is taken before the write, and the trim arithmetic allows for a newly
 * inserted row. findInputContHist returns every row sorted by "DataTime desc".
 */
package ict.ht.dao.table.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ict.core.dao.table.CommonDao;
import ict.core.manager.DatabaseManager;
import ict.core.util.DateTimeUtil;
import ict.ht.dao.table.models.common.BaseModel;
import ict.ht.dto.table.InputContHist;

import java.util.List;
import java.util.Map;

public class InputContHistModel extends BaseModel<InputContHist> {

    /**
     * Upper bound on rows kept after saveInputContHist. Trimming runs only once the count taken
     * before the save reaches this value.
     */
    public static final int MAX_CONT_COUNTS = 50;

    public InputContHistModel(Context ctx) {
        super(ctx);
    }

    /**
     * 過去に入力したコンテナ番号を保存します.
     * <p>
     * 入力されたコンテナ番号を「入力コンテナ履歴」に保存します。同時に、履歴の件数が一定数に達している場合は
     * 最旧の記録を削除し、常に、入力コンテナ履歴の記録は一定保持します。</br>
     * また、同じ入力コンテナ番号が履歴に見つかる場合は、最終読み取り時間を更新します。
     *
     * @param contNo 入力されたコンテナ番号
     * @return 保存された過去入力コンテナの情報
     */
    public InputContHist saveInputContHist(final String contNo) throws Throwable {

        DatabaseManager.Query query = new DatabaseManager.Query() {

            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {

                CommonDao dao = new CommonDao(db);
                // 入力コンテナ履歴の現在のレコード数の確認
                String sql = "SELECT COUNT(*) AS CURRENT_RECORDS FROM InputContHist";
                List<Map<String, Object>> queryResult = dao.rawQuery(sql, null);
                // Counted before the insert below, so this number never includes the row being
                // added.
                int currentRecords = (int) queryResult.get(0).get("CURRENT_RECORDS");

                InputContHist inputContHist = new InputContHist();
                // Current time to the minute without delimiters. It is stored as DataTime, which
                // is the sort key for both trimming and findInputContHist.
                String reavDateTime = DateTimeUtil.getCurrentTimeMinuteWithoutDelimiter();
                inputContHist.setContNo(contNo);
                inputContHist.setDataTime(reavDateTime);

                // 「入力コンテナ履歴」に既に入力されたコンテナを検索します。
                // 既存のデータがみつかる場合は、データの「データ時間」を更新します。
                // ない場合は、「入力コンテナ履歴」にデータを追加します。
                int existingRecords = 0;
                InputContHist inputContHistResult = dao.select(inputContHist);
                // When no row matches, a new row is inserted and the flag becomes 1 so the trim
                // removes one extra row. A match only refreshes DataTime and leaves the flag at 0.
                if (inputContHistResult == null) {
                    existingRecords = 1;
                    dao.insert(inputContHist);
                } else {
                    dao.update(inputContHist);
                }

                // 入力コンテナ履歴は常に一定件数保持するため
                // 指定した最大件数に達している場合は、最旧のレコードを削除します。
                if (currentRecords >= MAX_CONT_COUNTS) {
                    List<InputContHist> entities = dao.select(new InputContHist(), null, null, "DataTime");

                    // Worked example with the limit at 50: a new number with 50 rows before gives
                    // 51 rows here, and 51 - 50 + 1 - 1 = 1 delete, leaving 50. A repeated number
                    // with 50 rows gives 50 - 50 + 0 - 1 = -1, so the loop does nothing.
                    int deleteRecords = entities.size() - MAX_CONT_COUNTS + existingRecords - 1;
                    // Deletes from index 0 of the list sorted by DataTime.
                    for (int i = 0; i < deleteRecords; i++) {
                        dao.delete(entities.get(i));
                    }
                }

                return inputContHist;

            }
        };

        InputContHist inputContHist = (InputContHist) getDbManager().executeUpdate(query);
        return inputContHist;
    }

    /**
     * 過去に入力したコンテナ履歴の情報を取得します.
     *
     * @return 過去に入力したコンテナ履歴のリスト
     */
    public List<InputContHist> findInputContHist() throws Throwable {
        DatabaseManager.Query query = new DatabaseManager.Query() {
            @Override
            public Object executeSQL(SQLiteDatabase db) throws Exception {

                CommonDao dao = new CommonDao(db);
                return dao.select(new InputContHist(), null, null, "DataTime desc");
            }
        };

        List<InputContHist> inputContHistList = (List<InputContHist>) getDbManager().executeUpdate(query);
        return inputContHistList;
    }

}
