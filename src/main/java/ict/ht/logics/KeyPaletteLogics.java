/*
 * Connects an on-screen KeyboardView and some Buttons to an EditText, turning key codes into edits
 * or cursor moves at the selection start. The constructors load the keyboard layout for the
 * starting Mode through setKeyboard, then register this object as the keyboard's action listener
 * and as the click listener for the buttons they receive. Button clicks go through onClick, which
 * maps the button's label text to a key code and calls onKey, so both input paths share one
 * switch. onKey first notifies the OnKeyTappedListener, then applies the key and schedules a
 * delayed onKeyLeave call. The completion key sets a flag that checkInputComplete reports until
 * the next key clears it.
 */
package ict.ht.logics;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.EventListener;

import jp.ne.fentetra.to.ict.client.R;

/**
 *  数値入力キーパレットを動作をさせるためのロジックです。
 *  メソッド：setKeyboard()を利用し、
 *  キーパレットを貼る画面でインスタンスを生成、呼び出します。
 */
public class KeyPaletteLogics implements View.OnClickListener,KeyboardView.OnKeyboardActionListener{
	/**
	 * キータッチイベントリスナ
	*/
	public interface OnKeyTappedListener extends EventListener {
		/**
		 * Called at the start of every onKey, before the key is applied.
		 */
		public void onKeyTapped();
		/**
		 * Called from onPress when a KeyboardView key goes down; button clicks go straight to
		 * onKey and do not reach it.
		 */
		public void onKeyPress();
		/**
		 * Called by the delayed runnable about 200 ms after a key other than delete, mode change,
		 * left or right; a later key other than delete cancels the wait, and most keys then
		 * restart it.
		 */
		public void onKeyLeave();
	}

	private Context mHost;				//コンテキストを保持します
	private KeyboardView mKeyboardView;	//KeyboardViewのインスタンス
	private Mode mMode;					//キーボード表示モードを保持します。
	private EditText mEditText;			//値を表示するテキストボックスのインスタンス
	private Button mDelButton;			//１文字削除ボタンのインスタンス
	private Button mChengeCharaButton;	//キーボード変更ボタンのインスタンス

	/**
	 * Created on the constructing thread, so the delayed onKeyLeave call runs on that thread's
	 * looper.
	 */
	private Handler mHandler = new Handler();
	private OnKeyTappedListener mListener;

	private Runnable runnable;// キークリアのための
	
	private Button mLetterButton;
	private Button mInputCompButton;

	public Mode getmMode() {
		return mMode;
	}

	public EditText getmEditText() {
		return mEditText;
	}
	/**
	 * Holds CODE_COMPLETE after the completion key and 0 after any other key, because onKey resets
	 * it before its switch.
	 */
	private int inputConmpleteed;
	
	/**
	 * Only the two STANDARD modes are toggled by changeMode; every other mode keeps its layout
	 * until setKeyboard is called from outside.
	 */
	public enum Mode {
		/*
		 *キーボード表示モード
		 */
		GENERIC_STANDARD_ALPHABETIC,
		GENERIC_STANDARD_NUMERIC,
		GENERIC_ALPHABETIC,	  //キーパレット：アルファベット
		GENERIC_NUMERIC,      //キーパレット：数字＋アルファベット
		GENERIC_ALPHABETIC_ONLY,//キーパレット：アルファベットのみ
		GENERIC_NUMERIC_ONLY, //キーパレット：数字のみ
		GENERIC_INTEGER_ONLY, //キーパレット：整数のみ   
	}

	/**
	 * 特殊キーコード用カスタムコード定義
	 */
	private static final int CODE_NON = 55001;
	/**
	 * Custom key codes compared in onKey; a code that matches no case is inserted as the character
	 * with that value.
	 */
	private static final int CODE_LEFT = 55000;
	private static final int CODE_RIGHT = 55002;
	public static final int CODE_MODE_CHANGE = 55003;// キーボードモードの切り替え
	public static final int CODE_ALL_CLEAR = 55005; // 全体クリア
	public static final int CODE_COMPLETE = 55006; //入力完了ボタンが押された場合
	/**
	 * Each of these codes inserts one fixed symbol at the selection start.
	 */
	private final int sCustomKeycodeMinus = 55545;
	private final int sCustomKeycodeDot = 55546;
	private final int sCustomKeycodeSlash = 55547;
	private final int sCustomKeycodeLessThan = 55560;
	private final int sCustomKeycodeGreaterThan = 55562;
	private final int sCustomKeycodeUnderscore = 55595;
	private final int sCustomKeycodeColon = 55674;
	private final int sCustomKeycodeAtSign = 55675;
	
	
	/**
	 * 画面に設置された数値表示用テキストボックスとキーパレットを動作させる為のインスタンスを生成します。
	 * 
	 * @param host
	 *            ：画面自身のコンテキストを指定 mView:画面に設置された KeyboardViewのインスタンス mMode：最初に表示されるキーパレット
	 *            mEditText：画面に設置されたテキストボックスを指定
	 */
	public KeyPaletteLogics(Context host, KeyboardView mView, Mode Mode,
			EditText edit,Button delKey
	) {
		// This form wires only the delete button; mLetterButton and mInputCompButton stay null, so
		// changeMode skips its label update.
		this.mHost = host;
		this.mKeyboardView = mView;
		this.mMode = Mode;
		this.mEditText = edit;
		this.mDelButton = delKey;
		this.mDelButton = delKey;
		// setKeyboard also stores the mode, so changeMode starts from the layout actually shown.
		setKeyboard(mMode);// KeyboardViewにモードを設定します。
		mKeyboardView.setPreviewEnabled(false); // キー表示ポップアップを表示しない
		//キー入力ができるようリスナーを登録する。
		this.mKeyboardView.setOnKeyboardActionListener(this);
		this.mDelButton.setOnClickListener(this);
		
		// The runnable removes its own pending posts after notifying, so at most one onKeyLeave
		// comes out of a burst.
		runnable = new Runnable() {
			public void run() {
				if (mListener != null) {
					mListener.onKeyLeave();
				}
				mHandler.removeCallbacks(runnable);
			}
		};
	}

	/**
	 * 画面に設置された数値表示用テキストボックスとキーパレットを動作させる為のインスタンスを生成します。
	 * 
	 * @param host
	 *            ：画面自身のコンテキストを指定
	 * mView:画面に設置された KeyboardViewのインスタンス
	 * mMode：最初に表示されるキーパレット
	 * mEditText：画面に設置されたテキストボックスを指定
	 */
	public KeyPaletteLogics(Context host, KeyboardView mView, Mode Mode,
			EditText edit,Button delKey,Button changeKey, Button compKey
			 ) {
		// This form also sends clicks from the change and completion buttons into onClick.
		this.mHost = host;
		this.mKeyboardView = mView;
		this.mMode = Mode;
		this.mEditText = edit;
		this.mDelButton = delKey;
		this.mLetterButton = changeKey;
		this.mInputCompButton = compKey;
		setKeyboard(mMode);// KeyboardViewにモードを設定します。
		mKeyboardView.setPreviewEnabled(false); // キー表示ポップアップを表示しない
		//キー入力ができるようリスナーを登録する。
		this.mKeyboardView.setOnKeyboardActionListener(this);
		this.mDelButton.setOnClickListener(this);
		
		this.mLetterButton.setOnClickListener(this);
		this.mInputCompButton.setOnClickListener(this);
		
		runnable = new Runnable() {
			public void run() {
				if (mListener != null) {
					mListener.onKeyLeave();
				}
				mHandler.removeCallbacks(runnable);
			}
		};
	}

	/**
	 * キーボード変更ボタンを保持するインスタンスを生成します。
	 */
	public KeyPaletteLogics(Context host, KeyboardView mView, Mode Mode,
			EditText edit, Button delKey, Button mChengeCharaButton) {
		// Delegates to the five-argument form, so only the delete button gets a click listener;
		// the extra button is just stored.
		this(host, mView, Mode, edit, delKey);
		this.mChengeCharaButton = mChengeCharaButton;
	}
	
	
	/**
	 * キーパレットキーを押した場合のイベントリスナーです。
	 * 機能を変更したい場合は
	 * メソッド：onKeyに記述してください
	 * 桁数の制限したい場合はテキストボックスに事前に設定して下さい。
	 *
	 * @param v
	 */
	public void onClick(View v) {
		//ボタンのテキストを判断し対応するイベントを発行する。
		String img = ((Button) v).getText().toString();
		// Labels are matched exactly; both delete labels send -5, both 英字 and 数字 send the toggle
		// code because changeMode picks the direction from mMode, and any other label does
		// nothing.
		if (img.equals("1文字削除")) {
			// -5 is the value of Keyboard.KEYCODE_DELETE; onKey never reads the keyCodes array.
			onKey(-5, new int[12]);  //-5は一文字削除
		}else if (img.equals("1文字\n削除")){
			onKey(-5, new int[12]);  //-5は一文字削除
		}else if (img.equals("英字")){
			onKey(CODE_MODE_CHANGE, new int[12]);  
		}else if (img.equals("数字")){
			onKey(CODE_MODE_CHANGE, new int[12]);  
		}else if (img.equals("入力完了")){
			onKey(CODE_COMPLETE, new int[12]);  
		}		
		
	}
	
	/**
	 * タッチパレットキーを押した場合のイベントリスナーです。
	 * 機能を変更したい場合は
	 * メソッド：onKeyに記述してください
	 * 桁数の制限したい場合はテキストボックスに事前に設定して下さい。
	 *
	 * @param primaryCode キーコード(番号)
	 * @param keyCodes		キーコード
	 */
	public void onKey(int primaryCode, int[] keyCodes) {
		// Only the selection start is used, so with a selected range text goes in at its start and
		// nothing selected is replaced.
		Editable editable = mEditText.getText();
		int start = mEditText.getSelectionStart();
		inputConmpleteed = 0;
	
		// Called without a null check, so setOnKeyTappedListener must come before the first key.
		mListener.onKeyTapped();
		switch (primaryCode) {
		case Keyboard.KEYCODE_DELETE: //１文字削除ボタン
			// Removes the character left of the cursor; with the cursor at 0 nothing changes.
			if(start > 0){//1文字以上ある場合
				editable.delete(start - 1, start);
			}
			break;
		case CODE_ALL_CLEAR: //全削除
			// Clears the whole text wherever the cursor is.
			if(start <= mEditText.length()){
				mEditText.getText().clear();
			}
			break;
		case CODE_COMPLETE: //入力完了
			inputConmpleteed = CODE_COMPLETE;
			break;
		case CODE_MODE_CHANGE:// モード変更ボタン
			changeMode();
			break;
		case CODE_LEFT: //左にカーソルをずらす
			// Example: cursor 3 in "12345" moves to 2; cursor 0 becomes -1 and is set to 0; empty
			// text leaves the cursor alone.
			start--;
			if(mEditText.length() > 0){
				if(start > 0){
					mEditText.setSelection(start);
				}else{
					mEditText.setSelection(0);
				}
			}
			break;
		case CODE_RIGHT://右にカーソルをずらす
			// Example: in "12345" the cursor at 5 becomes 6, which is clamped to the length 5.
			start++;
			if(mEditText.length() > 0){
				if(mEditText.length() <= start){
					mEditText.setSelection(mEditText.length());
				}else{
					mEditText.setSelection(start);
				}
			}
			break;
		case sCustomKeycodeMinus://"-"
			editable.insert(start, "-");
			break;
		case sCustomKeycodeDot://"."
			editable.insert(start, ".");
			break;
		case sCustomKeycodeSlash://"/"
			editable.insert(start, "/");
			break;
		case sCustomKeycodeLessThan://"<"
			editable.insert(start, "<");
			break;
		case sCustomKeycodeGreaterThan://">"
			editable.insert(start, ">");
			break;
		case sCustomKeycodeUnderscore://"_"
			editable.insert(start, "_");
			break;
			
		case sCustomKeycodeColon://":"
			editable.insert(start, ":");
			break;
			
		case sCustomKeycodeAtSign://"@"
			editable.insert(start, "@");
			break;
			
		case CODE_NON:// 何もしない
			break;
		default:
			// Example: code 49 inserts "1"; CODE_NON above still notifies the listener and starts
			// the timer.
			editable.insert(start, Character.toString((char) primaryCode));
			break;
		}

		// Delete leaves any pending onKeyLeave in place; mode change and the arrows cancel it
		// without restarting, and every other key restarts the 200 ms wait.
		if (primaryCode != Keyboard.KEYCODE_DELETE) {// １文字削除の場合以外

				mHandler.removeCallbacks(runnable);
				if ((primaryCode != CODE_MODE_CHANGE) && primaryCode!= CODE_LEFT && primaryCode!= CODE_RIGHT ) {
					mHandler.postDelayed(runnable, 200);
				}

		}

	}

	/**
	 * モード変更した場合にキーパレットを変更する。
	 * 
	 * @param Mode
	 *            キーパレットモード
	 */
	public void setKeyboard(Mode Mode) {
		// Each Mode value has a case, so id is replaced before it is used.
		int id = 0;
		mMode = Mode;
		switch (mMode) {
		case GENERIC_STANDARD_ALPHABETIC:
			id = R.xml.keybord_generic_standard_alphabetic;
			break;
		case GENERIC_STANDARD_NUMERIC:
			id = R.xml.keybord_generic_standard_numeric;
			break;
		case GENERIC_ALPHABETIC:
			id = R.xml.keybord_generic_alphabetic;
			break;
		case GENERIC_NUMERIC:
			id = R.xml.keybord_generic_numeric;
			break;
		case GENERIC_ALPHABETIC_ONLY:
			id = R.xml.keybord_generic_alphabetic_only;
			break;
		case GENERIC_NUMERIC_ONLY:
			id = R.xml.keybord_generic_numeric_only;
			break;
		case GENERIC_INTEGER_ONLY://整数
			id = R.xml.keybord_generic_integer_only;
			break;
		}
		// A new Keyboard is built from the layout resource on each call and replaces the one
		// shown.
		mKeyboardView.setKeyboard(new Keyboard(mHost, id));
	}

	/**
	 * キーボードモード変更を行います。
	 */
	private void changeMode() {
		// Switches between the two STANDARD layouts and sets the button label to the mode the next
		// press switches to.
		switch (mMode) {
		case GENERIC_STANDARD_ALPHABETIC:
			setKeyboard(Mode.GENERIC_STANDARD_NUMERIC);
			if (mLetterButton != null) {
				mLetterButton.setText("英字");
			}
			break;
		case GENERIC_STANDARD_NUMERIC:
			setKeyboard(Mode.GENERIC_STANDARD_ALPHABETIC);
			if (mLetterButton != null) {
				mLetterButton.setText("数字");
			}
			break;

		default:
			break;
		}
	}

	
	public void onPress(int primaryCode) {
		// Uses the listener without a null check, like onKey.
		mListener.onKeyPress();

	}
	/**
	 * The remaining KeyboardView callbacks do nothing.
	 */
	public void onRelease(int primaryCode) {

	}
	public void onText(CharSequence text) {

	}
	public void swipeDown() {

	}
	public void swipeLeft() {

	}
	public void swipeRight() {

	}
	public void swipeUp() {

	}
	/**
	 * Must be set before any key reaches onKey or onPress.
	 */
	public void setOnKeyTappedListener(OnKeyTappedListener listener) {
		this.mListener = listener;

	}
		
	/*----- 入力完了の判定のため、使用 -----*/
	public boolean checkInputComplete(){
		// True only if the most recent onKey call was the completion key.
		if((inputConmpleteed != 0) && (inputConmpleteed == CODE_COMPLETE)){ 
			return true;
		}
		return false;
	}
	
}
