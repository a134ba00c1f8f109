package ict.ht.util;

/**
 * @description 計算クラス
 */
public class CalculationUtil {

    /**
     * 描画エリアの幅を取得する
     *
     * @param lineSx 開始X座標
     * @param lineEx 終了X座標
     * @return 指定座標の描画幅
     */
    public static float getWidth(float lineSx, float lineEx) {
        // Argument order does not matter; for example, 120 and 30 give 90 either way.
        return Math.abs(lineEx - lineSx);
    }

    /**
     * 描画エリアの高さを取得する
     *
     * @param lineSy 開始Y座標
     * @param lineEy 終了Y座標
     * @return 指定座標の描画高さ
     */
    public static float getHeight(float lineSy, float lineEy) {
        return Math.abs(lineEy - lineSy);
    }

    /**
     * 描画レートを取得する
     *
     * @param displaySizeX1 表示幅1
     * @param displaySizeX2 表示幅2
     * @return 描画レート（表示幅2 / 表示幅1）
     */
    public static float getDisplayRate(float displaySizeX1, float displaySizeX2) {
        // This is float division, so a zero displaySizeX1 yields Infinity or NaN rather than
        // throwing. For example, 720 to 1080 gives 1.5.
        return displaySizeX2 / displaySizeX1;
    }

    /**
     * 描画位置を取得する
     *
     * @param size 描画幅
     * @param rate 描画レート
     * @return 指定レートの座標
     */
    public static float getDisplaySacale(float size, float rate) {
        return size * rate;
    }

}
