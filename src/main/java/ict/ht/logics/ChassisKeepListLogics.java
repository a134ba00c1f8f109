/*
 * Shows a horizontal row of branch-office buttons and a ListView of chassis keep records for the
 * selected office. The constructor loads every office and finds the one matching the current head
 * status. It then builds the buttons with that office highlighted and fills the list for it.
 * Clicking a button repaints the highlight and reloads the list. Clicking a row copies the row's
 * name into a TextView and forwards the click to onChassisKeepNameItemClicked. The list on screen
 * and mChassisKeepMstList always point to the same data, and row clicks and
 * getSelectChassisKeepMst read by position from that field.
 */
package ict.ht.logics;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ict.core.util.StringUtil;
import ict.ht.adapter.ChassisKeepListAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.BranchOfficeModel;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.ChassisKeepMst;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class ChassisKeepListLogics implements View.OnClickListener {

	private Context mHost;
	private FrameLayout mView;
	private TextView mTxtvChassisKeepNameDes;
	private TextView mTxtvChassisKeepName;
	private HorizontalScrollView mHorizontalListBussinessOffices;
	private LinearLayout mllHorizontalListBussinessOffices;
	private ListView mlvChassis;
	private String mchassisNo;

	private String mBussinessOfficeName;

	public String getmBussinessOfficeName() {
		return mBussinessOfficeName;
	}

	private ArrayList<ChassisKeepListAdapter> mChassisKeepLitsData;

	private List<ChassisKeepMst> mChassisKeepMstList;

	public AdapterView.OnItemClickListener onChassisKeepNameItemClicked;

	public ChassisKeepListLogics(Context pHost,
			FrameLayout pView,
			TextView pTxtvChassisKeepNameDes,
			TextView pTxtvChassisKeepName,
			HorizontalScrollView pHorizontalListBussinessOffices,
			LinearLayout pllHorizontalListBussinessOffices,
			ListView plvChassis,
			String pChassisNo) {
		mHost = pHost;
		mView = pView;

		mTxtvChassisKeepNameDes = pTxtvChassisKeepNameDes;
		mTxtvChassisKeepName = pTxtvChassisKeepName;

		mHorizontalListBussinessOffices = pHorizontalListBussinessOffices;
		mllHorizontalListBussinessOffices = pllHorizontalListBussinessOffices;

		mlvChassis = plvChassis;

		mchassisNo = pChassisNo;

		// Office loading happens before the blank check below, so the database is read even when
		// the constructor returns early.
		List<BranchOfficeMst> bsList = getBussinessOffice();

		String currentBsnCd = (ModelsUtil.getCurrentHeadStatusMst(mHost)).getSiteneicd();
		// 現在の拠点が取得できない場合はスキップ
		if (StringUtil.isBlank(currentBsnCd)){
			return;
		}
		
		// Starts from an empty BranchOfficeMst in case no office matches. If several offices share
		// the current code, the loop keeps the last one.
		BranchOfficeMst currentBsMst = new BranchOfficeMst();
		for (int i = 0; i < bsList.size(); i++) {
			if (currentBsnCd.equals(bsList.get(i).getSiteneicd())) {
				currentBsMst = bsList.get(i);
			}
		}

		setBussinessOfficcesLitsData(bsList, currentBsMst);

		// Keeps the loaded list in the field so that the row click handler and
		// getSelectChassisKeepMst can index it by the same position the adapter shows.
		mChassisKeepMstList = ModelsUtil.getChassisKeepMst(mHost, currentBsMst);
		setChassisKeepLitsData(mChassisKeepMstList);

	}

	/**
	 * Returns an empty list when loading throws; the exception is discarded.
	 */
	private List<BranchOfficeMst> getBussinessOffice() {
		List<BranchOfficeMst> bsList = new ArrayList<BranchOfficeMst>();

		try {
			bsList = new BranchOfficeModel(mHost).getAllBranchOffice();
		} catch (Throwable ex) {
		}
		return bsList;
	}

	private void setBussinessOfficcesLitsData(List<BranchOfficeMst> dataList, BranchOfficeMst biginingBF) {
		// If either part of the horizontal row is missing, no buttons are built and no office
		// highlight appears. The chassis list is still filled by the caller.
		if (mHorizontalListBussinessOffices == null || mllHorizontalListBussinessOffices == null) {
			return;
		}

		// Clears earlier buttons so that calling this again does not duplicate the row.
		mllHorizontalListBussinessOffices.removeAllViews();

		for (int i = 0; i < dataList.size(); i++) {

			Button btnList = new Button(mHost);

			btnList.setText(dataList.get(i).getSiteneinm());
			// The office object is stored as the tag so the click handler can reload chassis data
			// without looking the office up again.
			btnList.setTag(dataList.get(i));
			btnList.setBackgroundResource(R.drawable.list_item_button_white);
			btnList.setOnClickListener(onListItemsClickListener);

			// The starting office gets a new GradientDrawable with a red fill and a 1-pixel black
			// stroke. Its bounds are copied from the white background, so the highlighted button
			// keeps the same size.
			if (dataList.get(i).getSiteneicd().equals(biginingBF.getSiteneicd())) {
				Drawable grayDrawable = btnList.getBackground();
				GradientDrawable gradientDrawable = new GradientDrawable();
				Rect rectR = grayDrawable.getBounds();
				gradientDrawable.setBounds(rectR);
				gradientDrawable.setColor(mHost.getResources().getColor(R.color.button_background_red_stroke));
				gradientDrawable.setStroke(1, mHost.getResources().getColor(R.color.background_black));

				btnList.setBackground(gradientDrawable);
			}

			mllHorizontalListBussinessOffices.addView(btnList);
		}
	}

	/**
	 * 拠点が選択された時の動作
	 */
	protected View.OnClickListener onListItemsClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			String bName = ((Button) arg0).getText().toString();

			// Resets every child to the white background before highlighting the clicked one, so
			// only one office looks selected. Each child is cast to Button, so only buttons may be
			// added to this layout.
			for (int i = 0; i < mllHorizontalListBussinessOffices.getChildCount(); i++) {
				((Button) mllHorizontalListBussinessOffices.getChildAt(i))
						.setBackgroundResource(R.drawable.list_item_button_white);
			}

			if (((Button) arg0).getTag() instanceof BranchOfficeMst) {
				BranchOfficeMst bsMst = (BranchOfficeMst) ((Button) arg0).getTag();

				// Replaces mChassisKeepMstList before rebinding, so that row positions on screen
				// and indexes into the field refer to the same list.
				mChassisKeepMstList = ModelsUtil.getChassisKeepMst(mHost, bsMst);

				setChassisKeepLitsData(mChassisKeepMstList);

				Drawable grayDrawable = arg0.getBackground();
				GradientDrawable gradientDrawable = new GradientDrawable();
				Rect rectR = grayDrawable.getBounds();
				gradientDrawable.setBounds(rectR);
				gradientDrawable.setColor(mHost.getResources().getColor(R.color.button_background_red_stroke));
				gradientDrawable.setStroke(1, mHost.getResources().getColor(R.color.background_black));

				((Button) arg0).setBackground(gradientDrawable);
			}
		}
	};

	public void setChassisKeepLitsData(List<ChassisKeepMst> data) {
		connectToListView(mlvChassis, R.id.lvChassis, data);
	}

	/**
	 * Builds a new adapter and installs a new item listener on every call, replacing the previous
	 * ones.
	 */
	private void connectToListView(ListView plvDisyplayItems, int pResourceId, List<ChassisKeepMst> pChassis) {
		ChassisKeepListAdapter listViewChassisKeepListAdapter = new ChassisKeepListAdapter(mHost);

		listViewChassisKeepListAdapter.setChassisKeepList(pChassis);

		plvDisyplayItems.setAdapter(listViewChassisKeepListAdapter);
		plvDisyplayItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mTxtvChassisKeepName == null) {
					return;
				}

				// Indexes mChassisKeepMstList rather than pChassis. Both paths shown here pass
				// that same field in, so position 2 on screen maps to entry 2 in the field.
				ChassisKeepMst selectChassisKeep = mChassisKeepMstList.get(position);
				mTxtvChassisKeepName.setText(selectChassisKeep.getKeepposnm());

				// The public listener field is called without a null check, so the owner must
				// assign it before any row can be tapped.
				onChassisKeepNameItemClicked.onItemClick(parent, view, position, id);
			}
		});
	}

	/**
	 * Reads from whichever list was last loaded by the constructor or by an office click.
	 */
	public ChassisKeepMst getSelectChassisKeepMst(int position) {

		return mChassisKeepMstList.get(position);
	}

	@Override
	public void onClick(View v) {
	}

}
