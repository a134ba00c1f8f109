/*
 * Shows the work instruction for the work number passed as EXTRA_KEY_REFERENCE_WORK_NO and prints
 * it on request. getIntentData stores that number. display then builds a WorkInstructionLogics in
 * reference mode over main_container and wires its Print and Close buttons, while most other
 * lifecycle hooks are left empty. Printing looks up the current head status and work record,
 * switches to the twin record when the displayed work kind is not the first, and finishes only
 * after the print call.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.StringUtil;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.HeadStatus;
import ict.ht.dto.table.RcvDataWork;
import ict.ht.logics.WorkInstructionLogics;
import ict.ht.progjob.JobConstant;
import ict.ht.util.PrinterUtil;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 作業指示書の印刷画面
 */
public class PrintWorkInstructionActivity extends HTCommonActivity  {
	
	/** 参照元作業を示すキー */
	@InstanceStateField protected String mReference_WorkNo;
	/**
	 * Created in display; onPrintWorkInstruction reads its work kind, so printing depends on
	 * display having run first.
	 */
	private WorkInstructionLogics workInstructionLogics = null;
	
	@Override
	protected void getIntentData() {
		super.getIntentData();
		
		// Null when the caller sent no such extra.
		mReference_WorkNo = this.getIntent().getStringExtra("EXTRA_KEY_REFERENCE_WORK_NO");
	}
	@Override
	protected void display() {
		super.display();
		
		// フッタ非表示
		super.hideFooterPrintButton();
		setWorkInstructioinMessage("G063");
		TextView menuView = (TextView) findViewById(R.id.txtvShownNowWork);
		menuView.setText(R.string.button_caption_print_display_work_instruction);
		
		workInstructionLogics = new WorkInstructionLogics(this, (FrameLayout)findViewById(R.id.main_container), WorkInstructionLogics.DISPMODE.DISP_REFERENCE, mReference_WorkNo);
		workInstructionLogics.setOnBtnPrintClickListener(new WorkInstructionLogics.OnBtnClickListener(){
			@Override
			public void OnBtnClick() {
				onPrintWorkInstruction();
			}
		});
		workInstructionLogics.setOnBtnCloseClickListener(new WorkInstructionLogics.OnBtnClickListener(){
			@Override
			public void OnBtnClick() {
				finish();
			}
		});
		
		workInstructionLogics.display();
	}
	
	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
	}
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
	}
	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	/**
	 * 作業指示書を印刷ボタンclick時処理
	 */
	protected void onPrintWorkInstruction() {
		
		// 「１稼働目」の作業指示書を表示する場合はtrue、「２稼働目」の作業指示書を表示する場合はfalse
		boolean isFirstWorkKind = workInstructionLogics.getWorkKind().equals(JobConstant.Double.WorkKind.FIRST);
		
		HeadStatus headStatus = ModelsUtil.getCurrentHeadStatusMst(this);
		// Without a current head status, nothing is printed and the screen stays open.
		if(headStatus == null)return;
		
		RcvDataWork rcvData = null;
		// The referenced number and the head status's work number are passed through
		// StringUtil.isNull to pick the number used for the record lookup.
		String workNo = StringUtil.isNull(mReference_WorkNo, headStatus.getWorkno());
		// 作業情報を取得する。
		rcvData = ModelsUtil.getCurrentRcvDataWork(this, workNo);
		// A missing record ends the method without printing or finishing.
		if(rcvData==null){
			return;
		}
		
		if(!isFirstWorkKind){
			// 双子情報を取得する。
			String twinWorkNo = StringUtil.isNull(headStatus.getWorkno2(), rcvData.getWorknotwin());
			rcvData = ModelsUtil.getCurrentRcvDataWork(this, twinWorkNo);
			if(rcvData==null){
				return;
			}
		}
		
		// 印刷処理を行う。
		PrinterUtil.printRcvDataWork(getApplicationContext(), application, rcvData.getWorkno());

		// Closes the screen after printing; the early returns above skip this and leave the screen
		// open.
		finish();
	}

	@Override
	protected void getCommonData() {
	}
	
	@Override
	protected void getDBData(){
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void getViews() {
	}

	@Override
	protected void initializeViews() {
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	@Override
	protected void initializeFields() {
		
	}

	@Override
	protected void onWebserviceCommunicationFinished(int id,
			String procResult, BaseWebserviceResponseData data) {
		
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void click(View v) {
		super.click(v);
	}

	@Override
	protected int getMenuContentViewID() {
		return R.layout.activity_shown_now_work;
	}

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_menu;
	}
}
