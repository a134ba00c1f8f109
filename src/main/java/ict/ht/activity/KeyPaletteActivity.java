/*
 * Shows an on-screen key palette for entering one value and hands the result back to the calling
 * activity. Settings arrive as intent extras in getIntentData. initializeViews installs input
 * filters on the edit field, or builds a refueling-position list in mode 7. display sets the
 * title, text and buttons and creates KeyPaletteLogics to drive the keyboard, while HTKeyFilter
 * limits what may be typed and a key listener inserts separators in modes 1 and 5. The OK,
 * reflection and return buttons finish the activity with distinct result codes, and the annotated
 * fields carry settings and typed text across instance state.
 */
package ict.ht.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.util.LoggingUtil;
import ict.ht.activity.common.HTActivity;
import ict.ht.dto.common.AbortInfo;
import ict.ht.dto.table.RefuelingPosMst;
import ict.ht.logics.KeyPaletteLogics;
import ict.ht.logics.SelectListLogics;
import ict.ht.util.ValidateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import jp.ne.fentetra.to.ict.client.R;

/**
 * Each protected override is an HTActivity hook; initializeViews and display read fields that
 * getIntentData or restored state must already have filled.
 */
public class KeyPaletteActivity extends HTActivity {

    public static final String EXTRA_KEY_CONT_MODE = "EXTRA_KEY_CONT_MODE";

    public static final String EXTRA_KEY_TITLE_STRING = "EXTRA_KEY_TITLE_STRING";
    /**
     * Initial text for the field; it is also the starting value of mEditingText.
     */
    public static final String EXTRA_KEY_INITIAL_EDITABLE_TEXT = "EXTRA_KEY_INITIAL_EDITABLE_TEXT";
    /**
     * 2 or 3 start in numeric mode, any other value in alphabetic mode.
     */
    public static final String EXTRA_KEY_INITIAL_EDIT_MODE = "EXTRA_KEY_INITIAL_EDIT_MODE";
    /**
     * 0 lets the user switch between letters and digits; 1 locks the starting mode and turns on
     * number normalisation in setInputResult.
     */
    public static final String EXTRA_KEY_ENABLE_SWITCH = "EXTRA_KEY_ENABLE_SWITCH";
    /**
     * 1 allows letters, 2 digits, any other value both; see HTKeyFilter.
     */
    public static final String EXTRA_KEY_INPUT_FILTER_KIND = "EXTRA_KEY_INPUT_FILTER_KIND";
    /**
     * A double whose integer part is the digit limit and whose non-zero fraction allows one
     * decimal digit; -1 means no limit.
     */
    public static final String EXTRA_KEY_MAX_LENGTH = "EXTRA_KEY_MAX_LENGTH";
    /**
     * Number of trailing characters the cursor is kept within; zero or less turns this off.
     */
    public static final String EXTRA_KEY_EDITABLE_LOWER_DEGIT = "EXTRA_KEY_EDITABLE_LOWER_DEGIT";
    /**
     * 0 disables the reflection button and 1 enables it.
     */
    public static final String EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG = "EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG";
    /**
     * Special behaviour: 1 spaces after four characters, 5 hyphenates and validates a work number,
     * 6 disables OK, 7 shows a refueling-position list.
     */
    public static final String EXTRA_KEY_MODE = "EXTRA_KEY_MODE";

    public static final String EXTRA_KEY_REQ_COLLE = "EXTRA_KEY_REQ_COLLE";

    /** 入力結果のテキストを呼び出し元に戻すためのキー。 */
    public static final String EXTRA_KEY_RETURNED_TEXT = "EXTRA_KEY_RETURNED_TEXT";
    /** 選択した給油場所の拠点コードを呼び出し元に戻すためのキー。 */
    public static final String EXTRA_KEY_RETURNED_SITENCD = "EXTRA_KEY_RETURNED_SITENCD";

    /**
     * Stores the check argument of setInputResult, which both callers here pass as null.
     */
    public static final String EXTRA_KEY_RETURNED_CHECK = "EXTRA_KEY_RETURNED_CHECK";

    /**
     * Fields marked with InstanceStateField mirror the intent settings and the typed text so they
     * survive instance-state saving.
     */
    @InstanceStateField
    private String mTitleString;
    @InstanceStateField
    private String mEditingText;
    @InstanceStateField
    private int mEditMode;
    @InstanceStateField
    private int mEnableSwitchFlag;
    @InstanceStateField
    private int mInputFilterKindFlag;
    /**
     * Example: 5.0 allows up to five digits, 3.1 up to three digits plus one decimal digit.
     */
    @InstanceStateField
    private double mMaxLength;
    @InstanceStateField
    private double mEditableLowerDegitLength;
    @InstanceStateField
    private double mInputReflectionButtonFlag;
    @InstanceStateField
    private int mMode;

    private KeyPaletteLogics mLogics;
    private AbortInfo mAbortInfo;
    /**
     * Created only in mode 7 by initializeViews; display uses it only in that mode.
     */
    private SelectListLogics selectListLogics = null;
    private TextView textView_Keyboard_Message;
    private EditText editText_Keyboard_Input;
    private Button button_Keyboard_Backspace;
    private Button button_Keyboard_Ok;

    private Button button_Keyboard_letter;
    private Button button_back;

    private Button button_Keyboard_input_reflection;
    private Button playSoundBtn;
    private KeyboardView keyboardView_Keyboard_Keys;
    private LinearLayout layout_SelectList;
    /**
     * Guards finish against repeat calls; cleared on each onResume.
     */
    private boolean mInvokedFinish;

    /**
     * Site code of the refueling position picked in mode 7; stays null otherwise and is returned
     * as is.
     */
    @InstanceStateField
    private String select_Sitencd = null;

    private KeyPaletteLogics.OnKeyTappedListener onKeyboardKeyTapped = new KeyPaletteLogics.OnKeyTappedListener() {

        @Override
        public void onKeyTapped() {
            // Routes each key tap through the activity's click listener, set in setListeners, by
            // clicking playSoundBtn.
            playSoundBtn.performClick();

        }

        @Override
        public void onKeyLeave() {
            // Mode 1: once exactly four characters exist a space goes in at the cursor and
            // KeyPaletteLogics.onKey receives CODE_MODE_CHANGE with no key codes, so typing "ABCD"
            // leaves "ABCD ".
            if (mMode == 1) {
                String adjust = editText_Keyboard_Input.getText().toString();
                // 4文字入力された時点で空白を挿入する
                if (adjust.length() != 1) {
                    if (adjust.length() == 4) {
                        editText_Keyboard_Input.getText().insert(editText_Keyboard_Input.getSelectionStart(), " ");
                        int[] keyCodes = new int[] {};
                        mLogics.onKey(KeyPaletteLogics.CODE_MODE_CHANGE, keyCodes);
                    }
                }

            } else if (mMode == 5) {
                // Mode 5: "A123456789" is ten characters and also matches letter plus nine digits,
                // so a hyphen goes in at the cursor; setInputResult later pads and validates the
                // result.
                String adjust = editText_Keyboard_Input.getText().toString();
                // 10文字入力された場合、または英字1文字＋数字9桁の場合、カーソル位置に'-'を挿入する
                if (adjust.length() == 10 || adjust.matches("^[A-Z]{1}[0-9]{9}$")) {
                    editText_Keyboard_Input.getText().insert(editText_Keyboard_Input.getSelectionStart(), "-");
                }
            }
        }

        @Override
        public void onKeyPress() {

        }
    };

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_key_palette);
    }

    @Override
    protected void initializeFields() {
        // Defaults for when intent and saved state give nothing; -1 means no length limit and no
        // trailing-digit restriction.
        mTitleString = "";
        mEditingText = "";
        mEditMode = 1;
        mEnableSwitchFlag = 0;
        mInputFilterKindFlag = 0;
        mMaxLength = -1;
        mEditableLowerDegitLength = -1;
    }

    @Override
    protected void getViews() {
        textView_Keyboard_Message = (TextView) findViewById(R.id.textView_Keyboard_Message);
        editText_Keyboard_Input = (EditText) findViewById(R.id.editText_Keyboard_Input);
        button_Keyboard_Backspace = (Button) findViewById(R.id.button_Keyboard_Backspace);
        keyboardView_Keyboard_Keys = (KeyboardView) findViewById(R.id.keyboardView_Keyboard_Keys);
        layout_SelectList = (LinearLayout) findViewById(R.id.llaySelectList);

        button_back = (Button) findViewById(R.id.btnReturn);
        button_Keyboard_Ok = (Button) findViewById(R.id.button_Keyboard_input_complete);

        button_Keyboard_letter = (Button) findViewById(R.id.button_Keyboard_letter);
        button_Keyboard_input_reflection = (Button) findViewById(R.id.button_Keyboard_input_reflection);
        playSoundBtn = (Button)findViewById(R.id.playSoundBtn);
    }

    @Override
    protected void initializeViews() {
        // Any mode but 7 is typed entry; mode 7 replaces typing with a list of refueling
        // positions.
        if (mMode != 7) {
            // Switching is allowed only when the switch flag is 0, and HTKeyFilter applies its
            // digit-count patterns only when it is not.
            boolean permitChange = 0 == mEnableSwitchFlag;
            int maxlength = getActualMaxLength();
            InputFilter[] valueFilter = new InputFilter[]{
                    new HTKeyFilter(mInputFilterKindFlag, mMaxLength, permitChange)
            };
            // The LengthFilter caps the raw character count from getActualMaxLength, e.g. 3.1
            // gives 5, enough for "123.4".
            InputFilter[] filter = new InputFilter[]{
                    new HTKeyFilter(mInputFilterKindFlag, mMaxLength, permitChange),
                    new InputFilter.LengthFilter(maxlength)
            };
            // Without a length limit only the character filter is installed, as getActualMaxLength
            // would give -1 here.
            if (mMaxLength == -1) {
                editText_Keyboard_Input.setFilters(valueFilter);
            } else {
                editText_Keyboard_Input.setFilters(filter);
            }
            // Returning false from onCreateActionMode stops the selection action mode, so no copy,
            // cut or paste menu appears over the field.
            editText_Keyboard_Input.setCustomSelectionActionModeCallback(new ActionMode.Callback(){
                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return(false);
                }
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return(false);
                }
                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return(false);
                }
            });
        } else {
            // Tapping a row clicks the sound button, keeps the row's site code for the result and
            // puts its refueling position code in the field.
            selectListLogics = new SelectListLogics(this, (FrameLayout) findViewById(R.id.flaySelectList), SelectListLogics.DISPMODE.DISP_FUELPOSMST);
            selectListLogics.setOnRefuelingPosMstClickListener(new SelectListLogics.OnRefuelingPosMstClickListener() {
                @Override
                public void OnRefuelingPosMstClick(RefuelingPosMst mst) {
                    playSoundBtn.performClick();
                    select_Sitencd = mst.getSitencd();
                    editText_Keyboard_Input.setText(mst.getRefuelingposcd());
                }
            });
        }
    }

    /**
     * Converts mMaxLength to a character count: 5.0 gives 5, a negative whole value gives -1, and
     * 3.1 gives 3 + 2 = 5, leaving room for the dot and one decimal digit.
     */
    private int getActualMaxLength() {
        int maxlength;
        try {
            // Entry and exit are logged; on failure 0 is logged as the result before rethrowing.
            LoggingUtil.MethodLog(true);
            if (String.valueOf(mMaxLength).endsWith(".0")) {
                if (mMaxLength < 0) {
                    maxlength = -1;
                } else {
                    maxlength = (int)mMaxLength;
                }
            } else {
                maxlength = (int)mMaxLength + 2;
            }
        } catch (Throwable e) {
            LoggingUtil.MethodLog(false, new ArrayList<Integer>(Arrays.asList(new Integer[]{0})));
            throw e;
        }
        LoggingUtil.MethodLog(false, new ArrayList<Integer>(Arrays.asList(new Integer[]{maxlength})));
        return(maxlength);
    }

    @Override
    protected void setListeners() {
        button_back.setOnClickListener(this);
        button_Keyboard_Ok.setOnClickListener(this);
        button_Keyboard_input_reflection.setOnClickListener(this);
        button_Keyboard_letter.setOnClickListener(this);
        // mTextWatcher keeps the cursor within the editable trailing characters.
        editText_Keyboard_Input.addTextChangedListener(mTextWatcher);
        playSoundBtn.setOnClickListener(this);
    }

    @Override
    protected void getDBData() {
    }

    @Override
    protected void getIntentData() {

        mTitleString = getIntent().getStringExtra(EXTRA_KEY_TITLE_STRING);
        mEditingText = getIntent().getStringExtra(EXTRA_KEY_INITIAL_EDITABLE_TEXT);

        // Absent numeric extras take the same defaults as initializeFields.
        mEditMode = getIntent().getIntExtra(EXTRA_KEY_INITIAL_EDIT_MODE, 1);
        mEnableSwitchFlag = getIntent().getIntExtra(EXTRA_KEY_ENABLE_SWITCH, 0);
        mInputFilterKindFlag = getIntent().getIntExtra(EXTRA_KEY_INPUT_FILTER_KIND, 0);
        mMaxLength = getIntent().getDoubleExtra(EXTRA_KEY_MAX_LENGTH, -1);
        mEditableLowerDegitLength = getIntent().getDoubleExtra(EXTRA_KEY_EDITABLE_LOWER_DEGIT, -1);
        // Read as an int into a double field; display acts only on 0 and 1.
        mInputReflectionButtonFlag = getIntent().getIntExtra(EXTRA_KEY_INPUT_REFLECTION_BUTTON_FLAG, 0);
        mMode = getIntent().getIntExtra(EXTRA_KEY_MODE, 0);

        // Optional; when present it is passed back unchanged with the input result.
        mAbortInfo = (AbortInfo) getIntent().getSerializableExtra("EXTRA_KEY_ABORT_INFO");
    }

    @Override
    protected void display() {
        // テキストエリアのデフォルトのキーボード非表示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With the window flag, this keeps the system keyboard hidden even while the field has
        // focus, so text comes from the palette's KeyboardView.
        editText_Keyboard_Input.setShowSoftInputOnFocus(false);

        textView_Keyboard_Message.setText(mTitleString);

        if (mMode != 7) {

            // Restores saved or initial text; in mode 7 the field is filled only by list
            // selection.
            editText_Keyboard_Input.setText(mEditingText);

            // Values other than 0 and 1 leave the button's enabled state as the layout set it.
            if (mInputReflectionButtonFlag == 0) {
                button_Keyboard_input_reflection.setEnabled(false);
            } else if (mInputReflectionButtonFlag == 1) {
                button_Keyboard_input_reflection.setEnabled(true);
            }

            // Mode 6 disables OK, so that button cannot finish the entry.
            if (mMode == 6) {
                button_Keyboard_Ok.setEnabled(false);
                button_Keyboard_Ok.setClickable(false);
            }

            KeyPaletteLogics.Mode mode;
            // With switching locked, edit modes 2 and 3 start numeric and all others alphabetic;
            // the letter button gets a caption but cannot be pressed.
            if (mEnableSwitchFlag == 1) {
                // 入力モードの切り替えを不可にする
                button_Keyboard_letter.setEnabled(false);
                if (mEditMode == 2) {
                    mode = KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_alphabetic));
                } else if (mEditMode == 3) {
                    mode = KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_alphabetic));
                } else {
                    mode = KeyPaletteLogics.Mode.GENERIC_STANDARD_ALPHABETIC;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_number));
                }
            } else {
                button_Keyboard_letter.setEnabled(true);
                // When switching is allowed only edit mode 2 starts numeric; mode 3 starts
                // alphabetic here.
                if (mEditMode == 2) {
                    // 数値モードで開始する場合は、「アルファベット」ボタンを表示する。（機能はアルファベット入力に切り替える）
                    mode = KeyPaletteLogics.Mode.GENERIC_STANDARD_NUMERIC;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_alphabetic));
                } else {
                    // アルファベットモードで開始する場合は、「数値」ボタンを表示する。（機能は数値入力に切り替える）
                    mode = KeyPaletteLogics.Mode.GENERIC_STANDARD_ALPHABETIC;
                    button_Keyboard_letter.setText(getString(R.string.button_caption_letter_number));
                }
            }
            // カーソルをテキストの最後に移動する
            EditText editText = (EditText)findViewById(R.id.editText_Keyboard_Input);
            editText.setSelection(editText.getText().length());

            // Receives the KeyboardView, starting mode, edit field and buttons it works with,
            // after the text and cursor are set.
            mLogics = new KeyPaletteLogics(
                    this,
                    keyboardView_Keyboard_Keys,
                    mode,
                    editText_Keyboard_Input,
                    button_Keyboard_Backspace,
                    button_Keyboard_letter,
                    button_Keyboard_Backspace);
            // キータップ時に音を鳴らすためのリスナー設定
            mLogics.setOnKeyTappedListener(onKeyboardKeyTapped);

        } else {
            // 給油場所選択
            button_Keyboard_Backspace.setEnabled(false);
            // The list replaces the keyboard and the text-editing buttons are disabled, so the
            // field changes only through list selection.
            keyboardView_Keyboard_Keys.setVisibility(View.GONE);
            layout_SelectList.setVisibility(View.VISIBLE);
            button_Keyboard_letter.setEnabled(false);
            button_Keyboard_input_reflection.setEnabled(false);

            // selectListLogics comes from initializeViews for this mode, so that method must run
            // first.
            selectListLogics.display();
        }

    }

    @Override
    protected void prepareInstanceStateFields() {
        // Copies the current text into the annotated field so restored state shows what was typed,
        // via display's setText.
        mEditingText = editText_Keyboard_Input.getText().toString();

    }

    @Override
    protected void click(View v) {
        // Result codes: OK returns -1 (Activity.RESULT_OK), reflection 2 and return 5.
        switch (v.getId()) {
            case R.id.button_Keyboard_input_complete:
                setInputResult(null, -1);
                break;

            case R.id.button_Keyboard_input_reflection:
                setInputResult(null, 2);
                break;

            // Return sends empty text with no site code, check or abort info.
            case R.id.btnReturn:
                Intent intent = new Intent();
                intent.putExtra(EXTRA_KEY_RETURNED_TEXT, "");

                setResult(5, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the result intent from the current text and passes resultCode to setResult before
     * finishing.
     */
    private void setInputResult(ArrayList<String> check, int resultCode) {

        String inputText = editText_Keyboard_Input.getText().toString();
        // A 12-character entry gets a trailing 0, e.g. "A123456789-1" becomes "A123456789-10",
        // before validation; on failure message E051 is shown and the activity stays open.
        if (mMode == 5) {
            if (inputText.length() == 12) {
                inputText += "0";
            }
            if (!ValidateUtil.checkWorkNoFormat(inputText)) {
                displayMessage("E051");
                return;
            }
        } else if (mEnableSwitchFlag == 1){
            if (inputText.length() != 0) {
                if (!String.valueOf(mMaxLength).endsWith(".0")) {
                    if (inputText.contains(".")) {
                        if (inputText.endsWith(".")) {
                            inputText = inputText + "0";
                        }
                    } else {
                        inputText = inputText + ".0";
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_RETURNED_TEXT, inputText);
        intent.putExtra(EXTRA_KEY_RETURNED_CHECK, check);
        intent.putExtra(EXTRA_KEY_RETURNED_SITENCD, select_Sitencd);

        // Abort info is echoed back only when the caller supplied it.
        if (mAbortInfo != null) {
            intent.putExtra("EXTRA_KEY_ABORT_INFO", mAbortInfo);
        }

        setResult(resultCode, intent);
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms finish so the activity can close again after being resumed.
        mInvokedFinish = false;
    }

    /**
     * Only the first call after onResume reaches super.finish; a second OK tap before closing runs
     * setInputResult again but its finish is ignored.
     */
    @Override public void finish() {
        if (!mInvokedFinish) {
            mInvokedFinish = true;
            super.finish();
        }
    }

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Before each change, moves the cursor into the last mEditableLowerDegitLength characters.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (0 < mEditableLowerDegitLength) {
                int position = editText_Keyboard_Input.getSelectionStart();
                if (editText_Keyboard_Input.getText() != null && editText_Keyboard_Input.getText().toString() != "") {
                    double mLength = editText_Keyboard_Input.getText().toString().length();
                    // Example: text "12345" with two editable characters and the cursor at 1 moves
                    // the cursor to 3, the start of the last two.
                    if (position < mLength - mEditableLowerDegitLength) {
                        editText_Keyboard_Input.setSelection((int) (mLength - mEditableLowerDegitLength));
                    }
                }
            }
            editText_Keyboard_Input.removeTextChangedListener(mTextWatcher);
            editText_Keyboard_Input.addTextChangedListener(mTextWatcher);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Accepts or drops each piece of text typed into the field, based on the filter kind, the
     * mMaxLength encoding and whether mode switching is allowed.
     */
    private class HTKeyFilter implements InputFilter {
        private int mStyle;
        private double mLength;

        private boolean mPermitChange;

        HTKeyFilter(int style, double length, boolean flag) {
            mStyle = style;
            mLength = length;

            mPermitChange = flag;
        }

        @Override
        public CharSequence filter(
                CharSequence source, int start, int end, Spanned dest,
                int dstart, int dend) {

            /* 数値のみの場合 */
            boolean isNumericOnly = (2 == mStyle) && (!mPermitChange);

            if (isNumericOnly) {
                String str = dest.toString();
                String part1 = str.substring(0, dstart);
                String setStr = source.toString();
                String part2 = str.substring(dend);
                // The whole text as it would be after the change, since digit limits apply to the
                // full value, not the inserted piece.
                String allStr = part1 + setStr + part2;

                String patternStr;
                String patternStr2 = "";
                String patternStr3 = "";

                // Splits the double's text at the dot: 5.0 allows one to five digits, while 3.1
                // allows one to three digits, then a dot and one digit, or the unfinished forms
                // "123" and "123.".
                if (String.valueOf(mLength).contains(".")) {
                    String[] length = String.valueOf(mLength).split("\\.");
                    if (length[1].equals("0")) {
                        patternStr = "^\\d{1," + length[0] +"}$";
                    } else {
                        patternStr = "^\\d{1," + length[0] +"}" + "\\.\\d{1}$";
                        patternStr2 = "^\\d{1," + length[0] +"}$";
                        patternStr3 = "^\\d{1," + length[0] +"}" + "\\.$";
                    }
                } else {
                    patternStr = "^\\d{1," + String.valueOf((int)mLength) +"}$";
                }
                final Pattern pattern = Pattern.compile(patternStr);
                // Patterns 2 and 3 stay empty when not set and then match only empty text, so
                // clearing the field is still accepted.
                final Pattern pattern2 = Pattern.compile(patternStr2);
                final Pattern pattern3 = Pattern.compile(patternStr3);
                final Pattern pattern4 = Pattern.compile("^\\.$");

                // A lone dot becomes "0." so a decimal can start from an empty field; any other
                // mismatch drops the inserted text.
                if ((!pattern.matcher(allStr).matches()) && (!pattern2.matcher(allStr).matches()) && (!pattern3.matcher(allStr).matches())) {
                    if (pattern4.matcher(allStr).matches()) {
                        source = "0" + source;
                    } else {
                        source = "";
                    }
                }
            } else {
                String pattern;

                // Kind 1 allows capital letters, kind 2 digits, others both, each with . _ - / :
                // and the whole inserted piece must match.
                switch (mStyle) {
                    case 1:
                        pattern = "^[A-Z._\\-/:]+$";
                        break;
                    case 2:
                        pattern = "^[0-9._\\-/:]+$";
                        break;
                    default:
                        pattern = "^[A-Z0-9._\\-/:]+$";
                        break;
                }

                // A deletion has an empty source, which fails the + pattern but yields empty text
                // anyway, so deletions still go through.
                if (!source.toString().matches(pattern)) {
                    source = "";
                }
            }
            return source;
        }
    }
}
