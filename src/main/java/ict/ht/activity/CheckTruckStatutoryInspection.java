/*
 * Runs a truck inspection checklist screen with four list views: the first driver-seat section,
 * the second driver-seat section, around the vehicle, and the engine room. Each list is filled
 * with fixed rows built from string resources. Each list is then sized to show all its rows, so
 * the lists do not scroll on their own. Every time a checkbox changes, the adapter callback
 * rebuilds a "1"/"0" list over all non-title rows and switches which of the two buttons is
 * enabled. Either button opens a confirmation message. Its positive answer sends the flags in a
 * webservice request, and a status of "0" in the reply ends the activity with RESULT_OK.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.DateTimeUtil;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.adapter.ChassisInspectionAdapter;
import ict.ht.dto.webservice.data.ChasissInspectionData;
import ict.ht.dto.webservice.request.ReqChasissInspectionRequest;

import java.util.ArrayList;
import java.util.Arrays;

import jp.ne.fentetra.to.ict.client.R;

public class CheckTruckStatutoryInspection extends HTCommonActivity {
	// 変数

	// View 類
	private ListView lvDriverSeat1;
	private ListView lvDriverSeat2;
	private ListView lvAroundVehicle;
	private ListView lvEnginRoom;
	private Button btnMalfuctionNotification;
	private Button btnOK;

	// data
	private Boolean mIsChecked = false;

	/**
	 * One "1" or "0" per non-title row, in section order: seat 1, seat 2, around the vehicle, then
	 * engine room. The sections hold 6 + 5 + 6 + 4 = 21 such rows. It stays null until the first
	 * checkbox change, and sendStatutoryInspectionReqest relies on that null to fill in defaults.
	 */
	private ArrayList<String> mCheckedList;
	/**
	 * Row data for each section, built in setChasissInspectionLitsData. The same objects are
	 * handed to the adapters, so their checked state is read back through adapter.getItem.
	 */
	private ArrayList<ChasissInspectionData> mDriverSeat1ChasissInspectionLitsData;
	private ArrayList<ChasissInspectionData> mDriverSeat2ChasissInspectionLitsData;
	private ArrayList<ChasissInspectionData> mAroundVihicleChasissInspectionLitsData;
	private ArrayList<ChasissInspectionData> mEnginRoomChasissInspectionLitsData;

	// 処理

	// 編集データを画面情報から取得
	private ChassisInspectionAdapter.OnCheckedChenged checkedChenged = new ChassisInspectionAdapter.OnCheckedChenged() {
		@Override
		public void onCheckedChanged() {

			// The flags and mIsChecked are recomputed from every list, not only the one that
			// changed, so they always reflect all four sections.
			getCheckInspectionCategory();

			// If any row is checked, only the malfunction button is enabled. If none is checked,
			// only OK is enabled.
			btnOK.setEnabled(!mIsChecked);
			btnMalfuctionNotification.setEnabled(mIsChecked);
		}
	};

	/**
	 * Walks the four adapters in a fixed order and writes one flag per non-title row into
	 * mCheckedList. The position of each flag must match the insptruck field it is later sent as.
	 * Adding, removing or reordering rows in any section shifts every later index.
	 */
	private void getCheckInspectionCategory() {

		if (mCheckedList == null)
			mCheckedList = new ArrayList<>();

		// The list is cleared and rebuilt on each call, so it never collects duplicate entries
		// from repeated changes.
		mCheckedList.clear();

		// 運転席-1
		boolean isChecked = false;
		ChassisInspectionAdapter adapter = (ChassisInspectionAdapter) lvDriverSeat1.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			ChasissInspectionData data = (ChasissInspectionData) adapter.getItem(i);
			// Title rows are skipped, so they take no slot in the flag list.
			if (!(data.getIsTitle())) {
				if (data.getCheckd()) {
					isChecked = true;
					mCheckedList.add("1");
				} else {
					mCheckedList.add("0");
				}
			}
		}
		// The seat 2 section has no title row, so all five of its rows add a flag.
		adapter = (ChassisInspectionAdapter) lvDriverSeat2.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			ChasissInspectionData data = (ChasissInspectionData) adapter.getItem(i);
			if (!(data.getIsTitle())) {
				if (data.getCheckd()) {
					isChecked = true;
					mCheckedList.add("1");
				} else {
					mCheckedList.add("0");
				}
			}
		}

		adapter = (ChassisInspectionAdapter) lvAroundVehicle.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			ChasissInspectionData data = (ChasissInspectionData) adapter.getItem(i);
			if (!(data.getIsTitle())) {
				if (data.getCheckd()) {
					isChecked = true;
					mCheckedList.add("1");
				} else {
					mCheckedList.add("0");
				}
			}
		}
		adapter = (ChassisInspectionAdapter) lvEnginRoom.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			ChasissInspectionData data = (ChasissInspectionData) adapter.getItem(i);
			if (!(data.getIsTitle())) {
				if (data.getCheckd()) {
					isChecked = true;
					mCheckedList.add("1");
				} else {
					mCheckedList.add("0");
				}
			}
		}

		// This is set only after all four sections are scanned, so a check in any section makes it
		// true.
		mIsChecked = isChecked;

	}

	/**
	 * Neither button sends data directly. Each one shows a question message, and
	 * messageDialogPositiveButtonClick acts on the answer by its message ID.
	 */
	@Override
	protected void click(View v) {
		super.click(v);
		// クリック処理
		final int clickedResId = v.getId();
		switch (clickedResId) {
			case R.id.btnOK:
				displayMessage("Q001");
				break;
			case R.id.btnMalfuctionNotification:

				displayMessage("Q002");
				break;
		}
	}

	private void connectToListView() {
		// ListView にデータをセットする

		try {
			LoggingUtil.MethodLog(true);
			// Each call returns the height it gave its list. That height becomes the minimum for
			// the next list: seat 2 is at least as tall as seat 1, and engine room is at least as
			// tall as around-vehicle. The around-vehicle call passes 0, so it starts a new pair
			// with no minimum.
			int offsetTall = connectToListView(lvDriverSeat1, R.layout.list_item_chassis_inspection, mDriverSeat1ChasissInspectionLitsData, 0);
			offsetTall = connectToListView(lvDriverSeat2, R.layout.list_item_chassis_inspection, mDriverSeat2ChasissInspectionLitsData, offsetTall);
			offsetTall = connectToListView(lvAroundVehicle, R.layout.list_item_chassis_inspection, mAroundVihicleChasissInspectionLitsData, 0);
			connectToListView(lvEnginRoom, R.layout.list_item_chassis_inspection, mEnginRoomChasissInspectionLitsData, offsetTall);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}


	/**
	 * Measures every adapter row, adds up the heights and sets that total as the list's fixed
	 * layout height. It returns the height used, which is never less than fixHeight. offsetTall is
	 * added to the start of the sum.
	 */
	public int makeFixedListView(ListView lv, int offsetTall, int fixHeight) {
		try {
			LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(lv, offsetTall)));
			ListAdapter la = lv.getAdapter();
			int listTall = offsetTall;
			int headerNum = lv.getHeaderViewsCount();
			int footerNum = lv.getFooterViewsCount();

			int itemsLen = la.getCount();

			View item;

			for (int i = 0; i < itemsLen; i++) {
				// Passing null as convertView makes the adapter inflate a fresh view for each
				// position, so each row can be measured on its own.
				item = la.getView(i, null, lv);

				// Positions below the header count or inside the last footerNum slots get
				// AbsListView params. Other rows get plain ViewGroup params only if they are
				// ViewGroups. Rows that are not ViewGroups keep whatever params they had.
				if (i < headerNum || i >= itemsLen - footerNum) {
					item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,

							AbsListView.LayoutParams.FILL_PARENT));
				} else {
					if (item instanceof ViewGroup) {
						item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
								ViewGroup.LayoutParams.FILL_PARENT));
					}
				}

				// A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so each row reports the
				// height it wants with no limit from the parent.
				item.measure(0, 0);

				// The compound assignment truncates each product to int. For example, a row
				// measured at 47 adds 56 (from 56.4), and a row at 50 adds 60.
				listTall += (item.getMeasuredHeight() * 1.2);
			}

			ViewGroup.LayoutParams par = lv.getLayoutParams();
			// One divider is counted between each pair of rows. With 7 rows and a divider height
			// of 2, this adds 12.
			par.height = listTall + (lv.getDividerHeight() * (la.getCount() - 1));
			listTall = listTall + (lv.getDividerHeight() * (la.getCount() - 1));

			// If the summed height is shorter than fixHeight, the list is stretched to fixHeight.
			// This is how a list in a pair is made to match the height of the one before it.
			if (listTall < fixHeight) {
				par.height = fixHeight;
				listTall = fixHeight;
			}

			lv.setLayoutParams(par);

			return listTall;
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	/**
	 * minHeight is passed to makeFixedListView as the minimum height. The starting height is
	 * always 0.
	 */
	private int connectToListView(ListView lv, int itemLayoutId, ArrayList<ChasissInspectionData> chasissInspectionLitsData, int minHeight) {

		try {
			LoggingUtil.MethodLog(true, new ArrayList<>(Arrays.asList(lv, chasissInspectionLitsData)));
			// A new adapter is made for each list, and all of them share the checkedChenged
			// listener. Because of that, a change in any section triggers a recompute across all
			// four.
			ChassisInspectionAdapter adapter = new ChassisInspectionAdapter(this);
			adapter.setChasissInspectionDataList(chasissInspectionLitsData);
			adapter.setOnChangeCheckedListener(checkedChenged);
			lv.setAdapter(adapter);

			return makeFixedListView(lv, 0, minHeight);

		} finally {
			LoggingUtil.MethodLog(false);

		}
	}

	/**
	 * Builds the row data for the four sections. Title rows are built with isTitle true, and their
	 * caption ID is reused as their explanation. The count and order of non-title rows here decide
	 * which insptruck field each checkbox is sent as.
	 */
	private void setChasissInspectionLitsData() {

		mDriverSeat1ChasissInspectionLitsData = new ArrayList<>();

		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(true,
				R.string.check_caption_car_check_1_title,
				R.string.check_caption_car_check_1_title));
		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_1_1,
				R.string.check_caption_car_check_1_1_Expanation));
		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_1_2,
				R.string.check_caption_car_check_1_2_Expanation));
		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_1_3,
				R.string.check_caption_car_check_1_3_Expanation));
		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_1_4,
				R.string.check_caption_car_check_1_4_Expanation));
		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_1_5,
				R.string.check_caption_car_check_1_5_Expanation));
		mDriverSeat1ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_1_6,
				R.string.check_caption_car_check_1_6_Expanation));

		// This section starts directly with items and has no title row.
		mDriverSeat2ChasissInspectionLitsData = new ArrayList<>();

		mDriverSeat2ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_2_1,
				R.string.check_caption_car_check_2_1_Expanation));
		mDriverSeat2ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_2_2,
				R.string.check_caption_car_check_2_2_Expanation));
		mDriverSeat2ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_2_3,
				R.string.check_caption_car_check_2_3_Expanation));
		mDriverSeat2ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_2_4,
				R.string.check_caption_car_check_2_4_Expanation));
		mDriverSeat2ChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_2_5,
				R.string.check_caption_car_check_2_5_Expanation));


		mAroundVihicleChasissInspectionLitsData = new ArrayList<>();

		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(true,
				R.string.check_caption_car_check_3_title,
				R.string.check_caption_car_check_3_title));
		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_3_1,
				R.string.check_caption_car_check_3_1_Expanation));
		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_3_2,
				R.string.check_caption_car_check_3_2_Expanation));
		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_3_3,
				R.string.check_caption_car_check_3_3_Expanation));
		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_3_4,
				R.string.check_caption_car_check_3_4_Expanation));
		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_3_5,
				R.string.check_caption_car_check_3_5_Expanation));
		mAroundVihicleChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_3_6,
				R.string.check_caption_car_check_3_6_Expanation));

		mEnginRoomChasissInspectionLitsData = new ArrayList<>();
		mEnginRoomChasissInspectionLitsData.add(createChasissInspectionData(true,
				R.string.check_caption_car_check_4_title,
				R.string.check_caption_car_check_4_title));
		mEnginRoomChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_4_1,
				R.string.check_caption_car_check_4_1_Expanation));
		mEnginRoomChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_4_2,
				R.string.check_caption_car_check_4_2_Expanation));
		mEnginRoomChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_4_3,
				R.string.check_caption_car_check_4_3_Expanation));
		mEnginRoomChasissInspectionLitsData.add(createChasissInspectionData(false,
				R.string.check_caption_car_check_4_4,
				R.string.check_caption_car_check_4_4_Expanation));
	}

	/**
	 * Each row starts unchecked. The caption and explanation are resolved from string resources
	 * once, when the row is created.
	 */
	private ChasissInspectionData createChasissInspectionData(Boolean isTitle
			, int captionId
			, int expanationId) {
		ChasissInspectionData data = new ChasissInspectionData();

		data.setIsTitle(isTitle);
		data.setCheckd(false);
		data.setInspectionCaregory(getResources().getString(captionId));
		data.setExpanation(getResources().getString(expanationId));

		return data;
	}

	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
		// Q001 comes from the OK button and sends with no defect flag. Q002 comes from the
		// malfunction button and sends with the defect flag set.
		switch (messageId) {
			case "Q001":
				sendStatutoryInspectionReqest(false);
				break;
			case "Q002":
				sendStatutoryInspectionReqest(true);
				break;
		}
	}

	/**
	 * Builds the inspection request from the current flags and sends it with request code 30. The
	 * reply comes back in onWebserviceCommunicationFinished.
	 */
	private void sendStatutoryInspectionReqest(boolean defectflg) {
		ReqChasissInspectionRequest request = new ReqChasissInspectionRequest();

		request.setFubidate(DateTimeUtil.getCurrentDateWithoutDelimiter());
		// The defect flag is sent as "1" when set, and as an empty string otherwise, not as "0".
		request.setDefectflg(defectflg ? "1" : "");
		// If no checkbox has ever changed, the list is still null. It is then filled with 21 "0"
		// entries, one for each non-title row, so every get below finds a value.
		if (mCheckedList == null) {
			mCheckedList = new ArrayList<>();
			for (int i = 0; i < 21; i++) {
				mCheckedList.add("0");

			}
		}

		request.setHtno(mHtno);
		request.setTruckNo(mTruckno);
		// Flags 0 to 20 map in order to insptruck01 to insptruck21.
		request.setInsptruck01(mCheckedList.get(0));
		request.setInsptruck02(mCheckedList.get(1));
		request.setInsptruck03(mCheckedList.get(2));
		request.setInsptruck04(mCheckedList.get(3));
		request.setInsptruck05(mCheckedList.get(4));
		request.setInsptruck06(mCheckedList.get(5));
		request.setInsptruck07(mCheckedList.get(6));
		request.setInsptruck08(mCheckedList.get(7));
		request.setInsptruck09(mCheckedList.get(8));
		request.setInsptruck10(mCheckedList.get(9));
		request.setInsptruck11(mCheckedList.get(10));
		request.setInsptruck12(mCheckedList.get(11));
		request.setInsptruck13(mCheckedList.get(12));
		request.setInsptruck14(mCheckedList.get(13));
		request.setInsptruck15(mCheckedList.get(14));
		request.setInsptruck16(mCheckedList.get(15));
		request.setInsptruck17(mCheckedList.get(16));
		request.setInsptruck18(mCheckedList.get(17));
		request.setInsptruck19(mCheckedList.get(18));
		request.setInsptruck20(mCheckedList.get(19));
		request.setInsptruck21(mCheckedList.get(20));
		// The remaining four fields have no matching rows on this screen and are always sent
		// empty.
		request.setInsptruck22("");
		request.setInsptruck23("");
		request.setInsptruck24("");
		request.setInsptruck25("");
		// The 30 here is the request code that onWebserviceCommunicationFinished switches on.
		sendData(request, "/HS01000/TruckCheck/Index/", 30);
	}

	@Override
	protected int getMenuContentViewID() {
		return -1;
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_check_truck_statutory_inspection;
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
	}

	@Override
	protected void display() {
		// アクティビティ：画面表示
		super.display();

		try {
			LoggingUtil.MethodLog(true);

			// The common header and footer message area is hidden, and only the header title is
			// shown, with this screen's caption.
			super.hideHeaderFooterMessage();

			final TextView txtvHeaderTitle = (TextView) findViewById(R.id.txtvHeaderTitle);
			txtvHeaderTitle.setVisibility(View.VISIBLE);
			txtvHeaderTitle.setText(getString(R.string.button_caption_check_truck_statutory_inspectionk));

			super.hideFooterMenuButtonAll();

			// G001 is set as the work instruction message shown on this screen.
			this.setWorkInstructioinMessage("G001");
		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	@Override
	protected void getViews() {
		try {
			LoggingUtil.MethodLog(true);
			lvDriverSeat1 = (ListView) findViewById(R.id.lvDriverSeat1);
			lvDriverSeat2 = (ListView) findViewById(R.id.lvDriverSeat2);
			lvAroundVehicle = (ListView) findViewById(R.id.lvAroundVehicle);
			lvEnginRoom = (ListView) findViewById(R.id.lvEnginRoom);

			btnMalfuctionNotification = (Button) findViewById(R.id.btnMalfuctionNotification);
			btnOK = (Button) findViewById(R.id.btnOK);

			// The malfunction button starts disabled because no row is checked when the screen
			// opens. OK is left enabled.
			btnMalfuctionNotification.setEnabled(false);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	@Override
	protected void getDBData() {

	}

	@Override
	protected void initializeFields() {
	}

	@Override
	protected void initializeViews() {

		// The row data has to exist before connectToListView hands it to the adapters. Both steps
		// need the list views that getViews looks up.
		setChasissInspectionLitsData();
		connectToListView();
	}

	@Override
	protected void getCommonData() {
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void setListeners() {
		// クリックリスナー設定
		super.setListeners();

		try {
			LoggingUtil.MethodLog(true);

			// The activity itself is the click listener for both buttons, so clicks are routed to
			// click(View).
			btnMalfuctionNotification.setOnClickListener(this);
			btnOK.setOnClickListener(this);

		} finally {
			LoggingUtil.MethodLog(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onWebserviceCommunicationFinished(int what, String resultCode,
													 BaseWebserviceResponseData resObj) {
		// 通信時に使用、CallBackする。
		switch (what) {
			case 30:
				// A status of "0" returns RESULT_OK to the caller and closes the screen. Any other
				// status shows E038 and keeps the screen open so the request can be sent again.
				if (resObj.getStatus().equals("0")) {
					setResult(RESULT_OK);
					finish();
				} else {
					displayMessage("E038");
				}
				break;
		}
	}

}
