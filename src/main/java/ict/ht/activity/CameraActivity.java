/*
 * Screen that opens the device camera as soon as its views are initialised. It turns the returned
 * thumbnail bitmap into a JPEG, encodes it as unwrapped Base64 and passes it to
 * sendImageTransferRequest. The screen finishes in four cases: no camera app is found, the capture
 * is cancelled, loader 310 replies with status "0", or the error dialog is confirmed.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTCommonActivity;

import java.io.ByteArrayOutputStream;

import jp.ne.fentetra.to.ict.client.R;

/**
 * カメラ画面
 * 撮影した画像（サムネイル）をJPEG・Base64にして画像送信（W1）する
 */
public class CameraActivity extends HTCommonActivity {

	/** 撮影のリクエストコード */
	private static final int REQUEST_CODE_IMAGE_CAPTURE = 38665;

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_shown_now_work;
	}

	@Override
	protected int getMenuContentViewID() {
		return -1;
	}

	@Override
	protected void display() {
		super.display();

		// フッタの印刷ボタンを隠す
		super.hideFooterPrintButton();
		((TextView) findViewById(R.id.txtvShownNowWork)).setText("カメラ");
	}

	@Override
	protected void initializeViews() {
		// 撮影開始
		try {
			// When no camera app exists, startActivityForResult throws ActivityNotFoundException;
			// the screen then traces the exception and closes.
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_IMAGE_CAPTURE);
		} catch (ActivityNotFoundException e) {
			LoggingUtil.trace(e);
			finish();
		}
	}

	@Override
	protected void getActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE_IMAGE_CAPTURE) {
			return;
		}
		// キャンセルの場合は印刷対象選択画面へ戻る
		if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
			finish();
			return;
		}
		// Without an output URI, the "data" extra of ACTION_IMAGE_CAPTURE holds only a small
		// thumbnail bitmap, not the full-size photo.
		Bitmap bitmap = (Bitmap) data.getExtras().get("data");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG quality setting; the compressed bytes are kept in memory
		// only.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		// 画像送信
		sendImageTransferRequest(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
	}

	@Override
	protected void onWebserviceCommunicationFinished(int loaderId, String resultCode, BaseWebserviceResponseData result) {
		switch (loaderId) {
		// Only loader 310 is handled here. Status "0" closes the screen, and any other status
		// shows E904, whose confirm button then closes it through
		// messageDialogPositiveButtonClick.
		case 310:
			if ("0".equals(result.getStatus())) {
				finish();
			} else {
				displayMessage("E904");
			}
			break;
		}
	}

	/**
	 * エラー表示後は印刷対象選択画面へ戻る
	 */
	@Override
	protected void messageDialogPositiveButtonClick(String messageId) {
		finish();
	}

	@Override
	protected void messageDialogNegativeButtonClick(String messageId) {
	}

	@Override
	protected void getCommonData() {
	}

	@Override
	protected void getDBData() {
	}

	@Override
	protected void prepareInstanceStateFields() {
	}

	@Override
	protected void getViews() {
	}

	@Override
	protected void initializeFields() {
	}

	@Override
	protected void click(View v) {
		super.click(v);
	}
}
