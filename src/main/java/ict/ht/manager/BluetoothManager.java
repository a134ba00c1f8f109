/*
 * Opens an RFCOMM link to one paired device and writes bytes to it, reporting outcomes to an
 * optional Handler as the EVENT_ codes. connect picks a device and starts a ConnectThread that
 * blocks in the socket connect; on success that thread calls connected, which starts a
 * ConnectedThread owning the socket streams and sets CONNECTED. A failed connect or a broken read
 * posts its event and calls stop, returning to NONE. mState and both thread fields are shared by
 * caller and worker threads, and every update to them happens under the manager's monitor.
 */
package ict.ht.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;
import ict.ht.constant.HTConstant;

/**
 * Bluetooth の接続/切断/データ送受信を管理クラス
 */
public class BluetoothManager {

    // Bluetooth接続成功イベント
    public final static int EVENT_CONNECTIONSUCCESS	= 1;
    // Bluetooth接続失敗イベント
    public final static int EVENT_CONNECTIONFAILED = 2;
    // Bluetooth接続切断イベント
    public final static int EVENT_CONNECTIONLOST = 3;

    /**
     * BLUETOOTHの UUID
     */
    private static final UUID MY_UUID = UUID.			// Bluetooth UUID
            fromString( "00001101-0000-1000-8000-00805F9B34FB" );

    /**
     * Bluetoothアダプタ
     */
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Optional; while it is null, events are dropped but connecting still proceeds.
     */
    private Handler mHandler;
    /**
     * Pending connection attempt; cleared once the attempt succeeds, fails or is cancelled.
     */
    private ConnectThread mConnectThread;
    /**
     * Active session; non-null only between connected and the next stop or reconnect.
     */
    private ConnectedThread mConnectedThread;

    /**
     * The enum state.
     * 状態遷移用
     */
    enum State {
        /**
         * No connect state.
         * 未接続状態
         */
        NONE,

        /**
         * Connecting state.
         * 接続中状態
         */
        CONNECTING,

        /**
         * The Connected.
         * 接続済み状態
         */
        CONNECTED
    }

    /**
     * 通信中の状態保存
     */
    private State mState = State.NONE;

    public BluetoothManager()
    {

    }

    public void setmHandler(Handler handler)
    {
        mHandler = handler;
    }

    /**
     * ペアリング済みデバイスからデバイス名でBluetoothDeviceを取得し接続します.
     *
     * @param deviceName 接続するデバイスの名称
     */
    public void connect(String deviceName) {

        // 接続済みの場合は何もしない
        if (mState == State.CONNECTED) {
            // An existing session is kept as is; stop must be called first to switch devices.
            return;
        }

        BluetoothDevice device = null;

        // getDefaultAdapter returns null on hardware without Bluetooth; that case and a disabled
        // adapter both report EVENT_CONNECTIONFAILED without changing mState.
        if( mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {

            // BluetoothがOFFなどの場合
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(EVENT_CONNECTIONFAILED);
                mHandler.sendMessage(msg);
            }
            return;
        }

        // 接続対象のデバイス情報取得
        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        // Exact, case-sensitive match on each bonded device's name; the first match wins, and a
        // device with a null name never matches.
        for (BluetoothDevice tmpDev : bondedDevices) {
            if( deviceName.equals(tmpDev.getName()) ){
                device = tmpDev;
                break;
            }
        }

        if( device == null ) {
            // ペアリング対象のデバイスが見つからない場合
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(EVENT_CONNECTIONFAILED);
                mHandler.sendMessage(msg);
            }
            return;
        }

        connect( device );
    }

    /**
     * Bluetoothにbindすためのスレッドを開始
     *
     * @param device 接続先のBluetoothDevice
     */
    public synchronized void connect( BluetoothDevice device ) {

        // 実行中のConnectThreadスレッドを破棄
        if (mState == State.CONNECTING ) {
            // Closing its socket makes the blocked connect throw, and since the field is then
            // replaced, that thread's failure branch sees mConnectThread != this and stays silent
            // instead of stopping the new attempt. The old ConnectedThread below is treated the
            // same way: its field is nulled before its read fails, so it skips connectionLost.
            if (mConnectThread != null) {mConnectThread.cancel(); mConnectThread = null;}
        }

        // 実行中のConnectedThreadを破棄
        if (mConnectedThread != null) {mConnectedThread.cancel(); mConnectedThread = null;}

        // スレッドを開始して、1つのデバイスと接続を
        mConnectThread = new ConnectThread(device);
        // Started before mState becomes CONNECTING, but connected and the failure path both lock
        // the manager, so this CONNECTING write always comes before the worker's CONNECTED or NONE
        // write.
        mConnectThread.start();

        // 状態を接続中に
        mState = State.CONNECTING;
    }

    /**
     * Bluetooth通信開始後データ転送のスレッドを開始します.
     * @param socket			ソケット
     */
    public synchronized void connected(BluetoothSocket socket) {
        // ConnectThreadを破棄
        if ( mConnectThread != null) {mConnectThread.cancel(); mConnectThread = null;}

        // ConnectedTreadを破棄して再立上げ
        if ( mConnectedThread != null) {mConnectedThread.cancel(); mConnectedThread = null;}

        // ConnectedThreadを開始して、接続を管理
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();

        // UI activityのイベントを発行
        if (mHandler != null) {
            // Sent with the monitor held and before mState becomes CONNECTED; a handler that calls
            // sendImage right away blocks on the monitor until this method returns, and so sees
            // CONNECTED.
            Message msg = mHandler.obtainMessage(EVENT_CONNECTIONSUCCESS);
            mHandler.sendMessage(msg);
        }

        // 状態を接続済ステータスへ更新
        mState = State.CONNECTED;
    }

    /**
     * 接続済のスレッドをすべて破棄します.
     */
    public synchronized void stop() {
        if (mConnectThread != null) {mConnectThread.cancel(); mConnectThread = null;}
        if (mConnectedThread != null) {mConnectedThread.cancel(); mConnectedThread = null;}
        // Cancelled threads find their field no longer pointing at them, so stop causes no further
        // events from them.
        mState = State.NONE;
    }

    /**
     * Bluetoothデバイスに接続失敗時
     */
    private void connectionFailed() {
        // Reached from ConnectThread.run with the manager's monitor already held; stop re-enters
        // it.
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(EVENT_CONNECTIONFAILED);
            mHandler.sendMessage(msg);
        }
        stop();
    }

    /**
     * 接続後ソケット切断時
     */
    private void connectionLost() {
        // Reached from the read loop under the monitor, and from ConnectedThread.write on the
        // caller's thread.
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(EVENT_CONNECTIONLOST);
            mHandler.sendMessage(msg);
        }
        stop();
    }

    /**
     * バイナリ変換済みデータを印刷用Bluetoothデバイスに転送します.
     *
     * @param out   印刷用データ本体
     */
    public void write(byte[] out) {

        //デバイスに接続されていなければ何もしない
        if( mState == State.NONE ) {
            // Data passed while neither connecting nor connected is dropped with no event and no
            // exception.
            return;
        }

        // 接続中の場合は接続完了まで待機
        while (mState == State.CONNECTING) {
            // Polls every 100 ms until the attempt ends, in CONNECTED on success or NONE after
            // connectionFailed calls stop; an interrupt is printed and the wait continues.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // 非同期的に ConnectedThreadのwriteを呼び出す
        ConnectedThread conn;
        synchronized (this) {
            // Read under the monitor so this thread sees the field published by connected; the
            // write itself then runs on this caller's thread and blocks on the socket's output
            // stream.
            conn = mConnectedThread;
        }

        // ConnectedThreadに非同期的にデータ書込み処理を移譲
        conn.write(out);
    }

    /**
     * Unlike write, this does not wait for a pending connection: any state other than CONNECTED
     * returns at once with nothing sent.
     */
    public void sendImage(AssetManager asset, String chaRank, String type) {
        ConnectedThread conn;
        synchronized (this) {
            // 接続が生きているか最終チェック
            if (mState != State.CONNECTED) {
                return;
            }

            conn = mConnectedThread;
        }
        // ConnectedThreadに非同期的にデータ書込み処理を移譲
        conn.sendImage(asset, chaRank, type);
    }

    /**
     * bind済みのデバイスと通信を開始するためのスレッド.
     */
    private class ConnectThread extends Thread {
        private final BluetoothSocket mSocket;

        public ConnectThread( BluetoothDevice device ) {
            BluetoothSocket tmp = null;

            // 指定されたデバイスからBluetoothSocketを取得
            try {
                // RFCOMM socket for MY_UUID, the standard Serial Port Profile UUID; the connection
                // itself is made only in run, and if this call throws, mSocket stays null.
                tmp = device.createRfcommSocketToServiceRecord( MY_UUID );
            } catch (IOException e) {
                // エラー処理
            }

            mSocket = tmp;
        }

        // connect()でのスレッドを開始
        public void run() {
            // 接続中の発見を取り消し
            mBluetoothAdapter.cancelDiscovery();

            // BluetoothSocketをリモートデバイスへ接続して、エラーが発生した
            // もしくは接続が成功した時、メソッドは戻り値を返します。
            try {
                // 接続の試行で、エラーがあれば、例外ハンドラーへ移行します。
                mSocket.connect();
            } catch (IOException connectException) {
                // 失敗ハンドルのクローズ
                try {
                    mSocket.close();
                } catch (IOException closeException) {
                    // クローズ時の失敗ハンドリング
                }
                // 失敗時の処理（破棄済みのスレッドは後から始まった接続を止めない）
                synchronized (BluetoothManager.this) {
                    // Only the current attempt reports failure; an attempt already replaced by
                    // connect or stop returns quietly.
                    if (mConnectThread == this) {
                        connectionFailed();
                    }
                }
                return;
            }

            // 接続スレッド
            synchronized (BluetoothManager.this) {
                // Cleared before connected runs, because connected cancels any registered
                // ConnectThread, and cancel would close the very socket being handed over.
                mConnectThread = null;
            }

            // Bluetooth通信のスレッドを開始して受信ループ
            connected(mSocket);
        }


        /**
         * 接続済みソケットの破棄.
         */
        public void cancel() {
            // Closing the socket from another thread makes a blocked connect throw, which ends run
            // through its failure branch.
            try {
                mSocket.close();
            } catch (IOException e) { }
        }
    }

    /**
     * 送受信スレッド.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mSocket;
        private final InputStream mInStream;
        private final OutputStream mOutStream;

        public ConnectedThread(BluetoothSocket socket) {
            mSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // I/Oストリームを取得
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) { }

            mInStream = tmpIn;
            mOutStream = tmpOut;
        }

        public void run() {

            // Received bytes overwrite this buffer and are never used; the loop serves to notice
            // when the socket fails.
            byte[] buffer = new byte[1024];  // 受信ストリーム

            // 例外までストリームを横取りしてリッスン
            while (true) {
                try {
                    // read blocks until data arrives; an IOException, such as the one caused by
                    // cancel closing the socket, ends the thread.
                    mInStream.read(buffer);
                } catch (IOException e) {
                    synchronized (BluetoothManager.this) {
                        // Only the current session reports the loss; a thread already replaced
                        // exits silently.
                        if (mConnectedThread == this) {
                            connectionLost();
                        }
                    }
                    break;
                }
            }
        }

        /**
         * リモートデバイスへの送信
         *
         * @param buffer 送信データ
         */
        public void write(byte[] buffer) {
            // Runs on the caller's thread; a failed write calls connectionLost, which sends
            // EVENT_CONNECTIONLOST and stops the manager.
            try {
                mOutStream.write(buffer);
            } catch (IOException e) {
                connectionLost();
            }
        }

        /**
         * 接続済みソケット破棄
         */
        public void cancel() {
            try {
                mSocket.close();
            } catch (IOException e) { }
        }

        /**
         * Builds one raster-image transfer: a 13-byte header chosen by type, followed by the
         * asset's bytes from offset 62 onward.
         */
        public void sendImage(AssetManager asset, String chaRank, String type) {
            // ヘッダを定義
            byte[] HEADER ;
            int LENGTH ;
            // Any type other than HTConstant.HTMODE_RYOSO, including an unknown one, gets the
            // shorter header and length.
            if (type.equals(HTConstant.HTMODE_RYOSO)) {
                // 両送り用車輪画像ヘッダ（改行, 印字位置224ドット, ラスタービットイメージ 48バイト×90ドットライン）
                HEADER = new byte[] {
                        0x0A, 0x1B, 0x24, (byte) 0xE0, 0x00, 0x1D, 0x76, 0x30, 0x00, 0x30, 0x00, 0x5A, 0x00
                };
                // 4382 - 62 = 4320 = 48 × 90 image bytes, matching the raster size named in the
                // header comment.
                LENGTH = 4382;
            } else {
                // 単送り用車輪画像ヘッダ（改行, 印字位置224ドット, ラスタービットイメージ 48バイト×72ドットライン）
                HEADER = new byte[] {
                        0x0A, 0x1B, 0x24, (byte) 0xE0, 0x00, 0x1D, 0x76, 0x30, 0x00, 0x30, 0x00, 0x48, 0x00
                };
                // 3518 - 62 = 3456 = 48 × 72 image bytes.
                LENGTH = 3518;
            }

            // 画像データは62バイト目以降のみを転送するので再定義
            int DATA_LENGTH = LENGTH - 62;

            // バイナリ変換済みの画像データを読み込みます.
            byte[] bytes = new byte[LENGTH];
            try {
                // If the asset cannot be opened or read, the exception is swallowed and the
                // zero-filled array is sent as the image.
                InputStream is = asset.open("images/" + chaRank);
                while (is.read(bytes, 0, LENGTH) > 0) { }
            } catch (IOException e) {
                // 画像がない場合・read時のエラー処理
            }

            // データ保存エリアと取得したbitmapデータを受け取るエリアを定義（ヘッダーは13バイト）
            byte[] buffer = new byte[13+DATA_LENGTH];

            // bitmapデータをデバイスへ転送するための配列を作成します
            System.arraycopy(HEADER, 0, buffer, 0, 13);							// ヘッダー分コピー
            System.arraycopy(bytes, 62, buffer, 13, DATA_LENGTH);	// その後ろに画像Dataを
            // Resolves to ConnectedThread.write, not the manager's, so the bytes go straight to
            // this thread's stream with no state check; for the two-feed case that is 13 + 4320 =
            // 4333 bytes.
            write(buffer);
        }
    }
}
