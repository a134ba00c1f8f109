/*
 * Converts web-service responses for chassis stock and chassis map into drawing data objects, and
 * checks whether a chassis fits a lane. Each response holds parallel per-lane string lists indexed
 * by lane, and nested per-block lists indexed first by lane and then by block. Each converter
 * fills a top-level object, then builds one lane object per index, each with its block entries.
 * Numeric strings are parsed with StringUtil.getIntForStringEX.
 */
package ict.ht.util;

import ict.core.util.StringUtil;
import ict.ht.dto.webservice.response.ReqChassisKeepDataResponse;
import ict.ht.dto.webservice.response.ReqChassisKeepStockDataResponse;
import ict.ht.logics.draw.ChassisMapData;
import ict.ht.logics.draw.ChassisMapLaneData;
import ict.ht.logics.draw.ChassisStockBlockData;
import ict.ht.logics.draw.ChassisStockData;
import ict.ht.logics.draw.ChassisStockLaneData;

import java.util.List;

/**
 * @description シャーシ関連コンバートクラス
 */
public class ChassisUtil {

    /*
     * シャーシストック情報をDTOに変換します
     */
    public static ChassisStockData convertChassisStockData(ReqChassisKeepStockDataResponse response) {
        ChassisStockData data = new ChassisStockData();

        data.Keepposnm = response.getKeepposnm();
        data.Datanum = StringUtil.getIntForStringEX(response.getDatanum());
        data.Maxblocknum = StringUtil.getIntForStringEX(response.getMaxblocknum());
        data.Svtime = response.getSvtime();

        // The lane count is the size of the Laneno list, so every other per-lane list must have at
        // least that many entries, or get(i) throws.
        for (int i = 0; i < response.getLaneno().size(); i++) {
            ChassisStockLaneData sclData = new ChassisStockLaneData();

            sclData.Renban = StringUtil.getIntForStringEX(response.getRenban().get(i));
            sclData.Areakind = StringUtil.getIntForStringEX(response.getAreakind().get(i));
            sclData.Laneno = response.getLaneno().get(i);
            sclData.Blocknum = StringUtil.getIntForStringEX(response.getBlocknum().get(i));

            // The block count comes from the parsed Blocknum string, so each nested list at index
            // i must hold at least that many entries. A parsed value of zero or less adds no
            // blocks.
            for (int blockCount = 0; blockCount < sclData.Blocknum; blockCount++) {
                ChassisStockBlockData scbData = new ChassisStockBlockData();

                scbData.BlockRenban = StringUtil.getIntForStringEX(
                        response.getBlockRenban().get(i).get(blockCount));
                scbData.Chano = response.getChano().get(i).get(blockCount);
                scbData.Chasize = response.getChasize().get(i).get(blockCount);
                scbData.Chakindcd = response.getChakindcd().get(i).get(blockCount);
                scbData.Chakind = response.getChakind().get(i).get(blockCount);
                scbData.Radiono = response.getRadiono().get(i).get(blockCount);
                scbData.Contno = response.getContno().get(i).get(blockCount);

                sclData.BlockList.add(scbData);
            }

            data.LaneList.add(sclData);
        }

        return data;
    }

    /*
     * マップ情報をDTOに変換します
     */
    public static ChassisMapData convertChassisMapData(ReqChassisKeepDataResponse response) {
        ChassisMapData data = new ChassisMapData();

        data.Keepposnm = response.getKeepposnm();
        data.Datanum = StringUtil.getIntForStringEX(response.getDatanum());
        data.Maxblocknum = StringUtil.getIntForStringEX(response.getMaxblocknum());
        data.OffsetX = StringUtil.getIntForStringEX(response.getOffsetX());
        data.OffsetY = StringUtil.getIntForStringEX(response.getOffsetY());
        data.MaxareaX = StringUtil.getIntForStringEX(response.getMaxareaX());
        data.MaxareaY = StringUtil.getIntForStringEX(response.getMaxareaY());
        data.Svtime = response.getSvtime();

        // Unlike the stock converter, the lane count here is the parsed Datanum rather than a list
        // size. Datanum must not exceed any per-lane list length, and entries beyond Datanum are
        // ignored.
        for (int i = 0; i < data.Datanum; i++) {
            ChassisMapLaneData scData = new ChassisMapLaneData();

            scData.Renban = StringUtil.getIntForStringEX(response.getRenban().get(i));
            scData.Areakind = StringUtil.getIntForStringEX(response.getAreakind().get(i));
            scData.Blocknum = StringUtil.getIntForStringEX(response.getBlocknum().get(i));
            scData.Lanehoukou = StringUtil.getIntForStringEX(response.getLanehoukou().get(i));
            scData.Lanenopos = StringUtil.getIntForStringEX(response.getLanenopos().get(i));
            scData.Laneno = response.getLaneno().get(i);
            scData.Lanewidth = StringUtil.getIntForStringEX(response.getLanewidth().get(i));
            scData.Laneheight = StringUtil.getIntForStringEX(response.getLaneheight().get(i));
            scData.ZahyoX = StringUtil.getIntForStringEX(response.getZahyoX().get(i));
            scData.ZahyoY = StringUtil.getIntForStringEX(response.getZahyoY().get(i));

            // Fukablock gets one parsed and boxed value per block, so the nested Fukablock list
            // for lane i must have at least Blocknum entries.
            for (int blockCount = 0; blockCount < scData.Blocknum; blockCount++) {
                scData.Fukablock.add(Integer.valueOf(StringUtil.getIntForStringEX(
                        response.getFukablock().get(i).get(blockCount))));
            }

            scData.Lane40num = StringUtil.getIntForStringEX(response.getLane40num().get(i));
            scData.Lane20num = StringUtil.getIntForStringEX(response.getLane20num().get(i));
            scData.Label = response.getLabel().get(i);
            scData.Lanedir = StringUtil.getIntForStringEX(response.getLanedir().get(i));

            data.LaneList.add(scData);
        }

        return data;
    }

    /*
     * 大型シャーシ("1")はレーン種別"3"のみ可、それ以外は常に可
     */
    public static boolean checkChAxis(String largeChassisType, String laneKind) {
        // A blank type means no restriction. Traced results: ("1","3") gives true, ("1","2") gives
        // false, and ("2", anything) gives true.
        if (StringUtil.isBlank(largeChassisType)) {
            return true;
        }
        if (!largeChassisType.equals("1")) {
            return true;
        }
        // laneKind must be non-null when the type is "1", since equals is called on it.
        if (laneKind.equals("3")) {
            return true;
        }
        return false;
    }

    /*
     * シャーシサイズとレーンサイズの組み合わせを判定する
     */
    public static boolean checkChSize(String largeChassisType, String chaSize, String laneType) {
        // A missing size or lane type skips the check and accepts the combination.
        if (chaSize == null || laneType == null) {
            return true;
        }

        // Only chaSize and laneType are null-checked above, so largeChassisType must be non-null
        // here.
        boolean isLargeChassis = largeChassisType.equals("1");

        // In a "20" lane, a large chassis is accepted only with size "20", and any chassis of size
        // "40" is rejected. For example, ("1","45","20") gives false while ("0","45","20") gives
        // true.
        if (laneType.equals("20")) {
            if (isLargeChassis && !chaSize.equals("20")) {
                return false;
            }
            if (chaSize.equals("40")) {
                return false;
            }
        } else if (laneType.equals("40")) {
            if (chaSize.equals("20")) {
                return false;
            }
        }
        return true;
    }

}
