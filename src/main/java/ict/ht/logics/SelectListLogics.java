/*
 * Builds a screen that lists refueling POS or return-place master records for a branch office.
 * display inflates a shared layout into the given ViewGroup, finds the terminal's branch from its
 * head status, and adds a button for each branch that shares that branch's representative code. It
 * then selects the terminal's own branch through the same handler the buttons use.
 * onBranchOfficeClick loads that branch's records for the current DISPMODE into the list and
 * restyles the buttons so only the chosen one is highlighted. A row tap looks up the record at
 * that position in the last loaded list and passes it to the listener registered for that mode.
 */
package ict.ht.logics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import ict.ht.HTApplication;
import ict.ht.adapter.EirReturnPlaceMstAdapter;
import ict.ht.adapter.RefuelingPosMstAdapter;
import ict.ht.dao.ModelsUtil;
import ict.ht.dao.table.models.BranchOfficeModel;
import ict.ht.dao.table.models.EirReturnPlaceMstModel;
import ict.ht.dao.table.models.RefuelingPosModel;
import ict.ht.dto.table.BranchOfficeMst;
import ict.ht.dto.table.EirReturnPlaceMst;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RefuelingPosMst;

import java.util.EventListener;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 一覧画面（給油POSマスタ/回収先マスタ一覧画面）を制御するクラス
 */
public class SelectListLogics {

	/**
	 * The two return-place modes share one adapter and differ only in which query fills the list.
	 */
	public enum DISPMODE {
		DISP_FUELPOSMST,     //給油POSマスタ一覧画面
		DISP_EIRRETPOSMST,   //回収先マスタ一覧画面
		DISP_EIRRETPOSMST_CMP, //回収先マスタ一覧画面(回収先設定画面)
	}
	
	/* ラベルが押下された場合の呼び出し */
	public interface OnRefuelingPosMstClickListener extends EventListener {
		/**
		 * Receives the record at the tapped row of the last loaded refueling list.
		 */
		public void OnRefuelingPosMstClick(RefuelingPosMst mst);
	}

	/* ラベルが押下された場合の呼び出し */
	public interface OnEirReturnPlaceMstClickListener extends EventListener {
		public void OnEirReturnPlaceMstClick(EirReturnPlaceMst mst);
	}


	protected DISPMODE mMode;
	/**
	 * Null until a setter is called; taps are ignored while it stays null.
	 */
	protected OnRefuelingPosMstClickListener mRefuelingPosMstClick = null;	
	protected OnEirReturnPlaceMstClickListener mEirReturnPlaceMstClick = null;
	protected Activity mActivity;
	protected Context mContext;
	protected ViewGroup mView;
	
	/**
	 * Refilled on each branch selection; row positions index straight into them.
	 */
	List<RefuelingPosMst> mRefuelingPosList;
	List<EirReturnPlaceMst> mEirReturnPlaceList;

	
	/**
	 * コンストラクタ
	 * @param activity　処理が行われる画面
	 * @param view　表示するLayout
	 * @param mode　表示するリストのMODE
	 */
	public SelectListLogics(Activity activity, ViewGroup view, DISPMODE mode) {
		// The activity serves as both the view source and the context for models and views.
		mActivity = activity;
		mContext = activity;
		mView = view;
		mMode = mode;
	}

	/*
	 * 指定された給油POS,回収先選択のレイアウトを表示 
	*/	
	public void display(){
		int iResID = R.layout.list_select_common;
		// Cleared first so calling display again replaces the layout instead of adding a second
		// one.
		mView.removeAllViews();
		mActivity.getLayoutInflater().inflate(iResID, mView);
		
		// Looked up through the activity, so mView must belong to this activity's view tree.
		LinearLayout llayout= (LinearLayout)mActivity.findViewById(R.id.llaySelectListTab);
		llayout.removeAllViews();
		
		try {
			HTApplication app = (HTApplication)mActivity.getApplication();
			
			// 端末別設定マスタより支店コードを取得
			HeadStatus headStatuss = ModelsUtil.getCurrentHeadStatusMst(mContext, app.getHtNo());
			// Without a head status the tab row stays empty and the list is never filled.
			if(headStatuss == null) {
				return;	
			}
			
			// 支店一覧を作成
			BranchOfficeModel branchModel = new BranchOfficeModel(mContext);
			List<BranchOfficeMst> branchList = branchModel.getAllBranchOffice();

			BranchOfficeMst nowOffice = null;
			// Takes the first branch whose code equals the head status code.
			for (int i = 0; i < branchList.size(); i++) {
				if (branchList.get(i).getSiteneicd().equals(headStatuss.getSiteneicd())) {
					nowOffice = branchList.get(i);
					break;
				}
			}

			if (nowOffice == null) {
				return;
			}
	
			
			// 支店フィルタ
			Button defButton = null;
			// Example: if branches A and B share the current branch's representative code and C
			// does not, only A and B get buttons, in the order getAllBranchOffice returned them.
			for (int i = 0; i < branchList.size(); i++) {
				BranchOfficeMst branchMst = branchList.get(i);
				if (branchMst.getDaihyositencd().equals(nowOffice.getDaihyositencd())) {
					Button btnOffice = new Button(mContext);

					if (branchMst.getSiteneicd().equals(nowOffice.getSiteneicd())) {
						defButton = btnOffice;
					}
														
					ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					mlp.setMargins(0, 5, 10, 5);
					btnOffice.setLayoutParams(mlp);

			        // Each button gets its own GradientDrawable; onBranchOfficeClick casts the
			        // background back to that type.
			        GradientDrawable background = new GradientDrawable();   // 四角形
			        background.setStroke(1, mActivity.getResources().getColor(R.color.background_black));       // 枠の幅、カラー
			        background.setColor(mActivity.getResources().getColor(R.color.background_white));      // 背景色
			        btnOffice.setBackground(background);
	
					btnOffice.setText(branchMst.getSiteneinm());
					// The tag carries the branch record that onBranchOfficeClick reads back.
					btnOffice.setTag(branchMst);
					btnOffice.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onBranchOfficeClick((Button)v);
						}
					});
					
					llayout.addView(btnOffice);					
				}
			}

			if(defButton != null) {
				// Selecting the terminal's branch here fills the list on first display without a
				// tap.
				onBranchOfficeClick(defButton);
			}
		} catch (Exception ex) {
			// Any failure is printed and swallowed, leaving the screen as far as it was built.
			ex.printStackTrace();
		}
	}

	
	/*
	 * 支店コード選択処理 
	*/	
	private void onBranchOfficeClick(Button v) {
		try {
			// A button whose tag is not a branch record is ignored.
			if (v.getTag() instanceof BranchOfficeMst) {
				BranchOfficeMst customOffice = (BranchOfficeMst)v.getTag();
				
				ListView lvList = (ListView)mActivity.findViewById(R.id.lsSelectList);
				LinearLayout llayout= (LinearLayout)mActivity.findViewById(R.id.llaySelectListTab);
				
	
				if(mMode.equals(DISPMODE.DISP_FUELPOSMST)) {
					RefuelingPosModel refuelingPosModel = new RefuelingPosModel(mContext);
					mRefuelingPosList = refuelingPosModel.getRefuelingPos(customOffice.getSiteneicd());
					lvList.setAdapter(new RefuelingPosMstAdapter(mContext, mRefuelingPosList));
					lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							onRefuelingPosMstClick(position);
						}
					});
					
				}else if(mMode.equals(DISPMODE.DISP_EIRRETPOSMST) || mMode.equals(DISPMODE.DISP_EIRRETPOSMST_CMP)) {
					EirReturnPlaceMstModel eirReturnPlaceModel = new EirReturnPlaceMstModel(mContext);
					
					//回収先一覧画面or回収先一覧画面(回収先設定画面)
					if(mMode.equals(DISPMODE.DISP_EIRRETPOSMST_CMP)) {
						// The return-place setting mode uses a different query over the same
						// branch code.
						mEirReturnPlaceList = eirReturnPlaceModel.getEirReturnPlaceNotEIR(customOffice.getSiteneicd()); 
					}else{
						mEirReturnPlaceList = eirReturnPlaceModel.getEirReturnPlace(customOffice.getSiteneicd()); 
					}
					// A new adapter and click listener replace the previous ones on each
					// selection.
					lvList.setAdapter(new EirReturnPlaceMstAdapter(mContext, mEirReturnPlaceList));
					lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							onEirReturnPlaceMstClick(position);
						}
					});
				}	
					
	
				//選択アイテムの背景色を変わるように設定
				for (int i=0; i<llayout.getChildCount(); i++){
					// The cast relies on display having put only Buttons into the tab row.
					Button btnEirBranch = (Button)llayout.getChildAt(i);
					GradientDrawable background = (GradientDrawable)btnEirBranch.getBackground();   // 四角形
					background.setStroke(1, btnEirBranch.getResources().getColor(R.color.background_black));       // 枠の幅、カラー
					background.setColor(btnEirBranch.getResources().getColor(R.color.background_white));      // 背景色
					btnEirBranch.setBackground(background);

				}
				
				//現在選択しているボタンの枠色を変更 
				GradientDrawable background = (GradientDrawable)v.getBackground();   // 四角形
				background.setStroke(1, v.getResources().getColor(R.color.background_black));       // 枠の幅、カラー
				background.setColor(v.getResources().getColor(R.color.button_background_red_stroke));      // 背景色
				v.setBackground(background);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}				


	private void onRefuelingPosMstClick(int position) {
		// The position indexes the list loaded by the most recent branch selection.
		RefuelingPosMst refuelingPos = mRefuelingPosList.get(position);
		if(mRefuelingPosMstClick != null){
			mRefuelingPosMstClick.OnRefuelingPosMstClick(refuelingPos);
		}
	}

	public void setOnRefuelingPosMstClickListener(OnRefuelingPosMstClickListener listener) {
			this.mRefuelingPosMstClick = listener;
	}
	
	private void onEirReturnPlaceMstClick(int position) {
		// Same lookup as the refueling case, over the return-place list.
		EirReturnPlaceMst eirReturnPlace = mEirReturnPlaceList.get(position);
		if(mEirReturnPlaceMstClick != null){
			mEirReturnPlaceMstClick.OnEirReturnPlaceMstClick(eirReturnPlace);
		}
	}

	public void setOnEirReturnPlaceMstClickListener(OnEirReturnPlaceMstClickListener listener) {
			this.mEirReturnPlaceMstClick = listener;
	}
}
