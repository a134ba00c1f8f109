package ict.ht.dto.csv;

import ict.core.dto.csv.CsvColumn;

/**
 * 基本設定値情報CSVクラス<br>
 */
public class BasicSettingInfo {

	/**
	 * 設定キー名
	 */
	@CsvColumn(columnNo = 1)
	private String prefKeyName = null;

	/**
	 * 設定値
	 */
	@CsvColumn(columnNo = 2)
	private String prefValue = null;

	/**
	 * @return prefKeyName
	 */
	public String getPrefKeyName() {
		// Returns null until the value is set, since the field starts as null. The annotation maps
		// it to CSV column 1, and prefValue to column 2.
		return prefKeyName;
	}

	/**
	 * @param prefKeyName セットする prefKeyName
	 */
	public void setPrefKeyName(String prefKeyName) {
		this.prefKeyName = prefKeyName;
	}

	/**
	 * @return prefValue
	 */
	public String getPrefValue() {
		return prefValue;
	}

	/**
	 * @param prefValue セットする prefValue
	 */
	public void setPrefValue(String prefValue) {
		this.prefValue = prefValue;
	}
}
