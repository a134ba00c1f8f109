package ict.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class UnitConversion {

    /**
     * コンストラクタ<br>
     */
    private UnitConversion() {
    }

    /**
     * ディスプレイの密度を取得<br>
     * <br>
     *
     * @param context
     *            Contextインスタンス
     *
     * @return ディスプレイの密度
     */
    private static float getDisplayDensity(Context context) {
        float result = 1.0f;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        result = metrics.density;

        return result;
    }

    /**
     * 独立ピクセルを依存ピクセルに変換<br>
     * <br>
     *
     * @param context
     *            Contextインスタンス
     * @param independentValue
     *            変換する整数値
     *
     * @return 変換された整数値
     */
    public static int toDependValue(Context context, int independentValue) {
        // Adding 0.5 before the int cast rounds non-negative values to nearest. For example, 3 at
        // density 1.5 gives 4.5 + 0.5 = 5.
        int result = (int) ((independentValue * getDisplayDensity(context)) + 0.5f);

        return result;
    }

    /**
     * 依存ピクセルを独立ピクセルに変換<br>
     * <br>
     *
     * @param context
     *            Contextインスタンス
     * @param dependentValue
     *            変換する整数値
     *
     * @return 変換された整数値
     */
    public static int toIndependentValue(Context context, int dependentValue) {
        // For example, 5 at density 2.0 gives 2.5 + 0.5 = 3. The cast truncates toward zero, so
        // negative inputs do not round the same way.
        int result = (int) ((dependentValue / getDisplayDensity(context)) + 0.5f);

        return result;
    }
}
