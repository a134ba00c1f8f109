/*
 * Shows a grid of container prefix buttons loaded from the database for a prefix string passed in
 * the intent, and returns a chosen value to the calling screen. The base-class hooks read the
 * extras, query the prefix list, build the grid five buttons per row and pick which of the OK or
 * Return buttons is visible. Tapping a prefix copies it into the input text and highlights it. OK
 * checks that the prefix exists, then either returns it directly or opens a second key palette for
 * the full container number, whose text comes back through getActivityResult. Every exit path goes
 * through onPrefixNumberResult.
 */
package ict.ht.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import ict.core.util.StringUtil;
import ict.ht.activity.common.HTActivity;
import ict.ht.dao.ModelsUtil;
import ict.ht.dto.table.ContPrefixMst;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class KeyPaletteContainerActivity extends HTActivity implements OnClickListener{
	/**
	 * Buttons per table row; both grid methods use it to map a list index to a row and column.
	 */
	private static final int ALFAD_BUTTON_CNT = 5;
	private String mPrefixStr = "";
	private List<ContPrefixMst> mPrefixList = null;
	/**
	 * A non-blank value means only the prefix is returned and OK is hidden; a blank value means OK
	 * leads on to number entry.
	 */
	private String mIsReqWorkContainerNo = "";
	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_key_palette_container);
	}
	@Override
	protected void getViews() {

	}
	@Override
	protected void prepareInstanceStateFields() {


	}
	@Override
	protected void initializeFields() {

	}

	@Override
	protected void getIntentData() {
		super.getIntentData();
		Intent intent = getIntent();
		mPrefixStr = intent.getStringExtra("CONPREFIX");
		mIsReqWorkContainerNo = intent.getStringExtra("IS_REQUEST_WORK_CONTAINER_NO");
	}
	@Override
	protected void getDBData() {
		super.getDBData();
		try {
			mPrefixList = ModelsUtil.getContPrefixList(this, mPrefixStr);
		} catch (Exception e) {
			// On a failed query the list stays null, so createPrefixButton builds no buttons.
			mPrefixList = null;
		}
	}
	@Override
	protected void initializeViews() {
		createPrefixButton();
		if(StringUtil.isBlank(mIsReqWorkContainerNo)){
			findViewById(R.id.ContKeyPaletteOkBtn).setVisibility(View.VISIBLE);
			findViewById(R.id.ContKeyPaletteReturnBtn).setVisibility(View.GONE);
		}else{
			findViewById(R.id.ContKeyPaletteOkBtn).setVisibility(View.GONE);
			findViewById(R.id.ContKeyPaletteReturnBtn).setVisibility(View.VISIBLE);
		}
	}
	@Override
	protected void setListeners() {
		findViewById(R.id.ContKeyPaletteOkBtn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onContKeyPaletteOkClick();
			}
		});
		findViewById(R.id.ContKeyPaletteReturnBtn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onContKeyPaletteReturnClick();
			}
		});
	}

	@Override
	protected void click(View v) {
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		// A result code of 5 ends handling without reading data; otherwise only request 38659, the
		// code used in onContKeyPaletteOkClick, is handled.
		if( resultCode == 5 ) {
			return;
		} else if(requestCode == 38659){
			String fixPrefixNumberStr = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
			onPrefixNumberResult(fixPrefixNumberStr);
		}
	}
	/**
	 * prefixボタン
	 */
	private void createPrefixButton(){

			if(mPrefixList != null){
				ViewGroup vgPrefixButtonTB = (ViewGroup) findViewById(R.id.ContKeyPaletteButonTB);

				for(int i = 0; i < mPrefixList.size(); i++){
					// Example: index 7 gives column 2 in row 1. A new row is inflated whenever the
					// column is 0, so getChildAt(ROW) finds the row that was just added.
					final int COLUMN = i % ALFAD_BUTTON_CNT;
					final int ROW = i / ALFAD_BUTTON_CNT;
					//最初とButton横5個 TR 1つを作る
					if(COLUMN == 0){
							getLayoutInflater().inflate(R.layout.table_row_key_palette_container,vgPrefixButtonTB);
					}
					TableRow prefixButtonTR = (TableRow)vgPrefixButtonTB.getChildAt(ROW);
					// The inflated row layout must hold at least five Button children for this
					// cast and index to work.
					Button prefixButton = (Button) prefixButtonTR.getChildAt(COLUMN);

					String prefixButtonText = mPrefixList.get(i).getPrefix();
					prefixButton.setText(prefixButtonText);

					prefixButton.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							onPrefixButtonClick((Button)v);
						}
					});
				}
			}
	}

	/**
	 * 接頭辞ボタンクリック
	 */
	private void onPrefixButtonClick(Button clicedButton){
		//選択したprefixを入力編集へ
		TextView inputPrefixTV = (TextView)findViewById(R.id.ContKeyPalettePrefixInTV);
		inputPrefixTV.setText(clicedButton.getText());
		//全てのPREFIXボタンの色を戻す
		setAllPrefixButtonColor();
		//選択したボタンの色を変える
		clicedButton.setBackgroundResource(R.drawable.textveiw_description_type5);
		// In request mode a tap acts as OK at once, so the prefix is checked and returned without
		// a further press.
		if(!StringUtil.isBlank(mIsReqWorkContainerNo))
			onContKeyPaletteOkClick();

	}
	/**
	 * Prefixボタンの色全て戻す
	 */
	private void setAllPrefixButtonColor(){

		// Ceiling division: 7 prefixes give (7+4)/5 = 2 rows. Every slot in each row is reset,
		// including unused ones in the last row.
		int rowCnt = mPrefixList.size() <= 0 ? 0 : (mPrefixList.size() + ALFAD_BUTTON_CNT -1) 
				/ ALFAD_BUTTON_CNT;
		ViewGroup vgPrefixButtonTB = (ViewGroup) findViewById(R.id.ContKeyPaletteButonTB);
		for(int i = 0; i < rowCnt; i++){
			TableRow prefixButtonTR = (TableRow)vgPrefixButtonTB.getChildAt(i);
			for(int j = 0; j < ALFAD_BUTTON_CNT; j++){
				prefixButtonTR.getChildAt(j).setBackgroundResource(R.color.background_white);
			}
		}
	}

	/**
	 * キーパレット機能	反映	クリック
	 */
	private void onContKeyPaletteReturnClick(){
		// Return passes back the prefix string from the intent unchanged, with no existence check.
		onPrefixNumberResult(mPrefixStr);
	}
	/**
	 * キーパレット機能	ＯＫ	クリック
	 */
	private void onContKeyPaletteOkClick(){
		String inputPrefixNumberStr = "";
		inputPrefixNumberStr = ((TextView)findViewById(R.id.ContKeyPalettePrefixInTV)).getText().toString();
		//接頭辞の存在をチェック
		if(ModelsUtil.isExistContPrefix(this, inputPrefixNumberStr) && !StringUtil.isBlank(mIsReqWorkContainerNo)){
			onPrefixNumberResult(inputPrefixNumberStr);
		} else if(ModelsUtil.isExistContPrefix(this, inputPrefixNumberStr)){
			// Opens number entry seeded with the prefix. Its text comes back in getActivityResult
			// under request 38659.
			callKeyPalette(38659, "コンテナNo.", inputPrefixNumberStr,
					11, 2, 1, 0, 0);
		}else{
			displayMessage("G038");
		}
	}
	/**
	 * onActivityResult用
	 */
	private void onPrefixNumberResult(String fixPrefixNumberStr){
		Intent callerIntent = new Intent();

		// The value is returned with RESULT_OK under FIX_CONPREFIX, and finish closes this screen.
		callerIntent.putExtra("FIX_CONPREFIX", fixPrefixNumberStr);
		setResult(RESULT_OK, callerIntent);
		finish();
	}

}
