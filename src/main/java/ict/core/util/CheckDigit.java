/*
 * Validates an 11-character container number whose last character is a check digit computed from
 * the first ten. getCheckDigit accepts only four capital letters followed by six digits. It maps
 * each character through convCharToNumber, weights the value at 0-based position i by 2^i, sums
 * the results and takes the remainder mod 11, turning 10 into "0". Example: AAAA000000 gives
 * 10×(1+2+4+8)=150, and 150 mod 11 = 7, so AAAA0000007 is OK.
 */
package ict.core.util;

/**
 * チェックデジット.<br>
 * 値のチェックデジットを計算する。
 */
public class CheckDigit {
	/** チェックデジット処理結果. */
	public enum CheckDigitResult {
		/** 対象なし. */
		CHECKDIGIT_NO_TARGET,
		/** チェックデジットOK. */
		CHECKDIGIT_OK,
		/** チェックデジットNG. */
		CHECKDIGIT_NG
	};

	/**
	 * チェックデジット.<br>
	 * 値のチェックデジットを計算する。
	 * @param motokan
	 *            コンテナ番号
	 * @return CheckDigitResult(CHECKDIGIT_NO_TARGET：対象なし, CHECKDIGIT_OK：チェックデジットOK,
	 *         CHECKDIGIT_NG：チェックデジットNG)
	 */
	public static CheckDigitResult checkDigit(String motokan) {
		// 11文字(チェックデジット付き)の場合のみ判断する
		if (motokan.length() != 11) {
			return CheckDigitResult.CHECKDIGIT_NO_TARGET;
		} else {
			// チェックデジットを計算
			String checkdigit = getCheckDigit(motokan);
			// 計算したチェックデジットと末尾のチェックデジットを比較
			if (checkdigit.isEmpty() || !motokan.endsWith(checkdigit)) {
				// チェックデジットNG
				return CheckDigitResult.CHECKDIGIT_NG;
			} else {
				// チェックデジットOK
				return CheckDigitResult.CHECKDIGIT_OK;
			}
		}
	}

	/**
	 * チェックデジット.<br>
	 * 値のチェックデジットを計算する。
	 * @param targetStr
	 *            対象文字列
	 * @return チェックデジット(計算対象外の場合は空文字)
	 */
	public static String getCheckDigit(String targetStr) {
		// targetStr needs at least 10 characters or substring throws; anything after the tenth is
		// ignored, so the whole 11-character number can be passed.
		int digitflag; // 2の(n-1)乗を乗算した値
		String calcval = ""; // 計算対象の1文字
		String chkdgt = ""; // チェックデジット
		String contno; // チェックデジットを除くコンテナ番号
		int senkodgt; // コンテナ番号先頭4バイト
		int kokodgt; // コンテナ番号末尾6バイト
		int gakuval; // 文字の変換値
		int totalval; // 合計値
		int amariwk; // 変換用ワーク
		int idx; // ループ用カウンタ
		int idx2;
		boolean calcflag; // 計算処理継続 フラグ
		senkodgt = 4; // コンテナ番号先頭4バイト
		kokodgt = 6; // コンテナ番号末尾6バイト
		totalval = digitflag = amariwk = 0;
		idx = idx2 = 0;
		// 先頭4バイトと末尾6バイトを取り出す
		contno = targetStr.substring(0, senkodgt) + targetStr.substring(senkodgt, senkodgt + kokodgt);
		// 英大文字4文字＋数字6文字の場合のみ計算する
		if (contno.length() == senkodgt + kokodgt && contno.matches("^[A-Z]{4}[0-9]{6}$")) {
			gakuval = 0;
			calcflag = true;
			// コンテナ番号をすべて数値化(4+6=10文字で計算)
			// 2の(n-1)乗を計算し乗算する
			// 合計値を求める
			while (calcflag) {
				// idx2 is both the 0-based position and the power of two; substring(idx2, idx)
				// takes one character.
				idx = idx2 + 1;
				calcval = contno.substring(idx2, idx);
				// 数値に変換
				gakuval = convCharToNumber(calcval);
				if (gakuval == -1) {
					return "";
				}
				// The largest term is 38×2^9=19456 and the sum stays far inside int, so the cast
				// loses nothing.
				digitflag = (int) (gakuval * Math.pow(2, idx2)); // 2の(n-1)乗を乗算(n=連番)
				totalval += digitflag;
				// 1つ進める(ループ用 カウンタ)
				idx2 = idx2 + 1;
				// 終了判定 10文字変換できたら終了
				if (idx2 >= (senkodgt + kokodgt)) {
					calcflag = false;
				}
			}
			// 合計値を11(モジュラー値)で割った余りを求める
			amariwk = totalval % 11;
			// A remainder of 10 would need two characters, so a sum such as 120 (120 mod 11 = 10)
			// gives "0".
			chkdgt = String.valueOf(amariwk);
			if (amariwk == 10) {
				chkdgt = String.valueOf(0);
			}
		}
		return chkdgt;
	}

	/**
	 * 文字を数値に変換.
	 * @param code
	 *            対象文字列
	 * @return 結果値
	 */
	public static int convCharToNumber(String code) {
		int gakuval;
		// Exact whole-string match; lowercase letters or longer strings give -1.
		switch (code) {
		case "0":
			gakuval = 0;
			break;
		case "1":
			gakuval = 1;
			break;
		case "2":
			gakuval = 2;
			break;
		case "3":
			gakuval = 3;
			break;
		case "4":
			gakuval = 4;
			break;
		case "5":
			gakuval = 5;
			break;
		case "6":
			gakuval = 6;
			break;
		case "7":
			gakuval = 7;
			break;
		case "8":
			gakuval = 8;
			break;
		case "9":
			gakuval = 9;
			break;
		case "A":
			gakuval = 10;
			break;
		// 11は未使用のため番号を繰り上げ
		case "B":
			gakuval = 12;
			break;
		case "C":
			gakuval = 13;
			break;
		case "D":
			gakuval = 14;
			break;
		case "E":
			gakuval = 15;
			break;
		case "F":
			gakuval = 16;
			break;
		case "G":
			gakuval = 17;
			break;
		case "H":
			gakuval = 18;
			break;
		case "I":
			gakuval = 19;
			break;
		case "J":
			gakuval = 20;
			break;
		case "K":
			gakuval = 21;
			break;
		// 22は未使用のため番号を繰り上げ
		case "L":
			gakuval = 23;
			break;
		case "M":
			gakuval = 24;
			break;
		case "N":
			gakuval = 25;
			break;
		case "O":
			gakuval = 26;
			break;
		case "P":
			gakuval = 27;
			break;
		case "Q":
			gakuval = 28;
			break;
		case "R":
			gakuval = 29;
			break;
		case "S":
			gakuval = 30;
			break;
		case "T":
			gakuval = 31;
			break;
		case "U":
			gakuval = 32;
			break;
		// 33は未使用のため番号を繰り上げ
		case "V":
			gakuval = 34;
			break;
		case "W":
			gakuval = 35;
			break;
		case "X":
			gakuval = 36;
			break;
		case "Y":
			gakuval = 37;
			break;
		case "Z":
			gakuval = 38;
			break;
		default:
			gakuval = -1;
			break;
		}
		return gakuval;
	}
}
