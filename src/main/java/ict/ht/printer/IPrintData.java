package ict.ht.printer;

/**
 * 印刷データのインターフェイス定義です。
 */
public interface IPrintData {
    /**
     * 印字可能なデータのバイナリ配列を取得します。
     *
     * @param textSize テキストサイズの定義名
     * @param padSeparator 区切り文字の前を空白で補うかどうか
     * @return byte[]  印字ようのバイナリ配列<br>バイナリエンコードしたラベル+値が含まれます。
     */
    byte[] getBinary(String textSize, boolean padSeparator);

}
