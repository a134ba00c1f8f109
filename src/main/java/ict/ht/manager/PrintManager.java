/*
 * Sends print jobs to a Bluetooth printer through one shared instance that owns a
 * BluetoothManager. Callers set the printer's address or name and an event Handler, call
 * connectPrinter, send command and text bytes through the print and send methods, and finish with
 * disConnect. Every print method ends in sendBinaryToPrinter, so bytes sent while the manager is
 * neither connected nor connecting are dropped. Text goes out as Shift_JIS bytes, built here or by
 * PrintData. A BroadcastReceiver answers pairing requests by setting a fixed PIN through
 * reflection.
 */
package ict.ht.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Handler;

import ict.core.util.StringUtil;
import ict.ht.printer.PrintData;

import java.io.UnsupportedEncodingException;

/**
 * プリンター出力を管理するためのクラス
 */
public class PrintManager {
    // クラス定数（ENCODING）
	public static final String ENCODING		= "Shift_JIS";

	/**
	 * Created eagerly when the class loads, so both getInstance overloads return the same object.
	 */
	private static PrintManager sInstance = new PrintManager();
	/**
	 * Static, so the context passed to getInstance(Context) outlives the call and is shared by all
	 * callers.
	 */
	private static Context mContext;

	public static Context getmContext() {
		return mContext;
	}

	public static void setmContext(Context mContext) {
		PrintManager.mContext = mContext;
	}

	// ペアリング要求時にPINを自動設定するためのレシーバー
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();


            // Only pairing requests are handled; other actions delivered to this receiver are
            // ignored.
            if(BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                final String PIN = "0000";
                try {
                    // convertPinToBytes and setPin are looked up by name through reflection, and
                    // any failure, such as a missing method, is swallowed; the static method
                    // ignores the receiver argument given to invoke.
                    byte[] pinBytes = (byte[]) BluetoothDevice.class
                            .getMethod("convertPinToBytes", String.class)
                            .invoke(BluetoothDevice.class, PIN);

                    Boolean returnValue = (Boolean) device.getClass()
                            .getMethod("setPin", byte[].class)
                            .invoke(device, pinBytes);
                    returnValue.booleanValue();
                }catch(Exception e){
                }
            }
        }
    };
    
	// カスタマイズクラス用メンバ
	
	private String mPrinterName = "";								// 接続対象プリンタ名
	/**
	 * Takes precedence over mPrinterName in connectPrinter when not blank.
	 */
	private String mPrinterAddress = "";							// 接続対象プリンタアドレス
	private BluetoothManager mBluetoothManager = null; // Bluetooth管理


	private PrintManager()
	{
		mBluetoothManager = new BluetoothManager();
	}
	

	
    /**
     * シングルトンパターンを実現.
     *
     * @return インスタンス
     */
    public static PrintManager getInstance(){
        return sInstance;
    }

	/**
	 * コンテキストのデータの保持用。
	 * @param context　コンテキスト
	 */
	public static PrintManager getInstance(Context context) {
    	setmContext(context);
        return sInstance;
    }
    /**
     * 印刷先指定用のプリンター名を設定（Bluetooth名）
     * @param printerName　プリンター名
     */
    public void setPrinterName(String printerName)
    {
        this.mPrinterName = printerName;
    }
 
    /**
     * 印刷先指定用のアドレスを設定（Bluetoothアドレス）
     * @param address　プリンターアドレス
     */
    public void setPrinterAddress(String address)
    {
        this.mPrinterAddress = address;
    }

    /**
     * Bluetoothイベント通知用ハンドラを設定
     * @param handler ハンドラ
     */
    public void setBluetoothEventHandler(Handler handler)
    {
    	mBluetoothManager.setmHandler(handler);
    }
    
    /**
     * プリンターに接続する.
     */
	public void connectPrinter() {
		
		// Address wins over name when both are set; with both blank nothing is attempted and no
		// event is sent.
		if( !StringUtil.isBlank(mPrinterAddress) ){
			// アドレスが指定されている場合はアドレスによる接続
			BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();			
			// getRemoteDevice throws IllegalArgumentException for a string not in Bluetooth
			// address form, and does not check that the device exists.
			BluetoothDevice device = blueAdapter.getRemoteDevice(mPrinterAddress);

			mBluetoothManager.connect(device);
		}else if( !StringUtil.isBlank(mPrinterName) ) {
			// プリンター名がしてされている場合はプリンター名による接続
			mBluetoothManager.connect(mPrinterName);
		}
	}
	
	/**
	 * 印刷後接続を切る.
	 * 通信待ちのため５秒ｽﾘｰﾌﾟします
	 */
	public void disConnect() {
		// Blocks the calling thread for 5 seconds; an interrupt only shortens the wait, and stop
		// still runs.
		try {
			// 最終出力が切れないように若干待つ
			Thread.sleep(5000);
		} catch (InterruptedException e) {}
		
		mBluetoothManager.stop();
	}
	
	/**
	 * バイナリデータをプリンターに転送.
	 *
	 * @param binaryData プリンターへ送るバイナリーデータ
	 */
	public void sendBinaryToPrinter(byte[] binaryData) {
        // Delegates to BluetoothManager.write, which waits out a pending connection and drops data
        // when not connected.
        mBluetoothManager.write(binaryData);
	}

	/**
	 * プリンターへの画像転送
	 *
	 * @param manager 画像取得先
	 * @param chaRank 画像ファイル名
	 * @param type 送り種別
	 */
	public void sendImage(AssetManager manager, String chaRank, String type) {
		// Unlike sendBinaryToPrinter, this sends nothing unless the manager is already connected.
		mBluetoothManager.sendImage(manager, chaRank, type);
	}

	/**
	 * プリンターに改行データを送信する.
	 */
	public void printLineFeed() {
		byte [] buff = new byte[] { 0x0A };

		sendBinaryToPrinter( buff );
	}
	
	/**
	 * プリンターに印刷ジョブタイトルを送信.
	 *
	 * @param outText 出力文字列
	 */
	public void printTitleJob(String outText) {
		byte [] buff = new byte[] { 0x1B, 0x57, 0x01, 0x1B, 0x77, 0x01, 0x1C, 0x21, 0x0C, 0x1B, 0x45, 0x1C, 0x26 };

		printTitle( outText, buff );
	}
	
	protected void printTitle( String outText, byte [] buff) {
		// Layout: prefix bytes, then the Shift_JIS text, then 0x0D, in a fixed 200-byte buffer
		// whose unused tail stays zero and is sent too. With printTitleJob's 13-byte prefix and a
		// 10-character full-width title (20 bytes), 0x0D lands at index 33 and bytes 34 to 199 are
		// zeros. Prefix plus encoded text must stay below 200 bytes, or the writes past the end
		// throw ArrayIndexOutOfBoundsException.
		int work = buff.length;
		byte [] buff2 = new byte[200];

		for ( int i=0; i < buff.length; i++) buff2[i] = buff[i];

		try {

			byte[] data = outText.getBytes( ENCODING );

			int j=0;
			for( int i=work; i < (work + data.length); i++ ) {
				buff2[ i ] = data[j];
				j++;
			}

			buff2[ (work + data.length) ] = 0x0D;
		
			sendBinaryToPrinter( buff2 );

		} catch (UnsupportedEncodingException e) {
			// An unsupported encoding sends nothing; instead it waits 5 seconds and closes the
			// connection through disConnect.
			disConnect();
		}

	}
	
	/**
	 * プリンターにテキストデータを送信.
	 *
	 * @param outText プリンターへ送信する文字列
	 */
	public void printText(String outText) {

		sendBinaryToPrinter(new PrintData(outText, "").getBinary("", false));
	}
	
	/**
	 * プリンターに現場預りジョブアイテムを送信.
	 *
	 * @param title タイトル
	 * @param data 送信データ
	 */
	public void printReserveJobItemNormal(String title, String data) {

		// This is the only print method passing true to getBinary; the others differ from each
		// other only in the size constant.
		sendBinaryToPrinter(new PrintData(title, data).getBinary(PrintData.TEXTSIZE_NORMAL, true));
	}

	/**
	 * プリンターにジョブアイテムを送信.
	 *
	 * @param title タイトル
	 * @param data　　送信データ
	 */
	public void printJobItemNormal(String title, String data) {

		sendBinaryToPrinter(new PrintData(title, data).getBinary(PrintData.TEXTSIZE_NORMAL, false));
	}

	/**
	 * プリンターにジョブアイテムを送信.
	 * @param title タイトル
	 * @param data　　送信データ
	 */
	public void printJobItem(String title, String data) {

		sendBinaryToPrinter(new PrintData(title, data).getBinary(PrintData.TEXTSIZE_V2, false));
	}


	/**
	 * プリンターにジョブアイテムを送信.
	 *
	 * @param title タイトル
	 * @param data 送信データ
	 */
	public void printJobItemBold(String title, String data) {

		sendBinaryToPrinter(new PrintData(title, data).getBinary(PrintData.TEXTSIZE_V2H2B, false));
	}

	/**
	 * プリンターにフォント設定コマンドを送信.
	 */
	public void printFontReg() {
		byte [] buff = new byte[] { 0x1C, 0x43, 0x01, 0x1C, 0x26 };

		sendBinaryToPrinter( buff );
	}
	
	/**
	 * プリンターに縦指定フォントを送信.
	 */
	public void printLFontOn() {
		byte [] buff = new byte[] { 0x1B, 0x77, 0x01 };

		sendBinaryToPrinter( buff );
	}
	
	/**
	 * プリンターに縦指定フォントﾘｾｯﾄを送信.
	 */
	public void printLFontOff() {
		byte [] buff = new byte[] { 0x1B, 0x77, 0x00 };

		sendBinaryToPrinter( buff );
	}
	
	/**
	 * プリンターにプリンター名を送信.
	 */
	public void sendPrinterName(String name) {
		// Same layout as printTitle with no prefix and a 0x00 terminator, so the encoded name may
		// take at most 199 bytes; all 200 bytes are sent.
		byte [] buff = new byte[] { };
		int work = buff.length;
		byte [] buff2 = new byte[200];

		for ( int i=0; i < buff.length; i++) buff2[i] = buff[i];

		try {
			byte[] data = name.getBytes( ENCODING );

			int j = 0;
			for( int i = work; i < (work + data.length); i++ ) {
				buff2[ i ] = data[ j ];
				j++;
			}
			buff2[ (work + data.length) ] = 0x00;

			sendBinaryToPrinter( buff2 );

		} catch (UnsupportedEncodingException e) {
			disConnect();
		}
	}

	/**
	 * プリンターにｼｬｯﾄﾀﾞｳﾝを送信.
	 */
	public void sendShutDown() {
		// With an empty prefix the copy loop does nothing, so this sends 200 zero bytes.
		byte [] buff = new byte[] { };
		byte [] buff2 = new byte[200];

		for ( int i=0; i < buff.length; i++) buff2[i] = buff[i];

		sendBinaryToPrinter( buff2 );
	}
}
