/*
 * Top-level stock data: a header plus LaneList, a list of ChassisStockLaneData. getLaneData finds
 * a lane by its Laneno, and ChassisStockLaneData.getBlockData then picks one block within that
 * lane.
 */
package ict.ht.logics.draw;

import java.util.ArrayList;

//*************************************************************
//ƒVƒƒ[ƒVƒvƒŠƒŒ[ƒ“••\Ž¦§Œä‰îƒf[ƒ^ŒQˆ—ƒf[ƒ^
//*************************************************************
public class ChassisStockData {
    public String Keepposnm; //“ü‘–ê–¼Ì XXXX-XX-X
    public int Datanum; //ƒŒ[ƒ“”
    public int Maxblocknum; //ÅŠssh”(ÅŠsÚ”+2)
    public ArrayList<ChassisStockLaneData> LaneList; //ƒŒ[ƒ“ƒf[ƒ^ŒQƒIƒuƒWƒFƒNƒggƒŠƒXƒg
    public String Svtime; //DBƒTƒ[ƒo[“üVƒ€ƒ‰TIME


    public ChassisStockData() {
        Keepposnm = "";
        Datanum = 0;
        Maxblocknum = 0;
        LaneList = new ArrayList<ChassisStockLaneData>();
        Svtime = "";
    }

    //ƒŒ[ƒ“î•ñŽæ“¾
    public ChassisStockLaneData getLaneData(String laneno) {
        // Scans the list in order and returns the first lane whose Laneno equals the argument, or
        // null when nothing matches or the list is empty. A null laneno throws
        // NullPointerException because equals is called on it.
        ChassisStockLaneData laneInfo = null;
        for (int n = 0; n < LaneList.size(); n++) {
            ChassisStockLaneData li = LaneList.get(n);
            if (laneno.equals(li.Laneno)) {
                laneInfo = li;
                break;
            }
        }

        return laneInfo;
    }
}
