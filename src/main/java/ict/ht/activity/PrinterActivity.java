/*
 * Lets the user pick a Bluetooth printer from bonded devices and from devices found by discovery,
 * listing only names that start with CommonPrinter.PRINTER_NAME. initializeViews checks that
 * Bluetooth exists and is on, and asks the system to enable it otherwise. It then fills the paired
 * list and starts a scan, while the receiver registered in setListeners adds found devices to the
 * second list. Tapping a row parses its "name\naddress" text, stores both in the application,
 * calls PrinterUtil.pairing and closes the screen.
 */
package ict.ht.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Set;

import ict.core.util.StringUtil;
import ict.ht.activity.common.HTActivity;
import ict.ht.printer.CommonPrinter;
import ict.ht.util.PrinterUtil;

import jp.ne.fentetra.to.ict.client.R;

public class PrinterActivity extends HTActivity {

    /**
     * This placeholder row is shown when no bonded printer matches, and the click listener
     * compares against it to ignore taps on it.
     */
    public static final String NO_PAIRED_DEVICES = "ペア登録されたデバイスはありません";
    private static final int REQUEST_ENABLE_BT = 1;
    private ArrayAdapter<String> mPairedDevicesArrayAdapter;
    private ArrayAdapter<String> mNewDevicesArrayAdapter;
    private ListView mPairedDevices;
    private ListView mNewDevices;
    private Button mScanBtn;
    private Button mCancelBtn;
    private TextView mPrinterName;

    private BluetoothAdapter mBluetoothAdapter = null;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_printer);
    }
    
    @Override
    protected void initializeFields() {
        // setListeners attaches these adapters to the list views, so they must already exist when
        // it runs.
        mPairedDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.list_item_text);
        mNewDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.list_item_text);
    }

    @Override
    protected void getViews() {
        mPairedDevices = (ListView)findViewById(R.id.paired_devices);
        mNewDevices = (ListView)findViewById(R.id.new_devices);
        mScanBtn = (Button)findViewById(R.id.scanBtn);
        mCancelBtn = (Button)findViewById(R.id.cancelBtn);
        mPrinterName = (TextView)findViewById(R.id.printer_name);

        
    }
    
    @Override
    protected void setListeners() {
        mPairedDevices.setAdapter(mPairedDevicesArrayAdapter);
        mNewDevices.setAdapter(mNewDevicesArrayAdapter);

        mPairedDevices.setOnItemClickListener(mDeviceClickListener);
        mNewDevices.setOnItemClickListener(mDeviceClickListener);
        
        mScanBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The receiver gets discovery start, device found and discovery finished broadcasts, but
        // only acts on device found. It stays registered until onDestroy.
        registerReceiver(mReceiver, filter);
        
    }
    
    @Override
    protected void click(View v) {
        switch (v.getId()) {
        case R.id.scanBtn:
            this.setNewPrinter();
            break;
        case R.id.cancelBtn:
            finish();
            break;
        }
    }
    
    
    @Override
    protected void getCommonData() {
    }
    @Override
    protected void getDBData() {
    }
    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initializeViews() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // A null default adapter means the device has no Bluetooth, so the screen closes.
        if (mBluetoothAdapter == null) { 
            Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
            finish();
            return ;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The system enable dialog answers through getActivityResult with REQUEST_ENABLE_BT.
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else { 
            setParePrinter();
            setNewPrinter();
        }
    }
    
    @Override
    protected void getActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case REQUEST_ENABLE_BT:
            if (resultCode == Activity.RESULT_OK) { 
                // After Bluetooth is enabled this way only the paired list is filled; no scan is
                // started until the scan button is pressed.
                setParePrinter();
            } else {
                Toast.makeText(this, "Bluetooth is not enable", Toast.LENGTH_LONG).show();
                finish();
            }
            break;
        }
    }
    
    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) { 
                // A running scan is stopped before pairing, since discovery competes with
                // connections on the same radio.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                
                String info = ((TextView) v).getText().toString();

                if (info.equals(NO_PAIRED_DEVICES)) {
                    return;
                }
                // 表示文字列は「名前\nアドレス(17文字)」の形式
                String address = info.substring(info.length() - 17);
                // The 17-character address sits at the end, and the extra character dropped here
                // is the newline. For example, "ABCD\nAA:BB:CC:DD:EE:FF" has length 22, so the
                // address is substring(5) and the name is substring(0, 4).
                String name = info.substring(0, info.length() - 18);

                application.setPrinterAddress(address);
                application.setPrinterName(name);
                PrinterUtil.pairing(getApplicationContext(), application);
                
                finish();
            }
    };

    /**
     * ペアリング済のプリンターを取得する
     */
    private void setParePrinter() {
        mPairedDevicesArrayAdapter.clear();
        
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            // Devices with no name are skipped, and the rest must start with the printer name
            // prefix.
            if (device.getName() != null && device.getName().startsWith(CommonPrinter.PRINTER_NAME)) {
                StringBuilder pairedDevice = new StringBuilder();
                pairedDevice.append(device.getName()).append("\n").append(device.getAddress());
                mPairedDevicesArrayAdapter.add(pairedDevice.toString());
            }
        }
        if (mPairedDevicesArrayAdapter.getCount() == 0) {
            mPairedDevicesArrayAdapter.add(NO_PAIRED_DEVICES);
        }
    }

    
    
    private void setNewPrinter() {
        mNewDevicesArrayAdapter.clear();

        if (mBluetoothAdapter.isDiscovering()) {
            // Any scan already running is cancelled first so that startDiscovery always begins a
            // fresh scan into the cleared list.
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }
    
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because setParePrinter already lists them; no
                // duplicate check is made for repeated finds.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    return;
                }
                String deviceName = device.getName();
                String deviceHardwareAddress = device.getAddress();
                if (StringUtil.isBlank(deviceName) || StringUtil.isBlank(deviceHardwareAddress)) { 
                    return;
                }
                if (deviceName.startsWith(CommonPrinter.PRINTER_NAME)) {
                    String newDeviceInfo = deviceName + "\n" + deviceHardwareAddress; 
                    mNewDevicesArrayAdapter.add(newDeviceInfo);
                }
            }
        }
    };
    
    
    @Override
    protected void onResume() {
        super.onResume();
        String printerName = application.getPrinterName();
        // If no printer has been chosen and the stored name is null, string concatenation shows
        // the text "null".
        mPrinterName.setText("接続中：" + printerName);
    }
    
    
    @Override
    protected void prepareInstanceStateFields() {
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registerReceiver call in setListeners.
        unregisterReceiver(mReceiver);
    }
}
