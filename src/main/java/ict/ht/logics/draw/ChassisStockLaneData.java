/*
 * One lane of stock data, holding its Laneno, its counts and BlockList, a list of
 * ChassisStockBlockData. getBlockData picks one block from that list by its number.
 */
package ict.ht.logics.draw;

import java.util.ArrayList;

//*************************************************************
//ƒVƒƒ[ƒVƒ~¨‰îƒf[ƒ^ŒQ’i”‰îƒNƒ‰ƒX
//*************************************************************
public class ChassisStockLaneData {
    public int Renban; //˜A”
    public int Areakind; //—Ìˆæ‹æ•ª G0000:ì‹Æƒnƒ“ƒK[ƒGƒŠƒA A0000:Ì‹c‹Æƒ€*/
    public String Laneno; //ƒŒ[ƒ“ID
    public int Blocknum; //’iŽæ“¾”
    public ArrayList<ChassisStockBlockData> BlockList; //’i”ƒŠƒXƒg

    public ChassisStockLaneData() {
        Renban = 0;
        Areakind = 0;
        Laneno = "";
        Blocknum = 0;
        BlockList = new ArrayList<ChassisStockBlockData>();
    }

    //’i”î•ñŽæ“¾
    public ChassisStockBlockData getBlockData(int blockrenban) {
        // Scans BlockList in order and returns the first block whose BlockRenban equals
        // blockrenban, so when numbers repeat the later entries are never returned. Returns null
        // when nothing matches. Blocknum is not consulted; only the list's actual size bounds the
        // search.
        ChassisStockBlockData blockinfo = null;
        for (int m = 0; m < BlockList.size(); m++) {
            ChassisStockBlockData bi = BlockList.get(m);
            if (blockrenban == bi.BlockRenban) {
                blockinfo = bi;
                break;
            }
        }
        return blockinfo;
    }
}
