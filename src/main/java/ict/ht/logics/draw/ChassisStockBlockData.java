/*
 * Plain record for one block entry of a stock lane, with several text fields and a Selected flag,
 * found by its BlockRenban through ChassisStockLaneData.getBlockData. The constructor sets
 * BlockRenban to 0, every text field to an empty string and Selected to false.
 */
package ict.ht.logics.draw;

//*************************************************************
//ƒVƒƒ[ƒVƒŠƒXƒgƒbƒNŒ»Ý–Ú“`‚¬‹æ‰îƒNƒ‰ƒX
//*************************************************************
public class ChassisStockBlockData {
    public int BlockRenban; //–Ú“`‚¬‹æ‰îˆÀŒžƒ€˜A”
    public String Chano; //ƒVƒƒ[ƒVnm
    public String Chasize; //ƒTƒCƒY—ÊŽq
    public String Chakindcd; //ƒVƒƒ[ƒVŽí‹æ•ªƒR[ƒh
    public String Chakind; //ƒVƒƒ[ƒVŽí‹æ•ª–¼Ì
    public String Radiono; //•œŽËÀˆÀŒžnmˆê
    public String Contno; //ƒRƒ“ƒeƒinmˆê
    public boolean Selected; //I‘ðó‘Ô

    public ChassisStockBlockData() {
        BlockRenban = 0;
        Chano = "";
        Chasize = "";
        Chakindcd = "";
        Chakind = "";
        Radiono = "";
        Contno = "";
        Selected = false;
    }
}
