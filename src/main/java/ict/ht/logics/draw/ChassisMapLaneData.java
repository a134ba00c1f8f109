/*
 * Describes one lane of the map: its start point ZahyoX/ZahyoY, its pixel size, orientation and
 * number-position codes, counts, label text and the list of block numbers kept in Fukablock.
 * Instances are collected in ChassisMapData.LaneList.
 */
package ict.ht.logics.draw;

import java.util.ArrayList;

//*************************************************************
//ÉVÉÉÅ[Éliƒ}ƒbƒvî•ñƒŒ[ƒ“î•ñƒNƒ‰ƒX
//*************************************************************
public class ChassisMapLaneData {
    public int Renban; //˜A”
    public int Areakind; //—Ìˆæ‹æ•ª G0000:ì‹Æƒnƒ“ƒK[ƒGƒŠƒA A0000:Ì‹c‹Æƒ€*/
    public int Blocknum; //ƒ“ƒbƒN”
    public int Lanehoukou; //ƒŒ[Œü‚«(0:—ñ,1:s)
    public int Lanenopos; //ƒŒ[ƒ“”Ô†”z’uˆÊ’u(0:—‰º,1:—ã,2:s¶,3:s‰E)
    public String Laneno; //ƒŒ[ƒ“ID
    public int Lanewidth; //ƒŒ[ƒ“•(Px)
    public int Laneheight; //ƒŒ[ƒ“‚‚³(Px)
    public int ZahyoX; //ƒŒ[ƒ“ŠJnÀ•WX
    public int ZahyoY; //ƒŒ[ƒ“ŠJnÀ•WY
    public ArrayList<Integer> Fukablock; //•˜‹ó‚Sftƒ“ƒbƒN#
    public int Lane40num; //•˜‹ó‚Sft”
    public int Lane20num; //•˜‹ó‚Qft”
    public String Label; //ƒ‰ƒxƒ‹•¶Žš
    public int Lanedir; //ƒŒ[ƒ“•ûŒü(0:i‘Þ,1:i“à)

    public ChassisMapLaneData() {
        Renban = 0;
        Areakind = 0;
        Blocknum = 0;
        Lanehoukou = 0;
        Lanenopos = 0;
        Laneno = "";
        Lanewidth = 0;
        Laneheight = 0;
        ZahyoX = 0;
        ZahyoY = 0;
        // Fukablock starts as an empty list rather than null, so callers can add to it or iterate
        // it without a null check; every other field starts at zero or an empty string.
        Fukablock = new ArrayList<Integer>();
        Lane40num = 0;
        Lane20num = 0;
        Label = "";
        Lanedir = 0;
    }
}
