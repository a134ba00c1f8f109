/*
 * Encodes one label/value line for the printer as bytes in a fixed 400-byte array: a control
 * header and the Shift_JIS label, then, only when a text size is given, a text-mode sequence, a
 * separator, a size-specific control sequence and the Shift_JIS value, ending with a carriage
 * return (0x0D). Bytes after the carriage return stay zero.
 */
package ict.ht.printer;

import ict.core.util.StringUtil;

import java.io.UnsupportedEncodingException;

/**
 * 文字列もしくはラベル+値で表現された印字データです。
 *
 */
public class PrintData extends  CommonData implements IPrintData{
    /**
     * Text size names accepted by getBinary; a blank size prints the label alone, and a non-blank
     * name matching none of these adds no size sequence.
     */
    public static final String TEXTSIZE_NORMAL = "TEXTSIZE_NORMAL";
    public static final String TEXTSIZE_V2 = "TEXTSIZE_V2";

    public static final String TEXTSIZE_V2H2B = "TEXTSIZE_V2H2B";

    /**
     * ラベル+値の印字データ
     *
     * @param label ラベル
     * @param value 値
     */
    public PrintData(String label, String value) {
        // Storage of label and value is left to CommonData.
        super(label , value);
    }


    /* (非 Javadoc)
     * @see ict.ht.printer.IPrintData#getBinary(java.lang.String, boolean)
     */
    @Override
    public byte[] getBinary(String textSize , boolean padSeparator) {
        // The array length is fixed at 400 whatever the content, and index tracks the next free
        // byte.
        byte[] result = new byte[400];
        try {
            int index = 0;
            // 印字データのヘッダ領域設定
            byte[] header = new byte[]{
                    0x1B, 0x57, 0x00, 0x1B, 0x77, 0x00, 0x1C, 0x21, 0x00, 0x1B,
                    0x46, 0x1C, 0x26, 0x1C, 0x53, 0x01, 0x01};

            // 1項目のバイナリを生成
            for (int i = 0; i < header.length; i++) {
                result[i] = header[i];
            }
            // The 17 header bytes occupy positions 0 to 16, so the label starts at 17.
            index = header.length;

            // 区切り文字の設定
            String separator = ":";
            if (padSeparator) {
                separator = "      :";
            }

            // ラベルの設定
            byte[] labelBinary = StringUtil.isNull(getLabel(), "").getBytes("Shift_JIS");
            // Example: label "A", size TEXTSIZE_NORMAL, padSeparator true, value "12": header 17,
            // label 1, text mode 4, separator 7 and size sequence 21 give 50 bytes before the
            // value; the value fills 50 and 51, and 0x0D lands at 52.
            for (int i = index, j = 0; i < (labelBinary.length + index); i++, j++) {
                result[i] = labelBinary[j];
            }
            index += labelBinary.length;

            // テキストサイズの指定がある場合のみ、以下の処理を実行する
            if (!StringUtil.isBlank(textSize)) {
                // TEXTMODE指定
                byte[] textModeBinary = new byte[]{0x1B, 0x24, (byte) 0xD0, 0x00};
                for (int i = index, j = 0; i < (textModeBinary.length + index); i++, j++) {
                    result[i] = textModeBinary[j];
                }
                index += textModeBinary.length;


                // 通常サイズで指定ありの場合は区切り文字の前を空白で補う
                String valueSt = padSeparator && textSize.equals(PrintData.TEXTSIZE_NORMAL) ? separator : ":";
                byte[] valueStbinary = valueSt.getBytes("Shift_JIS");
                for (int i = index, j = 0; i < (valueStbinary.length + index); i++, j++) {
                    result[i] = valueStbinary[j];
                }
                index += valueStbinary.length;

                byte[] charModeBinary = new byte[0];

                // テキストモード指定
                switch (textSize) {
                    case PrintData.TEXTSIZE_NORMAL:
                        // 通常サイズ
                        charModeBinary = new byte[]{0x1B, 0x57, 0x00, 0x1B, 0x77, 0x00,
                                0x1C, 0x21, 0x00, 0x1B, 0x46, 0x1C, 0x26, 0x1B, 0x24, (byte) 0xF0,
                                0x00, 0x1C, 0x53, 0x01, 0x01};
                        break;
                    case TEXTSIZE_V2:
                        // 倍角
                        charModeBinary = new byte[]{0x1B, 0x57, 0x01, 0x1B, 0x77, 0x01,
                                0x1C, 0x21, 0x08, 0x1B, 0x46, 0x1C, 0x26, 0x1B,
                                0x24, (byte) 0xF0, 0x00, 0x1C, 0x53, 0x01, 0x01};
                        break;
                    case TEXTSIZE_V2H2B:
                        // 倍角・太字
                        charModeBinary = new byte[]{0x1B, 0x57, 0x01, 0x1B, 0x77, 0x01,
                                0x1C, 0x21, 0x0C, 0x1B, 0x45, 0x1C, 0x26, 0x1B,
                                0x24, (byte) 0xF0, 0x00, 0x1C, 0x53, 0x01, 0x01};
                        break;
                }

                // All three size sequences are 21 bytes long; an unknown size copies nothing.
                for (int i = index, j = 0; i < (charModeBinary.length + index); i++, j++) {
                    result[i] = charModeBinary[j];
                }

                index += charModeBinary.length;

                // 値の設定
                if (!StringUtil.isBlank(getValue())) {
                    // A blank value adds no bytes, so the carriage return follows the size
                    // sequence directly.
                    byte[] valueBinary = getValue().getBytes("Shift_JIS");
                    for (int i = index, j = 0; i < (valueBinary.length + index); i++, j++) {
                        result[i] = valueBinary[j];
                    }
                    index += valueBinary.length;

                }
            }

            // 改行
            result[index] = (byte) 0x0D;

        } catch (UnsupportedEncodingException e) {
            // When Shift_JIS encoding is not supported, a new 200-byte array of zeros is returned
            // instead.
            result = new byte[200];
        }
        return result;

    }
}
