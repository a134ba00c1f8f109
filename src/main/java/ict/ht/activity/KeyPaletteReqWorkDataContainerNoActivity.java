/*
 * Shows a key palette for typing a request-work container number and returns the typed text to the
 * calling screen. Intent extras read in getIntentData set the title, initial text, palette mode,
 * character filter, maximum length and button states. initializeViews turns them into input
 * filters, and display creates the KeyPaletteLogics palette that drives the EditText. In
 * alphabetic mode, one typed uppercase letter starts a 500 ms timer that opens
 * KeyPaletteContainerActivity with that letter as prefix, four typed characters start another 500
 * ms timer that sends the mode-change key, and any further key press cancels both. The container
 * screen's result replaces the editing text; the complete, reflection and back buttons end the
 * screen with result codes -1, 2 and 5, except that a lone uppercase letter reopens the container
 * screen instead.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.webservice.BaseWebserviceResponseData;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTActivity;
import ict.ht.logics.KeyPaletteLogics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import jp.ne.fentetra.to.ict.client.R;

public class KeyPaletteReqWorkDataContainerNoActivity extends HTActivity {
    /**
     * Keys for extras read in getIntentData; EXTRA_KEY_RETURNED_TEXT and EXTRA_KEY_RETURNED_CHECK
     * are the ones this screen writes into its result Intent.
     */
    public final static String EXTRA_KEY_TITLE_STRING = "EXTRA_KEY_TITLE_STRING";
    public final static String EXTRA_KEY_INITIAL_EDITABLE_TEXT = "EXTRA_KEY_INITIAL_EDITABLE_TEXT";
    public final static String EXTRA_KEY_INITIAL_EDIT_MODE = "EXTRA_KEY_INITIAL_EDIT_MODE";
    public final static String EXTRA_KEY_ENABLE_SWITCH = "EXTRA_KEY_ENABLE_SWITCH";
    public final static String EXTRA_KEY_INPUT_FILTER_KIND = "EXTRA_KEY_INPUT_FILTER_KIND";
    public final static String EXTRA_KEY_MAX_LENGTH = "EXTRA_KEY_MAX_LENGTH";
    public final static String EXTRA_KEY_EDITABLE_LOWER_DEGIT= "EXTRA_KEY_EDITABLE_LOWER_DEGIT";
    public final static String EXTRA_KEY_RETURNED_TEXT = "EXTRA_KEY_RETURNED_TEXT";
    public final static String EXTRA_KEY_RETURNED_CHECK = "EXTRA_KEY_RETURNED_CHECK";
    public final static String EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG = "EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG";
    public final static String EXTRA_KEY_MODE = "EXTRA_KEY_MODE";
    public final static String EXTRA_KEY_CONT_MODE = "EXTRA_KEY_CONT_MODE";
    public final static String EXTRA_KEY_CONTSIZE = "EXTRA_KEY_CONTSIZE";

    /* 入力フィルタ種別。「EXTRA_KEY_INPUT_FILTER_KIND」（入力文字種別）参照。
     * 1:英字、2:数字、それ以外:英数字 */
    @InstanceStateField private int mInputFilterKindFlag;
    /* 入力文字長さ最大値（-1:制限なし）。
     * 小数部を持つ場合、小数点以下は1桁まで入力可能とする。
     */
    @InstanceStateField private double mMaxLength;
    /**
     * 編集可の下位桁数。
     */
    @InstanceStateField private double mEditableLowerDegitLength;
    /* 編集種別スイッチの可否。
     * 1:否、それ以外:可
     */
    @InstanceStateField private int mEnableSwitchFlag;
    /* 初期表示キーパレットモード。
     * 1:英字
     * 2:数字
     */
    @InstanceStateField private int mEditMode;
    /**
     * 表示文字列（この画面を呼び出したクラスが指定してくる値）。
     */
    @InstanceStateField private String mTitleString;
    /**
     * 編集値。
     */
    @InstanceStateField private String mEditingText;
    @InstanceStateField private String mEditingDistanceBackup;
    /**
     * 編集値入力カーソル位置。
     */
    @InstanceStateField private int mSelectionIndex;
    /**
     * 入力反映ボタンの可否（0:不可、1:可）。
     */
    @InstanceStateField private double mInputReflectionButtonFlag;
    /**
     * モード。
     */
    @InstanceStateField private int mMode;

    /* リクエストコード：コンテナ番号入力。
     */
    private final int sRequestCode_ContNo = 0x8901;
    /* リクエストコード：チェック。
     */
    private final int sRequestCode_ChaCheck = 0x8902;
    /* リクエストコード：最終確認。
     */
    private final int sRequest_LastConfirm= 0x8903;
    /* コンテナ番号の接頭文字。
     */
    private String mPrefixText = "";
    /* コンテナモード。
     */
    private boolean mContMode =false;



    // フィールド

    // タイトル文字列表示
    private TextView textView_Keyboard_Message;
    // 編集文字列表示・編集用
    private EditText editText_Keyboard_Input;
    // バックスペースボタン
    private Button button_Keyboard_Backspace;
    // キーパレット
    private KeyboardView keyboardView_Keyboard_Keys;
    // 戻るボタン
    private Button button_back;
    // 入力終了ボタン
    private Button button_Keyboard_Ok;
    // 数字⇔アルファベットボタン
    private Button button_Keyboard_letter;
    // 入力反映ボタン
    private Button button_Keyboard_input_reflection;
    // 音声ボタン
    private Button playSoundBtn;

    // 端末標準・汎用キーパレットのロジッククラス
    private KeyPaletteLogics mLogics;
    // 「キー押下」を待ち受けるリスナ
    private KeyPaletteLogics.OnKeyTappedListener onKeyboardKeyTapped = new KeyPaletteLogics.OnKeyTappedListener() {

        @Override
        public void onKeyPress() {
            // Any key press cancels both pending timers, so the prefix launch or the mode change
            // fires only if the user pauses 500 ms after the key that started it.
            getStartActivityTimer().cancel();
            getStartActivityChangeTimer().cancel();
        }

        @Override
        public void onKeyTapped() {
            // Each tapped key simulates a click on playSoundBtn, whose click listener setListeners
            // points at this activity.
            playSoundBtn.performClick();
        }

        // キー押下後
        @Override
        public void onKeyLeave() {
            // キーボード内EditText
            String selCont=editText_Keyboard_Input.getText().toString();
            // アルファベットボタン
            button_Keyboard_letter.setEnabled(true);

            // キーパレットのモード（端末標準・汎用キーパレットのロジッククラスが保持しているもの）
            KeyPaletteLogics.Mode tempMode = mLogics.getmMode();

            // The letter button was re-enabled just above after every key, whatever
            // mEnableSwitchFlag says; the timers below are started only in alphabetic mode.
            if (tempMode == KeyPaletteLogics.Mode.GENERIC_STANDARD_ALPHABETIC) {
                mEditMode = 1;

                // Length 1 plus the regex means exactly one uppercase letter: typing "T" stores
                // "T" as prefix and starts the timer whose finish opens the container screen with
                // it.
                if(selCont.length()==1) {

                    // 接頭文字を保持する
                    mPrefixText =selCont;
                    // 英大文字1文字ならコンテナ番号入力画面を表示する
                    if(mPrefixText.matches("^[A-Z]{0,1}$")) {
                        getStartActivityTimer().start();
                    }
                }
                // Four characters, e.g. "ABCU", start the change timer, which after 500 ms feeds
                // CODE_MODE_CHANGE to the palette unless another key press cancels it first.
                if(selCont.length()==4){
                    getStartActivityChangeTimer().start();
                }
            }

            // Mirrors the palette's current mode into mEditMode, which display reads to choose the
            // palette type.
            if (tempMode == KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC) {
                mEditMode = 2;
            }
        }
    };


    // 関数：初期化

    /**
     * HTActivity.setContentView()を呼ぶメソッド。
     */
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_key_palette);
    }

    /**
     * フィールドを初期化する。
     */
    @Override
    protected void initializeFields() {
        try {
            LoggingUtil.MethodLog(true);

            // String型の初期化
            mTitleString = "";
            mEditingText = "";

            // int型の初期化

            // 初期編集モード
            mEditMode = 1;
            // 編集種別スイッチの可否
            mEnableSwitchFlag = 0;
            // 編集可文字種別フラグ
            mInputFilterKindFlag = 0;
            // 編集値最大桁数既定値（-1:制限なし）
            mMaxLength = -1;
            // -1 turns off the lower-digit cursor correction in mTextWatcher, which only acts on
            // positive values.
            mEditableLowerDegitLength=-1;
            // 編集値入力カーソル位置0
            mSelectionIndex = 0;

            // Both timers are built here but started only from onKeyLeave; the 10 ms ticks do
            // nothing and only the finish at 500 ms matters.
            startActivityTimer = new CountDownTimer(500, 10){

                @Override
                public void onFinish() {
                    // mPrefixText is read when the timer finishes, so the prefix stored by the
                    // latest one-letter input is used.
                    dispKeyPaletteContainer(mPrefixText);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            };

            startActivityChangeTimer = new CountDownTimer(500, 10){

                @Override
                public void onFinish() {
                    // Sends a synthetic mode-change key with no extra codes; mLogics exists by
                    // then because this timer is only started from the key listener that display
                    // registers after creating it.
                    int newKey=KeyPaletteLogics.CODE_MODE_CHANGE;
                    int[] codes= {};
                    mLogics.onKey(newKey, codes);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            };

        }finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * メンバ変数とレイアウトのViewの紐付けを行う。
     */
    @Override
    protected void getViews() {
        try
        {
            LoggingUtil.MethodLog(true);
            // タイトル文字列表示
            textView_Keyboard_Message = (TextView) findViewById(R.id.textView_Keyboard_Message);
            // 編集文字列表示・編集用
            editText_Keyboard_Input = (EditText) findViewById(R.id.editText_Keyboard_Input);
            // バックスペースボタン
            button_Keyboard_Backspace = (Button) findViewById(R.id.button_Keyboard_Backspace);
            // キーパレット
            keyboardView_Keyboard_Keys = (KeyboardView) findViewById(R.id.keyboardView_Keyboard_Keys);
            // 戻るボタン
            button_back = (Button) findViewById(R.id.btnReturn);
            // 入力終了ボタン(入力)
            button_Keyboard_Ok = (Button) findViewById(R.id.button_Keyboard_input_complete);
            // （数字⇔アルファベット）ボタン（アルファベット、もしくは数字）
            button_Keyboard_letter = (Button) findViewById(R.id.button_Keyboard_letter);
            // 入力反映ボタン
            button_Keyboard_input_reflection = (Button) findViewById(R.id.button_Keyboard_input_reflection);
            // 音声ボタン
            playSoundBtn=(Button)findViewById(R.id.playSoundBtn);
        }

        finally
        {
            LoggingUtil.MethodLog(false);
        }

    }

    /**
     * Viewを初期化する（画面始動当時の状態）。
     */
    @Override
    protected void initializeViews() {
        try
        {
            LoggingUtil.MethodLog(true);

            // 入力可否フラグ
            boolean isValid;
            // Flag 0 means the letter/number switch is allowed; HTKeyFilter receives this as
            // permitChange, and only false turns on its whole-text numeric format check.
            if (mEnableSwitchFlag == 0) {
                isValid = true;
            }else {
                isValid = false;
            }
            // 最大入力長さ
            int length = getActualMaxLength();
            // 入力フィルタのみ
            InputFilter[] hostFilters = {
                    new HTKeyFilter(mInputFilterKindFlag, mMaxLength, isValid)
            };
            // 入力フィルタと長さフィルタ
            InputFilter[] hostFilters2 = {
                    new HTKeyFilter(mInputFilterKindFlag, mMaxLength, isValid),
                    new InputFilter.LengthFilter(length)
            };

            // 最大入力長さが-1の場合、長さを制限しない
            if(mMaxLength==-1) {
                // With -1 only HTKeyFilter limits input, so the -1 from getActualMaxLength is
                // never used as a LengthFilter size.
                editText_Keyboard_Input.setFilters(hostFilters);
            } else {
                // Otherwise a LengthFilter caps total length as well; e.g. mMaxLength 4.1 gives 6,
                // room for four digits, a dot and one decimal.
                editText_Keyboard_Input.setFilters(hostFilters2);
            }


            // 入力文字列Viewの選択時アクションモードを表示させない
            editText_Keyboard_Input.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                // Returning false here stops the cut/copy/paste bar from appearing when text in
                // the field is selected.
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu)
                {
                    // 何もせず、表示させない。
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu)
                {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item)
                {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });

        }

        finally
        {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 入力可能な最大文字数を取得する。<br/>
     * 最大文字長さが負の場合は-1を返す。
     */
    private int getActualMaxLength(){
        // Integer-valued lengths are used as they are, and negative ones become -1; a length with
        // a fraction, such as 4.1, becomes (int)4.1 + 2 = 6, counting the dot and one decimal
        // digit. For example, 5.0 prints as "5.0" and yields 5, and -1.0 yields -1.
        int maxLength;
        try {
            LoggingUtil.MethodLog(true);
            // 編集最大桁数文字列の最後が「.0」なら整数として扱う。
            // そうでないなら、小数点と小数部1桁の分として2を足す。
            if (String.valueOf(mMaxLength).endsWith(".0")) {
                if (mMaxLength<0){
                    maxLength =-1;
                }else {
                    maxLength = (int) mMaxLength;
                }

            } else {
                maxLength = (int) mMaxLength + 2;
            }
        } catch (Throwable e) {
            // On failure the exit log records 0 before the throwable is rethrown; on success the
            // exit log records the computed length.
            LoggingUtil.MethodLog(false, new ArrayList<Object>(Arrays.asList(0)));
            throw e;
        }
        LoggingUtil.MethodLog(false, new ArrayList<Object>(Arrays.asList(maxLength)));
        return maxLength;
    }

    /**
     * 必要なView(ボタンなど)に対して、リスナーを登録する。
     */
    @Override
    protected void setListeners() {
        try
        {
            LoggingUtil.MethodLog(true);

            // These buttons and playSoundBtn all route to this activity, whose click method
            // dispatches by view id; the backspace button is not registered here but is handed to
            // KeyPaletteLogics in display.
            button_back.setOnClickListener(this);
            button_Keyboard_Ok.setOnClickListener(this);
            button_Keyboard_input_reflection.setOnClickListener(this);
            // （アルファベット）ボタン・（数字）ボタン
            button_Keyboard_letter.setOnClickListener(this);
            // 入力文字の変更を監視するリスナ
            editText_Keyboard_Input.addTextChangedListener(mTextWatcher);

            // 音声ボタン
            playSoundBtn.setOnClickListener(this);

        }
        finally
        {
            LoggingUtil.MethodLog(false);
        }
    }

    // 下位桁のみ編集可能とするため、入力前にカーソル位置を補正するリスナ
    private TextWatcher mTextWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Only a positive lower-digit count acts. Example: text "ABCD1234" with 4 editable
            // lower digits gives 8 - 4 = 4, so a cursor at 2 is moved to index 4, the start of the
            // editable tail.
            if(0<mEditableLowerDegitLength) {
                int selStart=editText_Keyboard_Input.getSelectionStart();
                if(editText_Keyboard_Input.getText()!=null&&editText_Keyboard_Input.getText().toString()!="") {
                    double txtLen=editText_Keyboard_Input.getText().toString().length();
                    if(selStart<(txtLen-mEditableLowerDegitLength)) {
                        editText_Keyboard_Input.setSelection((int)(txtLen-mEditableLowerDegitLength));
                    }
                }
            }
            // Removing and then re-adding itself leaves this watcher registered once on the field.
            editText_Keyboard_Input.removeTextChangedListener(mTextWatcher);
            editText_Keyboard_Input.addTextChangedListener(mTextWatcher);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // 入力フィルタ
    private class HTKeyFilter implements InputFilter{
        private int mStyle;
        private double mLength;
        private boolean mPermitChange;
        /**
         * style is mInputFilterKindFlag, length is mMaxLength, and permitChange is true when the
         * letter/number switch is allowed.
         */
        HTKeyFilter(int style,double length,boolean permitChange){
            mStyle=style;
            mLength=length;
            mPermitChange=permitChange;
        }

        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            // 数字のみかつ種別切替不可の場合は、入力後の文字列全体を桁数の形式でチェックする
            boolean hasInvalidChars = ((mStyle==2)&&!mPermitChange);
            CharSequence modifiedText = source;
            if(hasInvalidChars) {
                String original = dest.toString();
                // 入力後の文字列
                String modified = original.substring(0, dstart) + source.toString()+ original.substring(dend);
                // 形式
                String formatString="";
                String formatPlus1="";
                String formatPlus2="";

                // String.valueOf of a double such as 5.0 or 4.1 prints "5.0" or "4.1"; the else
                // branch runs only when that text has no dot.
                if(String.valueOf(mLength).contains(".")) {
                    // 整数部、小数部に桁を分ける
                    String[] split =String.valueOf(mLength).split("\\.");
                    // Example: 5.0 gives ^\d{1,5}$, and -1.0 allows any number of digits.
                    // formatPlus1 and formatPlus2 stay empty, and an empty pattern matches only
                    // empty text, so clearing the field is still accepted.
                    if(split[1].equals("0")){
                        // 小数部が0の場合、整数のみ許可する
                        formatString = mLength<0 ? "^\\d+$" : "^\\d{1,"+ split[0]+"}$";
                    }else {
                        // 小数部が0以外の場合、小数点以下1桁まで許可する
                        // 入力途中の整数のみ・小数点で終わる形式も許可する
                        String intLength = split[0];
                        // Example: 4.1 splits into "4" and "1", so "1234.5" passes as a finished
                        // value and "1234" and "1234." pass as partial input, while "12345" and
                        // "1234.56" are rejected.
                        formatString   ="^\\d{1,"+ split[0]+"}\\.\\d{1}$";
                        formatPlus1   ="^\\d{1,"+ intLength +"}$";
                        formatPlus2   ="^\\d{1,"+ intLength +"}\\.$";
                    }
                } else {
                    // 整数部文字数 = （整数部分の）桁（数）
                    String intLength = String.valueOf((int)mLength);
                    formatString   ="^\\d{1,"+ intLength +"}$";
                }
                Pattern pattern = Pattern.compile(formatString);
                Pattern pattern1 = Pattern.compile(formatPlus1);
                Pattern pattern2 = Pattern.compile(formatPlus2);
                // Matches text that is only a dot, e.g. after typing "." into an empty field.
                Pattern pattern3 = Pattern.compile("^\\.$");
                // いずれの形式にも合わない場合、小数点のみなら先頭に0を補い、それ以外は入力を取り消す
                if (!(
                                pattern.matcher(modified).matches()||
                                        pattern1.matcher(modified).matches()||
                                        pattern2.matcher(modified).matches())
                ){
                    // Example: with an empty dest and source ".", modified is ".", so "0." is
                    // inserted instead; any other mismatch returns "", which drops the whole
                    // input.
                    if(pattern3.matcher(modified).matches()){
                        modifiedText="0"+source;
                    } else {
                        modifiedText="";
                    }
                }
            } else{
                // 入力可能文字の正規表現
                String match ="";

                // 入力フィルタ種別により場合分け
                switch(mStyle) {
                // 英字
                case 1:
                    // Letters are uppercase only, and the marks . _ - / : are allowed in every
                    // style.
                    match = "^[A-Z._\\-/:]+$";
                break;
                // 数字
                case 2:
                    match = "^[0-9._\\-/:]+$";
                break;
                // 英数字
                default:
                    match = "^[A-Z0-9._\\-/:]+$";
                break;
                }
                // 入力文字が正規表現に合わない場合は空文字を返す
                hasInvalidChars = !source.toString().matches(match);
                // A deletion has an empty source, which fails the + pattern and returns "", the
                // same empty replacement, so deleting still works; an input that is only partly
                // valid is dropped whole, never trimmed.
                if(hasInvalidChars) {
                    modifiedText="";
                }
            }

            return modifiedText;
        }
    }

    /**
     * 渡されたIntentを保持する。
     */
    @Override
    protected void getIntentData() {
        try
        {
            // The maximum length and lower-digit count are read as double extras, so a fraction
            // can mark one decimal place; the reflection flag is read as an int extra into a
            // double field. The initial text extra must be present, because its length sets
            // mSelectionIndex to the smaller of the maximum length and the text length, e.g. max 6
            // and "ABCD" give 4.
            LoggingUtil.MethodLog(true);

            // タイトル文字列
            mTitleString = getIntent().getStringExtra(EXTRA_KEY_TITLE_STRING);

            // 入力値
            mEditingText = getIntent().getStringExtra(EXTRA_KEY_INITIAL_EDITABLE_TEXT);

            // 編集モード設定
            mEditMode = getIntent().getIntExtra(EXTRA_KEY_INITIAL_EDIT_MODE, 1);

            // 編集種別スイッチの可否
            mEnableSwitchFlag = getIntent().getIntExtra(EXTRA_KEY_ENABLE_SWITCH, 0);

            // 編集可文字種別flag
            mInputFilterKindFlag = getIntent().getIntExtra(EXTRA_KEY_INPUT_FILTER_KIND, 0);

            // 編集値最大桁数
            mMaxLength = getIntent().getDoubleExtra(EXTRA_KEY_MAX_LENGTH, -1);

            // 編集値下位桁数
            mEditableLowerDegitLength=getIntent().getDoubleExtra(EXTRA_KEY_EDITABLE_LOWER_DEGIT, -1);

            // 入力反映ボタンのフラグ
            mInputReflectionButtonFlag = getIntent().getIntExtra(EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG, 0);

            // 初期編集カーソルの位置
            mSelectionIndex = getActualMaxLength()<mEditingText.length()?getActualMaxLength():mEditingText.length();

            // モード
            mMode = getIntent().getIntExtra(EXTRA_KEY_MODE, 0);

            // コンテナモードとする
            mContMode=true;

        }

        finally
        {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 呼び出した画面からの「結果」を読み取る。
     */
    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            LoggingUtil.MethodLog(true, new ArrayList<Object>(Arrays.asList(requestCode, resultCode, data)));

            // 結果：失敗なら何もせず
            if(resultCode != Activity.RESULT_OK) {
                return;
            }

            // The container screen returns the finished number in "FIX_CONPREFIX", which replaces
            // mEditingText for display to show.
            if(requestCode == sRequestCode_ContNo) {
                if(data!=null) {
                    // 入力編集値変更
                    mEditingText = data.getStringExtra("FIX_CONPREFIX");
                    // Example: a returned "ABCU" has length 4, so mEditMode becomes 2 and display
                    // will choose the numeric palette.
                    if (mEditingText.length()==4) {
                        mEditMode=2;
                    }
                }
            } else if(requestCode == sRequestCode_ChaCheck) {
            } else if(requestCode == sRequest_LastConfirm) {
                // Confirmation ends this screen with RESULT_OK and the current text, unless that
                // text is a lone uppercase letter, in which case setInputResult opens the
                // container screen again.
                setInputResult(null,Activity.RESULT_OK);
            }

        } finally {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 画面を表示する。
     * 実際には、Viewの内容を決めている、となる。
     */
    @Override
    protected void display() {
        try
        {
            LoggingUtil.MethodLog(true);

            // リサイズ調整、ソフトキーボード非表示
            getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // タイトル文字列を設定する。
            textView_Keyboard_Message.setText(mTitleString);

            // 入力値を設定する。
            editText_Keyboard_Input.setText(mEditingText);

            // Flag values other than 0 and 1 leave the reflection button in its layout state.
            LoggingUtil.trace("mInputReflectionButtonFlag = " + mInputReflectionButtonFlag);
            // 入力反映ボタンの可否を設定する。
            if(mInputReflectionButtonFlag == 0){
                button_Keyboard_input_reflection.setEnabled(false);
            }else if(mInputReflectionButtonFlag == 1){
                button_Keyboard_input_reflection.setEnabled(true);
            }

            // 入力種別スイッチボタンの状態を反映させる。
            LoggingUtil.trace("mEnableSwitchFlag = " + mEnableSwitchFlag);
            // Alphabetic is the default palette. Only mEditMode 2, or 3 when switching is locked,
            // selects numeric, and mEditMode ends as 1 or 2. The letter button shows the caption
            // for the other mode.
            KeyPaletteLogics.Mode type = KeyPaletteLogics.Mode.GENERIC_STANDARD_ALPHABETIC;
            // Flag 1 locks the switch, so the letter button starts disabled, though onKeyLeave
            // enables it again after any key.
            if(mEnableSwitchFlag == 1) {
                // 編集種別スイッチ：不可の場合
                // アルファベットボタン：不可
                button_Keyboard_letter.setEnabled(false);

                // 編集モードが数字の場合
                if(mEditMode==2) {
                    type = KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC;

                    // 数字
                    mEditMode=2;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_alphabetic));
                    // 編集モードが3の場合も数字とする
                } else if(mEditMode==3) {
                    type = KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC;

                    // 数字
                    mEditMode=2;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_alphabetic));
                } else {
                    // 英字
                    mEditMode=1;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_number));
                }

            } else {
                // アルファベットボタン：可
                button_Keyboard_letter.setEnabled(true);

                // 編集モードが数字の場合
                if(mEditMode==2) {
                    type = KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC;
                    // 数字
                    mEditMode=2;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_alphabetic));
                } else {
                    // 英字
                    mEditMode=1;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_number));
                }
            }


            // カーソルを末尾に移動する。
            EditText inputtext = (EditText) findViewById(R.id.editText_Keyboard_Input);
            // Puts the cursor after the text just set, e.g. index 4 for "ABCD".
            inputtext.setSelection(inputtext.getText().length());

            // キーパレット生成
            mLogics = new KeyPaletteLogics(this, keyboardView_Keyboard_Keys, type, editText_Keyboard_Input , button_Keyboard_Backspace, button_Keyboard_letter,button_Keyboard_Backspace);
            // The palette is built anew on each display call and is given the EditText, the letter
            // button and the backspace button (passed twice). The key listener is set afterwards
            // because it reads mLogics for the current mode.
            mLogics.setOnKeyTappedListener(onKeyboardKeyTapped);

        }

        finally
        {
            LoggingUtil.MethodLog(false);
        }
    }

    /**
     * 画面の状態を維持すべきInstanceState対象フィールドの準備を行う。
     */
    @Override
    protected void prepareInstanceStateFields()
    {
        try
        {
            // Copies the live text and cursor into the @InstanceStateField fields, so they hold
            // what the user typed rather than the initial extra.
            LoggingUtil.MethodLog(true);

            /* 入力文字列 */
            mEditingText = editText_Keyboard_Input.getText().toString();
            // 編集カーソルの位置
            mSelectionIndex = editText_Keyboard_Input.getSelectionStart();

        }
        finally
        {
            LoggingUtil.MethodLog(false);
        }
    }

    @Override
    protected void click(View v) {
        // Back returns code 5 with empty text, complete returns -1 (the value of
        // Activity.RESULT_OK) and reflection returns 2; other ids, such as playSoundBtn, take no
        // action here.
        switch (v.getId()) {
            // 戻る
            case R.id.btnReturn:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_KEY_RETURNED_TEXT, "");
                setResult(5, intent);
                finish();
                break;
            // 入力完了ボタン(入力)
            case R.id.button_Keyboard_input_complete:
                setInputResult(null,-1);
                break;
            // 入力反映
            case R.id.button_Keyboard_input_reflection:
                setInputResult(null,2);
                break;
        }
    }

    private void setInputResult(ArrayList<String> cons,int state) {
        // Cancels a pending prefix timer so it cannot also open the container screen after this
        // call.
        getStartActivityTimer().cancel();
        String editString = editText_Keyboard_Input.getText().toString();
        // テキストが英大文字1文字の場合、コンテナ番号入力画面を表示する
        if(editString.length()==1 && editString.matches("^[A-Z]{0,1}$")) {
            // 接頭文字を保持する

            mPrefixText =editString;
            // A lone uppercase letter, e.g. "T", is treated as an unfinished prefix: the container
            // screen opens and this screen stays.
            dispKeyPaletteContainer(mPrefixText);

        }else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_KEY_RETURNED_TEXT, editString);
            // Every caller in this class passes null for cons.
            intent.putExtra(EXTRA_KEY_RETURNED_CHECK, cons);
            setResult(state, intent);
            finish();
        }
    }

    @Override
    protected void messageDialogPositiveButtonClick(String tag) {
        // No dialog tags are handled; every tag falls to default.
        switch (tag) {
            default:
                break;
        }
    }

    /**
     * Makes super.finish run only once, even when finish is called again, e.g. by a quick second
     * tap on complete, until onResume clears the flag.
     */
    private boolean mInvokedFinish;

    @Override
    protected void onResume() {
        super.onResume();
        mInvokedFinish = false;
    }

    @Override
    public void finish() {
        // The timer is cancelled before the guard, so even a repeated finish call stops a pending
        // prefix launch.
        getStartActivityTimer().cancel();
        if (mInvokedFinish) {
            return;
        }
        mInvokedFinish = true;
        super.finish();
    }

    /**
     * Returns true for text that Double.parseDouble accepts, e.g. "12.5", and false for "12.5.1";
     * only NumberFormatException is caught, so a null string throws.
     */
    boolean isValidNumeric(String st)
    {
        try
        {
            Double.parseDouble(st);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    // コンテナ番号入力画面を表示する
    private void dispKeyPaletteContainer(String prefixText) {
        // The container screen gets the prefix in "CONPREFIX" and a marker extra whose key and
        // value are the same string; its result returns to getActivityResult under
        // sRequestCode_ContNo.
        Intent intent = new Intent(this, KeyPaletteContainerActivity.class);
        intent.putExtra("CONPREFIX", prefixText);
        intent.putExtra("IS_REQUEST_WORK_CONTAINER_NO", "IS_REQUEST_WORK_CONTAINER_NO");
        startActivityForResult(intent, sRequestCode_ContNo);
        // Zero for both animations makes the screen switch at once.
        overridePendingTransition
        (0, 0);
    }

    /* 開始timer */
    private CountDownTimer startActivityTimer;
    /**
     * The getters are the only way this class reads the timers, so a timer passed to the setters
     * is the one that keys start and cancel.
     */
    private CountDownTimer startActivityChangeTimer;

    CountDownTimer getStartActivityTimer() {
        return startActivityTimer;
    }

    void setStartActivityTimer(CountDownTimer startActivityTimer) {
        this.startActivityTimer = startActivityTimer;
    }

    public void setmTitleString(String mTitleString) {
        this.mTitleString = mTitleString;
    }

    public CountDownTimer getStartActivityChangeTimer() {
        return startActivityChangeTimer;
    }

    public void setStartActivityChangeTimer(CountDownTimer startActivityChangeTimer) {
        this.startActivityChangeTimer = startActivityChangeTimer;
    }

    /**
     * These three overrides are empty, so nothing is loaded or handled at these points.
     */
    @Override
    protected void getCommonData() {

    }

    @Override
    protected void getDBData() {

    }

    @Override
    protected void onWebserviceCommunicationFinished(int requestCode, String resultCode, BaseWebserviceResponseData responseData) {

    }
}
