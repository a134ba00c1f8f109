/*
 * Listener contract whose single method receives a ChassisStockBlockData and a string.
 */
package ict.ht.logics.draw;

import java.util.EventListener;

/**
 * 車輪置き場 Viewクリック時のイベントリスナー
 */
public interface OnChassisMapClickListener extends EventListener {
    public void onChassisMapClick(ChassisStockBlockData data, String ChaNo);
}
