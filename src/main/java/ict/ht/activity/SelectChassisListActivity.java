/*
 * Shows the chassis in one storage lane as two tables, loaded chassis that carry a container and
 * empty chassis, and hands the tapped chassis back to the calling screen. getIntentData reads the
 * lane name, lane number, block count and four parallel per-slot string lists from the intent.
 * display turns these into row objects with OnChassisTableRowList and EmptyChassisTableRowList,
 * then passes them to addOnChassisTableRow and addEmptyChassisTableRow, which inflate one TableRow
 * per item, number the rows from 1 and attach click listeners. A tap reads the row's text views
 * and clickChassisListItem returns them in a RESULT_OK intent and finishes. Rows are added only
 * once getViews has found both table layouts.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャーシ一覧画面
 */
public class SelectChassisListActivity extends HTCommonActivity {

	// Extraキー
	public static final String EXTRA_KEY_CHASSIS_KEEP_NAME = "EXTRA_KEY_CHASSIS_KEEP_NAME";
	public static final String EXTRA_KEY_CHASSIS_KEEP_MST = "EXTRA_KEY_CHASSIS_KEEP_MST";
	public static final String EXTRA_KEY_LANE_NO = "EXTRA_KEY_LANE_NO";
	public static final String EXTRA_KEY_BLOCK_COUNT = "EXTRA_KEY_BLOCK_COUNT";
	/**
	 * The container, chassis number, kind code and size extras are parallel string lists indexed
	 * by block slot, so index i in every list describes the same slot.
	 */
	public static final String EXTRA_KEY_CONTAINER_NO = "EXTRA_KEY_CONTAINER_NO";
	public static final String EXTRA_KEY_CHASSIS_NO = "EXTRA_KEY_CHASSIS_NO";
	public static final String EXTRA_KEY_CHASSIS_KIND_CD = "EXTRA_KEY_CHASSIS_KIND_CD";
	public static final String EXTRA_KEY_CHASSIS_SIZE = "EXTRA_KEY_CHASSIS_SIZE";
	public static final String EXTRA_KEY_RETURNED_TEXT = "EXTRA_KEY_RETURNED_TEXT";

	// トランデータ
	private ReqChassisKeepDataResponse mReqChassisKeepDataResponse;
	/**
	 * Neither response field is assigned or read in the code here; the response-based list
	 * builders take their response as a parameter instead.
	 */
	private ReqChassisKeepStockDataResponse mReqChassisKeepStockDataResponse;

	// =========================================
	// 引数からセットするValue
	// =========================================

	@InstanceStateField
	private String mChassisKeepName;	// 保管場所名
	@InstanceStateField
	private String mLaneNo;				// レーン番号
	/**
	 * Kept as a string and parsed with Integer.parseInt when the lists are built; it gives how
	 * many slots are read from each list.
	 */
	@InstanceStateField
	private String mBlockCount;			// ブロック数
	/**
	 * A blank container number at slot i marks the chassis at that slot as empty, and a non-blank
	 * one marks it as loaded.
	 */
	@InstanceStateField
	private ArrayList<String> mContainserNo;		// コンテナNo
	@InstanceStateField
	private ArrayList<String> mChassisNo;			// シャーシNo
	@InstanceStateField
	private ArrayList<String> mChassisKindcd;		// シャーシ種別
	@InstanceStateField
	private ArrayList<String> mChassisSize;			// シャーシサイズ

	// 表示領域
	private TableLayout mTlayOnChassis;				// 積載
	/**
	 * Both layouts stay null until getViews runs, and the add methods return without adding rows
	 * while they are null.
	 */
	private TableLayout mTlayEmptyChassis;			// 空シャーシ

	// リスト
	private List<OnChassisTableRow> mOnChassisTableRowList;
	/**
	 * Row data in display order for each table; the current size plus one gives the number shown
	 * on the next row added.
	 */
	private List<EmptyChassisTableRow> mEmptyChassisTableRowList;

	// =============================================================================================
	// コンテントビューの設定
	// =============================================================================================

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_select_chassis;
	}

	@Override
	protected int getMenuContentViewID() {
		// Returns -1 rather than a layout resource id.
		return -1;
	}

	// =============================================================================================
	// フィールドの初期化
	// =============================================================================================

	@Override
	protected void initializeFields() {
	}

	@Override
	protected void initializeViews() {
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void getViews() {
		try {
			LoggingUtil.MethodLog(true);

			// テーブル(テーブルレイアウト)
			mTlayOnChassis	= (TableLayout) findViewById(R.id.tlayOnChassis);
			// findViewById returns null when the inflated layout lacks the id, and the add methods
			// then skip that table.
			mTlayEmptyChassis	 = (TableLayout) findViewById(R.id.tlayEmptyChassis);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	@Override
	protected void getIntentData() {

		// =========================================
		// 引数
		// =========================================
		Intent intent;
		intent = getIntent();

		mChassisKeepName = intent.getStringExtra(EXTRA_KEY_CHASSIS_KEEP_NAME);
		mLaneNo = intent.getStringExtra(EXTRA_KEY_LANE_NO);
		mBlockCount = intent.getStringExtra(EXTRA_KEY_BLOCK_COUNT);
		// getStringArrayListExtra returns null for an absent extra; display then needs all four
		// lists, because the list builders call get on each of them.
		mContainserNo = intent.getStringArrayListExtra(EXTRA_KEY_CONTAINER_NO);
		mChassisNo = intent.getStringArrayListExtra(EXTRA_KEY_CHASSIS_NO);
		mChassisSize = intent.getStringArrayListExtra(EXTRA_KEY_CHASSIS_SIZE);
		mChassisKindcd = intent.getStringArrayListExtra(EXTRA_KEY_CHASSIS_KIND_CD);

	}
	@Override
	protected void getCommonData() {
	}

	@Override
	protected void getDBData() {

		try {
			LoggingUtil.MethodLog(true);
			// Resets the application's request sequence to 0 whenever this screen loads its data.
			application.setRequestSeq(0);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	/**
	 * 表示設定
	 */
	@Override
	protected void display() {
		super.display();

		try {
			LoggingUtil.MethodLog(true);

			// ヘッダー＆フッター（ステータス）の更新
			updateHeaderFooterStatus();

			// 作業指示のメッセージを設定
			setWorkInstructioinMessage("G009");

			// リストを作成
			addOnChassisTableRow(OnChassisTableRowList(mChassisKeepName, mLaneNo, mBlockCount, mContainserNo, mChassisNo, mChassisSize, mChassisKindcd));
			addEmptyChassisTableRow(EmptyChassisTableRowList(mChassisKeepName, mLaneNo, mBlockCount, mContainserNo, mChassisNo, mChassisSize, mChassisKindcd));

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	@Override
	protected void click(View v) {
		super.click(v);
		// Only logs the clicked view after the base class has handled it; row taps are handled by
		// listeners set on each row.
		LoggingUtil.MethodLog(new ArrayList<Object>(Arrays.asList(v)));

	}

	// =============================================================================================
	// 画面
	// =============================================================================================

	private void showTerminate() {
	}

	/**
	 * シャーシ情報リストの追加
	 */
	public List<SelectChassisListActivity.OnChassisTableRow> OnChassisTableRowList(String chassisKeepName, String laneNo, String blockCount, ArrayList<String> containserNoList, ArrayList<String> chassisNoList, ArrayList<String> chassisSizeList, ArrayList<String> chassisKindcdList) {

		// Created lazily, so the method returns null instead of an empty list when no slot
		// qualifies; addOnChassisTableRow accepts null and adds nothing.
		List<OnChassisTableRow> list = null;


		// parseInt throws NumberFormatException for a null or non-numeric count, and each list
		// must have at least this many entries or get throws IndexOutOfBoundsException.
		int maxBlockNo = Integer.parseInt(blockCount);

		for (int i=0; i<maxBlockNo; i++) {

			// A slot is a loaded row only when both its chassis number and its container number
			// are non-blank.
			if (!StringUtil.isBlank(chassisNoList.get(i))) {
				if (!StringUtil.isBlank(containserNoList.get(i))) {


					SelectChassisListActivity.OnChassisTableRow tableRow = new SelectChassisListActivity.OnChassisTableRow();

					tableRow.setChassisKeepName(chassisKeepName);			// 保管場所名
					tableRow.setLane(laneNo);								// レーン

					// Each value is taken from the same index i, which keeps the four lists
					// aligned for one row.
					tableRow.setContainserNo(containserNoList.get(i));
					tableRow.setChassisNo(chassisNoList.get(i));
					tableRow.setChassisSize(chassisSizeList.get(i));
					tableRow.setChassisKindcd(chassisKindcdList.get(i));

					if (list == null) {
						list = new ArrayList<SelectChassisListActivity.OnChassisTableRow>();
					}

					list.add(tableRow);
				}

			}

		}

		return list;
	}

	/**
	 * 空シャーシリストの追加
	 */
	public List<SelectChassisListActivity.EmptyChassisTableRow> EmptyChassisTableRowList(String chassisKeepName, String laneNo, String blockCount, ArrayList<String> containserNoList, ArrayList<String> chassisNoList, ArrayList<String> chassisSizeList, ArrayList<String> chassisKindcdList) {

		List<EmptyChassisTableRow> list = null;

		// Same parsing rule and list-length requirement as the loaded-chassis builder.
		int maxBlockNo = Integer.parseInt(blockCount);

		for (int i=0; i<maxBlockNo; i++) {

			if (!StringUtil.isBlank(chassisNoList.get(i))) {
				// A slot becomes an empty row when its chassis number is non-blank and its
				// container number is blank, the exact complement of the loaded filter for slots
				// that have a chassis.
				if (StringUtil.isBlank(containserNoList.get(i))) {

					SelectChassisListActivity.EmptyChassisTableRow tableRow = new SelectChassisListActivity.EmptyChassisTableRow();

					tableRow.setChassisKeepName(chassisKeepName);			// 保管場所名
					tableRow.setLane(laneNo);								// レーン
					tableRow.setChassisNo(chassisNoList.get(i));
					tableRow.setChassisSize(chassisSizeList.get(i));
					tableRow.setChassisKindcd(chassisKindcdList.get(i));

					if (list == null) {
						list = new ArrayList<SelectChassisListActivity.EmptyChassisTableRow>();
					}

					list.add(tableRow);
				}
			}
		}

		return list;
	}

	/**
	 * シャーシ情報リストの追加
	 */
	public List<SelectChassisListActivity.OnChassisTableRow> OnChassisTableRowList(ReqChassisKeepStockDataResponse reqChassisKeepStockDataResponse) {
		if (reqChassisKeepStockDataResponse == null) {
			// A null response yields null, which the add methods treat as nothing to add.
			return null;
		}

		List<OnChassisTableRow> list = null;

		// Datanum gives the lane count; the per-lane lists (area kind, block count, lane number)
		// are indexed by lane i, and the container, chassis and size lists are nested as lane i,
		// then block j.
		int maxLaneNo = Integer.parseInt(reqChassisKeepStockDataResponse.getDatanum());

		for (int i=0; i<maxLaneNo; i++) {

			// Only lanes whose area kind equals "2" are scanned for loaded chassis.
			if ("2".equals(reqChassisKeepStockDataResponse.getAreakind().get(i))) {
				int maxBlocknum = Integer.parseInt(reqChassisKeepStockDataResponse.getBlocknum().get(i));

				for (int j = 0; j < maxBlocknum; j++) {

					// Unlike the intent-based builder, this checks only that the container number
					// is non-blank, not the chassis number.
					if (!StringUtil.isBlank(reqChassisKeepStockDataResponse.getContno().get(i).get(j))) {

						SelectChassisListActivity.OnChassisTableRow tableRow = new SelectChassisListActivity.OnChassisTableRow();

						tableRow.setChassisKeepName(reqChassisKeepStockDataResponse.getKeepposnm());
						tableRow.setLane(reqChassisKeepStockDataResponse.getLaneno().get(i));
						tableRow.setContainserNo(reqChassisKeepStockDataResponse.getContno().get(i).get(j));
						tableRow.setChassisNo(reqChassisKeepStockDataResponse.getChano().get(i).get(j));
						// Chassis kind is not filled from the response, so that field stays null
						// on these rows.
						tableRow.setChassisSize(reqChassisKeepStockDataResponse.getChasize().get(i).get(j));


						if (list == null) {
							list = new ArrayList<OnChassisTableRow>();
						}

						list.add(tableRow);
					}

				}
			}
		}

		return list;
	}

	/**
	 * 空シャーシリストの追加
	 */
	public List<SelectChassisListActivity.EmptyChassisTableRow> EmptyChassisTableRowList(ReqChassisKeepStockDataResponse reqChassisKeepStockDataResponse) {
		if (reqChassisKeepStockDataResponse == null) {
			return null;
		}

		List<EmptyChassisTableRow> list = null;

		int maxLaneNo = Integer.parseInt(reqChassisKeepStockDataResponse.getDatanum());

		// No area-kind check is made here, so every lane counted by Datanum is scanned for empty
		// slots.
		for (int i=0; i<maxLaneNo; i++) {

			int maxBlocknum = Integer.parseInt(reqChassisKeepStockDataResponse.getBlocknum().get(i));

			for (int j=0; j<maxBlocknum; j++) {

				// A blank container number alone makes the slot an empty row, even when its
				// chassis number is also blank.
				if (StringUtil.isBlank(reqChassisKeepStockDataResponse.getContno().get(i).get(j))) {

					SelectChassisListActivity.EmptyChassisTableRow tableRow = new SelectChassisListActivity.EmptyChassisTableRow();

					tableRow.setChassisKeepName(reqChassisKeepStockDataResponse.getKeepposnm());
					tableRow.setLane(reqChassisKeepStockDataResponse.getLaneno().get(i));
					tableRow.setChassisNo(reqChassisKeepStockDataResponse.getChano().get(i).get(j));
					// As in the loaded-chassis overload, no chassis kind is set, so it stays null.
					tableRow.setChassisSize(reqChassisKeepStockDataResponse.getChasize().get(i).get(j));


					if (list == null) {
						list = new ArrayList<EmptyChassisTableRow>();
					}

					list.add(tableRow);
				}

			}
		}

		return list;
	}

	/**
	 * Inner class holding one loaded-chassis row; the builders fill every field except mNumber,
	 * which is set when the row is added to the table.
	 */
	public class OnChassisTableRow {
		/**
		 * The 1-based display number, assigned from the row's position by the private
		 * addOnChassisTableRow.
		 */
		private int mNumber;                          // 番号

		private String mChassisKeepName;              // 保管場所名
		private String mLane;                         // レーン
		private String mContainserNo;                 // コンテナNo
		private String mChassisNo;					// シャーシNo
		private String mChassisSize;                // シャーシサイズ
		private String mChassisKindcd;              // シャーシ種別

		public int getNumber() {
			return mNumber;
		}
		public void setNumber(int number) {
			mNumber = number;
		}

		public String getChassisKeepName() {
			return mChassisKeepName;
		}

		public void setChassisKeepName(String mChassisKeepName) {
			this.mChassisKeepName = mChassisKeepName;
		}

		public String getLane() {
			return mLane;
		}

		public void setLane(String mLane) {
			this.mLane = mLane;
		}

		public String getContainserNo() {
			return mContainserNo;
		}

		public void setContainserNo(String mContainserNo) {
			this.mContainserNo = mContainserNo;
		}

		public String getChassisNo() {
			return mChassisNo;
		}

		public void setChassisNo(String mChassisNo) {
			this.mChassisNo = mChassisNo;
		}

		public String getChassisSize() {
			return mChassisSize;
		}

		public void setChassisSize(String mChassisSize) {
			this.mChassisSize = mChassisSize;
		}

		public String getChassisKindcd() {
			return mChassisKindcd;
		}

		public void setChassisKindcd(String mChassisKindcd) {
			this.mChassisKindcd = mChassisKindcd;
		}



	}

	/**
	 * Inner class holding one empty-chassis row; it has the same fields as the loaded row except
	 * the container number.
	 */
	public class EmptyChassisTableRow {
		/**
		 * Set to the row's 1-based position by the private addEmptyChassisTableRow.
		 */
		private int mNumber;
		private String mLane;
		private String mChassisNo;
		private String mChassisSize;
		private String mChassisKindcd;

		private String mChassisKeepName;              // 保管場所名

		public int getNumber() {
			return mNumber;
		}

		public void setNumber(int mNumber) {
			this.mNumber = mNumber;
		}

		public String getChassisKeepName() {
			return mChassisKeepName;
		}

		public void setChassisKeepName(String mChassisKeepName) {
			this.mChassisKeepName = mChassisKeepName;
		}

		public String getLane() {
			return mLane;
		}

		public void setLane(String mLane) {
			this.mLane = mLane;
		}

		public String getChassisNo() {
			return mChassisNo;
		}

		public void setChassisNo(String mChassisNo) {
			this.mChassisNo = mChassisNo;
		}

		public String getChassisSize() {
			return mChassisSize;
		}

		public void setChassisSize(String mChassisSize) {
			this.mChassisSize = mChassisSize;
		}

		public String getChassisKindcd() {
			return mChassisKindcd;
		}

		public void setChassisKindcd(String mChassisKindcd) {
			this.mChassisKindcd = mChassisKindcd;
		}


	}

	/**
	 * 行を追加
	 * @param tableRowList
	 */
	public void addOnChassisTableRow(List<OnChassisTableRow> tableRowList) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(tableRowList)));

			// テーブルがnullの場合は処理をしない
			if(mTlayOnChassis == null)
			{
				return;
			}

			// The data list is created even when the incoming list is null, so later numbering
			// counts from whatever rows already exist.
			if(mOnChassisTableRowList == null)
			{
				mOnChassisTableRowList = new ArrayList<OnChassisTableRow>();
			}

			if(tableRowList == null)
			{
				return;
			}

			// Rows are appended after any existing ones, so a second call continues the numbering
			// instead of restarting at 1.
			for(int i=0; i<tableRowList.size(); i++)
			{
				addOnChassisTableRow(tableRowList.get(i));
			}
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * 空シャーシの行を追加
	 * @param tableRowList
	 */
	public void addEmptyChassisTableRow(List<EmptyChassisTableRow> tableRowList) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(tableRowList)));

			// テーブルがnullの場合は処理をしない
			if(mTlayEmptyChassis == null)
			{
				return;
			}

			// Same lazy creation as for the loaded table, so numbering counts only rows already
			// added here.
			if(mEmptyChassisTableRowList == null)
			{
				mEmptyChassisTableRowList = new ArrayList<EmptyChassisTableRow>();
			}

			if(tableRowList == null)
			{
				return;
			}

			// Each item goes through the private single-row overload, which builds the view and
			// records the data.
			for(int i=0; i<tableRowList.size(); i++)
			{
				addEmptyChassisTableRow(tableRowList.get(i));
			}
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * 積載シャーシの行を追加
	 * @param tableRow
	 */
	private void addOnChassisTableRow(OnChassisTableRow tableRow) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(tableRow)));

			// テーブルがnullの場合は処理をしない
			if(mTlayOnChassis == null)
			{
				return;
			}

			// Also checked here because this overload can be reached without going through the
			// list version.
			if(mOnChassisTableRowList == null)
			{
				mOnChassisTableRowList = new ArrayList<OnChassisTableRow>();
			}

			// テーブル行を作成
			TableRow tableRowLayout = (TableRow) getLayoutInflater().inflate(R.layout.table_row_onchassis_chassis_list, null);

			// クリックを有効にする
			tableRowLayout.setClickable(true);

			// 番号を設定
			TextView txtvNumber = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisTextNumber);
			// The number is the 1-based position: with two rows already in the list, this row
			// shows "3" and stores 3.
			txtvNumber.setText(String.valueOf(mOnChassisTableRowList.size() + 1));

			// 番号をデータに追加
			tableRow.setNumber(mOnChassisTableRowList.size() + 1);

			// 保管場所名
			TextView txtvChassisKeepName = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisTextChassisKeepName);
			txtvChassisKeepName.setText(tableRow.getChassisKeepName());

			// レーン
			TextView txtvLane = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisTextLane);
			txtvLane.setText(tableRow.getLane());

			// コンテナーNo
			TextView txtvContainserNo = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisContainerNo);
			txtvContainserNo.setText(tableRow.getContainserNo());

			// シャーシ番号
			TextView txtvChassisNo = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisTextChassisNo);
			txtvChassisNo.setText(tableRow.getChassisNo());

			// シャーシサイズ
			TextView txtvChassisSize = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisChassisSize);
			txtvChassisSize.setText(tableRow.getChassisSize());

			// シャーシ種別
			TextView txtvChassisKindcd = (TextView) tableRowLayout.findViewById(R.id.txtvOnChassisChassisKindcd);
			txtvChassisKindcd.setText(tableRow.getChassisKindcd());

			// 行の選択処理
			tableRowLayout.setOnClickListener(new View.OnClickListener() {
				/**
				 * テーブル行をクリックした時の処理
				 */
				@Override
				public void onClick(View view) {
					try {
						LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(view)));

						TableRow tableRow = (TableRow) view;

						TextView txtvChassisNo 		= 	(TextView) tableRow.findViewById(R.id.txtvOnChassisTextChassisNo);
						String chassisNo 	= 	txtvChassisNo.getText().toString();

						TextView txtvChassisSize 		= 	(TextView) tableRow.findViewById(R.id.txtvOnChassisChassisSize);
						String chassisSize 	= 	txtvChassisSize.getText().toString();

						TextView txtvChassisKindcd 		= 	(TextView) tableRow.findViewById(R.id.txtvOnChassisChassisKindcd);
						String chassisKindcd 	= 	txtvChassisKindcd.getText().toString();

						TextView txtvContainerNo 		= 	(TextView) tableRow.findViewById(R.id.txtvOnChassisContainerNo);
						String containerNo 	= 	txtvContainerNo.getText().toString();

						// Passes the four displayed values to clickChassisListItem, which closes
						// the screen.
						clickChassisListItem(chassisNo, chassisSize, chassisKindcd, containerNo);
					} finally {
						LoggingUtil.MethodLog(false);
					}
				}
			});

			// テーブルに追加
			mTlayOnChassis.addView(tableRowLayout);

			// データに追加
			mOnChassisTableRowList.add(tableRow);
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * 空シャーシの行を追加
	 * @param tableRow
	 */
	private void addEmptyChassisTableRow(EmptyChassisTableRow tableRow) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(tableRow)));

			// テーブルがnullの場合は処理をしない
			if(mTlayEmptyChassis == null)
			{
				return;
			}

			if(mEmptyChassisTableRowList == null)
			{
				mEmptyChassisTableRowList = new ArrayList<EmptyChassisTableRow>();
			}

			// テーブル行を作成
			TableRow tableRowLayout = (TableRow) getLayoutInflater().inflate(R.layout.table_row_emptychassis_chassis_list, null);

			// クリックを有効にする
			tableRowLayout.setClickable(true);

			// 番号を設定
			TextView txtvNumber = (TextView) tableRowLayout.findViewById(R.id.txtvEmptyChassisTextNumber);
			// 1-based numbering separate from the loaded table; the first empty row shows "1"
			// however many loaded rows exist.
			txtvNumber.setText(String.valueOf(mEmptyChassisTableRowList.size() + 1));

			// 番号をデータに追加
			tableRow.setNumber(mEmptyChassisTableRowList.size() + 1);

			// 保管場所名
			TextView txtvChassisKeepName = (TextView) tableRowLayout.findViewById(R.id.txtvEmptyChassisTextChassisKeepName);
			txtvChassisKeepName.setText(tableRow.getChassisKeepName());

			// レーン
			TextView txtvLane = (TextView) tableRowLayout.findViewById(R.id.txtvEmptyChassisTextLane);
			txtvLane.setText(tableRow.getLane());


			// シャーシ番号
			TextView txtvChassisNo = (TextView) tableRowLayout.findViewById(R.id.txtvEmptyChassisTextChassisNo);
			txtvChassisNo.setText(tableRow.getChassisNo());

			// シャーシサイズ
			TextView txtvChassisSize = (TextView) tableRowLayout.findViewById(R.id.txtvEmptyChassisChassisSize);
			txtvChassisSize.setText(tableRow.getChassisSize());

			// シャーシ種別
			TextView txtvChassisKindcd = (TextView) tableRowLayout.findViewById(R.id.txtvEmptyChassisChassisKindcd);
			txtvChassisKindcd.setText(tableRow.getChassisKindcd());

			// 行の選択処理
			tableRowLayout.setOnClickListener(new View.OnClickListener() {
				/**
				 * テーブル行をクリックした時の処理
				 */
				@Override
				public void onClick(View view) {
					try {
						LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(view)));

						TableRow tableRow = (TableRow) view;

						TextView txtvChassisNo 		= 	(TextView) tableRow.findViewById(R.id.txtvEmptyChassisTextChassisNo);
						String chassisNo 	= 	txtvChassisNo.getText().toString();

						TextView txtvChassisSize 		= 	(TextView) tableRow.findViewById(R.id.txtvEmptyChassisChassisSize);
						String chassisSize 	= 	txtvChassisSize.getText().toString();

						TextView txtvChassisKindcd 		= 	(TextView) tableRow.findViewById(R.id.txtvEmptyChassisChassisKindcd);
						String chassisKindcd 	= 	txtvChassisKindcd.getText().toString();

						// Empty rows have no container, so an empty string is returned as the
						// container number.
						String containerNo ="";

						clickChassisListItem(chassisNo, chassisSize, chassisKindcd, containerNo);

					} finally {
						LoggingUtil.MethodLog(false);
					}
				}
			});

			// テーブルに追加
			mTlayEmptyChassis.addView(tableRowLayout);

			// データに追加
			mEmptyChassisTableRowList.add(tableRow);
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * シャーシ情報行のクリック
	 */
	private void clickChassisListItem(String chassisNo, String chassisSize, String chassisKindcd, String containerNo) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(chassisNo, chassisSize, chassisKindcd, containerNo)));

			// 選択した行の値を呼び出し元へ返す
			Intent intent = new Intent();

			intent.putExtra("EXTRA_KEY_RETURN_CHASSIS_NO", chassisNo);
			intent.putExtra("EXTRA_KEY_RETURN_CHASSIS_SIZE", chassisSize);
			intent.putExtra("EXTRA_KEY_RETURN_CHASSIS_KINDCD", chassisKindcd);
			intent.putExtra("EXTRA_KEY_RETURN_CONTAINER_NO", containerNo);

			// The result is set before finish so it is delivered to the calling activity when this
			// screen closes.
			setResult(RESULT_OK, intent);
			finish();

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 *	メッセージダイアログのボタン：はい押下時の処理
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
		// Q034 is the only message id matched, and its case takes no action.
		switch (messageId) {
			case "Q034":
				break;
		}
	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
	}

	@Override
	protected void onWebserviceCommunicationFinished(int requestNo,
			String result, BaseWebserviceResponseData baseResData) {
	}


}
