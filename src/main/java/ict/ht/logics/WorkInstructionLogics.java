/*
 * Renders the work instruction for the handheld's current head status into a given ViewGroup. In
 * instruction mode only the confirm button shows, and in reference mode only close and print.
 * display inflates the layout, wires the button listeners, decides whether first and second
 * work-number buttons appear, and calls displayWorkInstruction. displayWorkInstruction reads the
 * work record, its contents and its remarks through ModelsUtil and fills the DataList. The two
 * work-number buttons set mWorkKind and redraw, while close, print and confirm clicks are relayed
 * to optional OnBtnClickListener callbacks.
 */
package ict.ht.logics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import ict.core.util.DateTimeUtil;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.customview.DataList;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.common.WorkInstractionDataRow;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.dto.table.RcvDataWorkCont;
import ict.ht.dto.table.RcvDataWorkRemark;
import ict.ht.progjob.JobConstant;
import ict.ht.util.DisplayUtil;

import java.util.EventListener;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class WorkInstructionLogics {
	public static final String EXTRA_KEY_REFERENCE_WORK_NO="EXTRA_KEY_REFERENCE_WORK_NO";
	
	public enum DISPMODE {
		DISP_INSTRUCTION,
		DISP_REFERENCE
	}
	
	
	protected Activity mActivity;
	protected Context mContext;
	protected DISPMODE mMode;
	protected ViewGroup mView;
	/**
	 * Set to "" by the first constructor; display and displayWorkInstruction pass it to
	 * StringUtil.isNull together with the head status work number to pick the work to show.
	 */
	protected String mReference_WorkNo;
	/**
	 * Starts at FIRST; the btnWorkNo1 and btnWorkNo2 handlers change it, and
	 * displayWorkInstruction reads it to choose between the first and the second work.
	 */
	protected JobConstant.Double.WorkKind mWorkKind = JobConstant.Double.WorkKind.FIRST;
	
	protected OnBtnClickListener mBtnCloseClick = null;
	protected OnBtnClickListener mBtnPrintClick = null;
	protected OnBtnClickListener mBtnConfirmClick = null;
	
	public WorkInstructionLogics(Activity activity, 
			ViewGroup parent, DISPMODE mode) {
		mActivity = activity;
		mContext = activity;
		mView = parent;
		mMode = mode;
		mReference_WorkNo = "";
	}	

	public WorkInstructionLogics(Activity activity, 
			ViewGroup parent, DISPMODE mode, String referenceNo) {
		mActivity = activity;
		mContext = activity;
		mView = parent;
		mMode = mode;
		mReference_WorkNo = referenceNo;
	}	
	
	public JobConstant.Double.WorkKind getWorkKind() {
		return mWorkKind;
	}

	public void display() {
		// Existing children are removed first so repeated display calls do not stack copies of the
		// layout.
		mView.removeAllViews();
		mActivity.getLayoutInflater().inflate(R.layout.view_work_instruction, mView);
	
		try {
			// Views are looked up on the Activity, so mView must sit inside the activity's content
			// view for these lookups to succeed.
			final TextView noWorkDataText = (TextView) mActivity.findViewById(R.id.txtvNoWorkData);
			ScrollView scrWorkData = (ScrollView) mActivity.findViewById(R.id.scrWorkData);
			Button btnWorkNo1 = (Button) mActivity.findViewById(R.id.btnWorkNo1);
			Button btnWorkNo2 = (Button) mActivity.findViewById(R.id.btnWorkNo2);
			Button btnClose = (Button) mActivity.findViewById(R.id.btnvClose);
			Button btnPrint = (Button) mActivity.findViewById(R.id.btnvPrint);
			Button btnConfirm = (Button) mActivity.findViewById(R.id.btnConfirm);
	
			if(mMode.equals(DISPMODE.DISP_INSTRUCTION)) {	//作業指示表示の場合
				btnClose.setVisibility(View.GONE);
				btnPrint.setVisibility(View.GONE);
			} else {	//参照表示の場合
				btnConfirm.setVisibility(View.GONE);
			}
			// Must follow the inflate above, since setListeners looks up the same buttons.
			setListeners();

			HTApplication App = (HTApplication) mActivity.getApplication();
			HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(mContext, App.getHtNo());
			// Without head status the layout is left in its inflated state with no data rows.
			if (headStatus == null) {
				return;
			}
			String workNo = StringUtil.isNull(mReference_WorkNo, headStatus.getWorkno());
			RcvDataWork recvDataWork = ModelsUtil.getCurrentRcvDataWork(mContext, workNo);
			if(recvDataWork == null) {
				noWorkDataText.setVisibility(View.VISIBLE);
				scrWorkData.setVisibility(View.GONE);
				return;
			} else {
				noWorkDataText.setVisibility(View.GONE);
				scrWorkData.setVisibility(View.VISIBLE);
			}
			
			String workNo2 = StringUtil.isNull(headStatus.getWorkno2(), recvDataWork.getWorknotwin());
			// Both buttons appear only when no reference number is set and a second work number
			// exists; otherwise they keep their visibility from the layout.
			if(StringUtil.isBlank(mReference_WorkNo) && !StringUtil.isBlank(workNo2)) {
				btnWorkNo1.setText(headStatus.getWorkno());
				btnWorkNo1.setVisibility(View.VISIBLE);
				btnWorkNo2.setText(workNo2);
				btnWorkNo2.setVisibility(View.VISIBLE);
			}
			
			displayWorkInstruction();

		} catch(Exception e) {
			e.printStackTrace();
		}

		
	}


	protected void setListeners() {
		mActivity.findViewById(R.id.btnWorkNo1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWorkKind = JobConstant.Double.WorkKind.FIRST;
				displayWorkInstruction();
			}
		});
		
		mActivity.findViewById(R.id.btnWorkNo2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWorkKind = JobConstant.Double.WorkKind.SECOUND;
				displayWorkInstruction();
			}
		});
		
		mActivity.findViewById(R.id.btnvClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBtnCloseClick();
			}
		});
		
		mActivity.findViewById(R.id.btnvPrint).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBtnPrintClick();
			}
		});
		
		mActivity.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBtnConfirmClick();
			}
		});
	}
	
	protected void displayWorkInstruction() {
		DataList dataList = (DataList) mActivity.findViewById(R.id.listWorkData);
		Button btnWorkNo1 = (Button) mActivity.findViewById(R.id.btnWorkNo1);
		Button btnWorkNo2 = (Button) mActivity.findViewById(R.id.btnWorkNo2);

		// True for FIRST: the first button gets the green_red background and the second gets
		// white, and the reverse for SECOUND.
		boolean rightSideKind = mWorkKind.equals(JobConstant.Double.WorkKind.FIRST);
		btnWorkNo1.setBackgroundResource(rightSideKind ?
				R.drawable.textview_background_green_red :
				R.drawable.textview_background_white);
		btnWorkNo2.setBackgroundResource(rightSideKind ?
		R.drawable.textview_background_white :
		R.drawable.textview_background_green_red);
		
		// Cleared before the early returns below, so stale rows never remain when no data is
		// found.
		dataList.clear();

		HTApplication App = (HTApplication) mActivity.getApplication();
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(mContext, App.getHtNo());
		if (headStatus == null) {
			return;
		}
		String workNo = StringUtil.isNull(mReference_WorkNo, headStatus.getWorkno());
		RcvDataWork recvDataWork = ModelsUtil.getCurrentRcvDataWork(mContext, workNo);
		
		// For SECOUND the first lookup is replaced by the record for the second work number, taken
		// from head status or from the first record's worknotwin; the lookup may return null.
		if(recvDataWork != null && !rightSideKind) {
			recvDataWork = ModelsUtil.getCurrentRcvDataWork(mContext, 
					StringUtil.isNull(headStatus.getWorkno2(), recvDataWork.getWorknotwin()));
		}
		
		if (recvDataWork == null) {
			return;
		}
		
		// Uses the work number of the record finally chosen, so for SECOUND the contents and
		// remarks come from the second work.
		List<RcvDataWorkCont> workContList = ModelsUtil.getCurrentRcvDataWorkCont(mContext, recvDataWork.getWorkno());
		List<RcvDataWorkRemark> remarkList = ModelsUtil.getCurrentRcvDataWorkRemark(mContext, recvDataWork.getWorkno());

		List<WorkInstractionDataRow> workInstractionDataRowList = DisplayUtil.getWorkInspectionData(mActivity.getApplicationContext(),
				App.getHtmode(),
				recvDataWork,
				workContList,
				remarkList);
		
		for (int i = 0; i < workInstractionDataRowList.size(); i++) {
			final WorkInstractionDataRow row = workInstractionDataRowList.get(i);
			// Title rows add only the text; time rows format the title as a date and time and pass
			// true as the extra flag; any other kind adds both title and description.
			switch(row.getRowKind()) {
			case WorkInstractionDataRow.ROWKIND_TITLE:
				dataList.add(row.getTitle(), row.getColor(),
						row.getFontSize());
				break;
			case WorkInstractionDataRow.ROWKIND_TIME:
				dataList.add(DateTimeUtil.getYYYYMMDDHHMM(row.getTitle()), 
						row.getColor(),
						row.getFontSize(),
						true);
				break;
			default:
				dataList.add(row.getTitle(), row.getDescription(),
						row.getColor(), row.getFontSize());
				break;
			}
		}
	}
	
	
	/**
	 * Callback with no arguments, used for the close, print and confirm buttons.
	 */
	public interface OnBtnClickListener extends EventListener {
		void OnBtnClick();
	}
	
	
	public void setOnBtnCloseClickListener(OnBtnClickListener listener) {
		mBtnCloseClick = listener;
	}
	
	/**
	 * With no listener set, the click is ignored; the print and confirm handlers below follow the
	 * same rule.
	 */
	private void onBtnCloseClick() {
		if(mBtnCloseClick != null) {
			mBtnCloseClick.OnBtnClick();
		}
	}
	
	public void setOnBtnPrintClickListener(OnBtnClickListener listener) {
		mBtnPrintClick = listener;
	}
	
	private void onBtnPrintClick() {
		if(mBtnPrintClick != null) {
			mBtnPrintClick.OnBtnClick();
		}
	}
	
	public void setOnBtnConfirmClickListener(OnBtnClickListener listener) {
		mBtnConfirmClick = listener;
	}
	
	private void onBtnConfirmClick() {
		if(mBtnConfirmClick != null) {
			mBtnConfirmClick.OnBtnClick();
		}
	}
	
}
