/*
 * Listener contract whose single method receives one ChassisKeepMst record.
 */
package ict.ht.logics.draw;

import ict.ht.dto.table.ChassisKeepMst;

import java.util.EventListener;

public interface OnChassisMapEigyoButtonClickListener extends EventListener {
    void onChassisMapEigyoClick(ChassisKeepMst keep);
}
