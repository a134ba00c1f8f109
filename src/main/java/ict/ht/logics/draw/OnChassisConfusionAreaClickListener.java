/*
 * Listener contract whose single method receives a string and a ChassisStockBlockData.
 */
package ict.ht.logics.draw;

import java.util.EventListener;

/**
 * 車輪置き場 車輪Viewの混合している部分をクリック時のリスナー
 */
public interface OnChassisConfusionAreaClickListener extends EventListener {
    public void onChassisConfusionAreaClick(String No, ChassisStockBlockData data);
}
