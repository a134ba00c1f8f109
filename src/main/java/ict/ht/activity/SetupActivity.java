/*
 * Provides a settings screen for the server host, port, HTTPS flag, connection timeout, HT number,
 * start distance, HT mode and strong-polling flag. getCommonData copies the current values from
 * the application and ModelsUtil into the mEdited_* fields, and display pushes them into the
 * views. Taps on text fields open the key palette, and each result is written back into its
 * mEdited_* field by getActivityResult. Result code 2 moves on to the next field in the order
 * server, port, timeout, HT number, distance. Confirming the Q035 dialog writes everything back
 * through savePreferences and closes the screen.
 */
package ict.ht.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import ict.core.annotation.InstanceStateField;
import ict.core.dto.common.WebServiceConnectionData;
import ict.core.util.LoggingUtil;
import ict.core.util.StringUtil;
import ict.ht.HTApplication;
import ict.ht.activity.common.HTCommonActivity;
import ict.ht.constant.HTConstant;
import ict.ht.dao.ModelsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class SetupActivity extends HTCommonActivity {
	/**
	 * Request codes tell getActivityResult which field a key-palette result belongs to, so the
	 * five values must stay distinct.
	 */
	private final int sRequestCode_server_ip_address = 0x00009801;
	private final int sRequestCode_port = 0x00009804;
    private final int sRequestCode_ht_number = 0x00009802;
    private final int sRequestCode_timeout_sec = 0x00009803;
    private final int sRequestCode_distance = 0x00009805;

    /**
     * The mEdited_* fields are the working copy of each setting: palette results and checkbox taps
     * change only these, and nothing is persisted until Q035 is confirmed.
     */
    @InstanceStateField
    private String mEdited_ht_number;

    @InstanceStateField
    private String mEdited_server_ip_address;

    @InstanceStateField
    private String mEdited_timeout_sec;

    @InstanceStateField
    private String mEdited_port;

    @InstanceStateField
    private String mEdited_distance;

    @InstanceStateField
    private boolean mEdited_https_check;

    @InstanceStateField
    private boolean mEdited_strong_polling_check;

    private TextView server_ip_address;
    private TextView port;
    private CheckBox https_check;
    private TextView timeout_sec;
    private TextView ht_number;
    private TextView distance;
    private Button cancelBtn;
    private Spinner htMode;
    private CheckBox strong_polling_check;

    @Override
    protected void getViews() {
        server_ip_address = (TextView) findViewById(R.id.server_ip_address);
        port = (TextView) findViewById(R.id.txtvPort);
        timeout_sec = (TextView) findViewById(R.id.timeout_sec);
        https_check = (CheckBox) findViewById(R.id.https_check);
        cancelBtn = (Button) findViewById(R.id.cancelBtn);
        ht_number = (TextView) findViewById(R.id.settingshtno);
        distance = (TextView) findViewById(R.id.settingsdist);
        htMode = (Spinner) findViewById(R.id.spHTMode);
        strong_polling_check = (CheckBox) findViewById(R.id.strong_polling_check);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        server_ip_address.setOnClickListener(this);
        port.setOnClickListener(this);
        timeout_sec.setOnClickListener(this);
        https_check.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        ht_number.setOnClickListener(this);
        distance.setOnClickListener(this);
        strong_polling_check.setOnClickListener(this);
    }

	@Override
	protected void display() {
		super.display();
        setWorkInstructioinMessage("G079");
        server_ip_address.setText(mEdited_server_ip_address);
        port.setText(mEdited_port);
        https_check.setChecked(mEdited_https_check);
        timeout_sec.setText(mEdited_timeout_sec);
        ht_number.setText(mEdited_ht_number);
        distance.setText(mEdited_distance);
        HTApplication app = (HTApplication) this.getApplication();
        // Any mode other than HTMODE_ICT selects index 1. savePreferences maps back by the item
        // text "I", so this index and that text must agree for the mode to survive a save
        // unchanged.
        int position = app.getHtmode().equals(HTConstant.HTMODE_ICT) ? 0 : 1;
        htMode.setSelection(position);
        strong_polling_check.setChecked(mEdited_strong_polling_check);
    }

    @Override
    protected void initializeFields() {
		mFooterMode = FOOTER_DISP_VERSION;

        // Empty placeholders only; getCommonData overwrites them with the stored settings.
        mEdited_server_ip_address = "";
        mEdited_port = "";
        mEdited_https_check = false;
        mEdited_timeout_sec = "";
        mEdited_ht_number = "";
        mEdited_distance = "";
        mEdited_strong_polling_check = false;
	}

    @Override
    protected void initializeViews() {
	}

	@Override
	protected void getCommonData() {
        mEdited_server_ip_address = application.getWebServiceConnectionData().host;
        mEdited_port = application.getWebServiceConnectionData().port;
        mEdited_https_check = application.getWebServiceConnectionData().https;

        // ミリ秒 -> sec
        mEdited_timeout_sec = String.valueOf(application.getWebServiceConnectionData().connectionTimeout / 1000);

        mEdited_ht_number = application.getHtNo();
        mEdited_distance = ModelsUtil.getStartDistance(this);
        mEdited_strong_polling_check = application.getStrongPolling();
	}

    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(this.getClass().getSimpleName(), "Start Method getActivityResult");
        // Early exits: result code 5, no data, or blank returned text all leave the fields
        // unchanged. They also stop the field-to-field chain and show no confirmation, even for
        // RESULT_OK.
        if(resultCode == 5) return;
        if(data == null) return;
        if(StringUtil.isBlank(data.getStringExtra("EXTRA_KEY_RETURNED_TEXT"))) return;

        // For each field, RESULT_OK opens the save confirmation and result code 2 opens the next
        // field's palette. Any other code just keeps the new value.
        if (requestCode == sRequestCode_server_ip_address) {
            if (data != null) {
                String returnedTest = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                if (returnedTest != null) {
                    mEdited_server_ip_address = returnedTest;
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                showSaveConfirmation();
            } else if (resultCode == 2) {
                // These palette arguments repeat the port case in click and need to be kept in
                // step with it.
                callKeyPalette(sRequestCode_port, getString(R.string.label_caption_port), mEdited_port, 8, 2, 1, 2, 1);
            }
        } else if (requestCode == sRequestCode_port) {
            if (data != null) {
                String returnedTest = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                if (returnedTest != null) {
                    mEdited_port = returnedTest;
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                showSaveConfirmation();
            } else if (resultCode == 2) {
                callKeyPalette(sRequestCode_timeout_sec, getString(R.string.label_caption_timeout_sec), mEdited_timeout_sec, 5, 2, 1, 2, 1);
            }
        } else if (requestCode == sRequestCode_timeout_sec) {
            if (data != null) {
                String returnedTest = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                if (returnedTest != null) {
                    mEdited_timeout_sec = returnedTest;
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                showSaveConfirmation();
            } else if (resultCode == 2) {
                // Going through click rather than calling callKeyPalette directly reuses click's
                // logging and the HT-number palette arguments defined there.
                click(findViewById(R.id.settingshtno));
            }
        } else if (requestCode == sRequestCode_ht_number) {
            if (data != null) {
                String returnedTest = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                if (returnedTest != null) {
                    mEdited_ht_number = returnedTest;
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                showSaveConfirmation();
            } else if (resultCode == 2) {
                click(findViewById(R.id.settingsdist));
            }
        } else if (requestCode == sRequestCode_distance) {
            if (data != null) {
                String returnedTest = data.getStringExtra("EXTRA_KEY_RETURNED_TEXT");
                if (returnedTest != null) {
                    mEdited_distance = returnedTest;
                }
            }
            // Distance is the end of the chain, so it shows the confirmation for every result code
            // that got past the guards above.
            showSaveConfirmation();
        }
    }

	@Override
	protected int getMainContentViewID() {
		return R.layout.activity_setup;
	}

	@Override
	protected int getMenuContentViewID() {
		return -1;
	}

    @Override
    protected void getDBData() {
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void prepareInstanceStateFields() {
        // Reads back from the views rather than the fields, so whatever the views currently show
        // is what gets kept in instance state.
        mEdited_server_ip_address = server_ip_address.getText().toString();
        mEdited_port = port.getText().toString();
        mEdited_https_check = https_check.isChecked();
        mEdited_timeout_sec = timeout_sec.getText().toString();
        mEdited_ht_number = ht_number.getText().toString();
        mEdited_distance = distance.getText().toString();
        mEdited_strong_polling_check = strong_polling_check.isChecked();
    }

	@Override
	protected void click(View v) {
        super.click(v);
        LoggingUtil.MethodLog(new ArrayList<View>(Arrays.asList(v)));
        // The two checkboxes copy their state into the fields at once, so the Q035 summary
        // reflects them without a palette round trip. The cancel button opens the same save
        // confirmation instead of leaving directly.
        switch (v.getId()) {
            case R.id.cancelBtn:
                showSaveConfirmation();
                break;
            case R.id.https_check:
                mEdited_https_check = https_check.isChecked();
                break;
            case R.id.server_ip_address:
                callKeyPalette(sRequestCode_server_ip_address, getString(R.string.label_caption_server_ip), mEdited_server_ip_address, 128, 2, 0, 0, 1);
                break;
            case R.id.settingshtno:
                callKeyPalette(sRequestCode_ht_number, "HT No", mEdited_ht_number, 5, 2, 0, 0, 1);
                break;
            case R.id.settingsdist:
                callKeyPalette(sRequestCode_distance, getString(R.string.opening_distance_meter), mEdited_distance, 7, 2, 1, 2, 0);
                break;
            case R.id.txtvPort:
                callKeyPalette(sRequestCode_port, getString(R.string.label_caption_port), mEdited_port, 8, 2, 1, 2, 1);
                break;
            case R.id.timeout_sec:
                callKeyPalette(sRequestCode_timeout_sec, getString(R.string.label_caption_timeout_sec), mEdited_timeout_sec, 5, 2, 1, 2, 1);
                break;
            case R.id.strong_polling_check:
                mEdited_strong_polling_check = strong_polling_check.isChecked();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the Q035 confirmation; it saves nothing itself.
     */
    private void showSaveConfirmation() {
        // The argument order (HT number, host, port, scheme, timeout, distance) has to match the
        // placeholders of message Q035. HT mode and strong polling are not shown in it.
        List<String> sliAltArg = new ArrayList<String>();
        sliAltArg.add(mEdited_ht_number);
        sliAltArg.add(mEdited_server_ip_address);
        sliAltArg.add(mEdited_port);
        sliAltArg.add(mEdited_https_check ? "HTTPS" : "HTTP");
        sliAltArg.add(mEdited_timeout_sec);
        sliAltArg.add(mEdited_distance);
        displayMessage("Q035", sliAltArg);
    }

    @Override
    protected void messageDialogPositiveButtonClick(String messageCode) {
        // Only a positive answer to Q035 saves and closes the screen. Any other code is ignored
        // here, and negative answers go to the base class.
        switch (messageCode) {
            case "Q035":
                savePreferences();
                finishMe();
                break;
            default:
                break;
        }

    }

    @Override
    protected void messageDialogNegativeButtonClick(String messageCode) {
        super.messageDialogNegativeButtonClick(messageCode);

    }

    // 設定の保存
    private void savePreferences() {
        // The local cast is used for the HT number, mode and polling setters below, while the
        // connection data is read from and stored through the field this.application.
        HTApplication application = (HTApplication) this.getApplication();
        WebServiceConnectionData data = this.application.getWebServiceConnectionData();

        data.host = mEdited_server_ip_address;
        data.port = mEdited_port;
        data.https = mEdited_https_check;
        // 秒 -> ミリ秒
        data.connectionTimeout = Integer.parseInt(mEdited_timeout_sec) * 1000;
        this.application.setWebServiceConnectionData(data);

        application.setHtNo(mEdited_ht_number);

        ModelsUtil.updateDistance(this, true, mEdited_distance);

        // ICT, 両双 を変更
        application.setHtmode(((String) htMode.getSelectedItem()).equals("I") ? HTConstant.HTMODE_ICT : HTConstant.HTMODE_RYOSO);

        // Strong polling is saved last, after the distance and mode.
        application.setStrongPolling(mEdited_strong_polling_check);
    }
}
