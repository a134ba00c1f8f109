/*
 * Holds one map's data for drawing: a header with a name, counts, drawing offsets and area size,
 * plus LaneList, the list of ChassisMapLaneData records for the lanes. The constructor sets every
 * field to zero, an empty string or an empty list, so no field starts out null.
 */
package ict.ht.logics.draw;

import java.util.ArrayList;

//*************************************************************
//ÉVÉÉÅ[Éliƒ}ƒbƒvî•ñƒNƒ‰ƒX
//*************************************************************
public class ChassisMapData {
    public String Keepposnm; //“ü‘–ê–¼Ì XXXX-XX-X
    public int Datanum; //ƒŒ[ƒ“”
    public int Maxblocknum; //ÅŠssh”(ÅŠsÚ”+1)
    public ArrayList<ChassisMapLaneData> LaneList; //ƒŒ[ƒ“ƒf[ƒ^ƒŠƒXƒg
    public int OffsetX; //•`‰ææXÀ•WƒIƒtƒZƒbƒg
    public int OffsetY; //•`‰ææYÀ•WƒIƒtƒZƒbƒg
    public int MaxareaX; //•`‰ææŒ»‘ÎÀ•W‚©‚çŒvZ‚µ‚½•`‰æ•(Px)
    public int MaxareaY; //•`‰ææŒ»‘ÎÀ•W‚©‚çŒvZ‚µ‚½•`‰æ•‚‚³(Px)
    public String Svtime; //DBƒTƒ[ƒo[“üVƒ€ƒ‰TIME

    public ChassisMapData() {
        Keepposnm = "";
        Datanum = 0;
        Maxblocknum = 0;
        LaneList = new ArrayList<ChassisMapLaneData>();
        OffsetX = 0;
        OffsetY = 0;
        MaxareaX = 0;
        MaxareaY = 0;
        Svtime = "";
    }
}
