/*
 * Describes one shown row of work-instruction data: a title, a description, a colour int, a font
 * size int and a row kind. Rows keep the kind they were built with unless setRowKind changes it.
 */
package ict.ht.dto.common;

public class WorkInstractionDataRow {

	/**
	 * Row kinds run from 0 to 6. Neither constructor nor setRowKind checks that a value falls in
	 * this range, so any int is stored as given.
	 */
	public static final int ROWKIND_NORMAL = 0;
	public static final int ROWKIND_SMALL = 1;
	public static final int ROWKIND_BOLD = 2;
	public static final int ROWKIND_TITLE = 3;
	public static final int ROWKIND_TIME = 4;	
	public static final int ROWKIND_LINE = 5;
	public static final int ROWKIND_NON = 6;

	private String mTitle;
	private String mDescription;
	private int mColor;
	private int mFontSize;
	private int mRowKind;
	/**
	 * The four-argument form always sets ROWKIND_NORMAL. Use the five-argument form, or call
	 * setRowKind later, to get any other kind.
	 */
	public WorkInstractionDataRow(
		String mTitle,
		String mDescription,
		int mColor,
		int mFontSize
	) {
		this.mTitle = mTitle;
		this.mDescription = mDescription;
		this.mColor = mColor;
		this.mFontSize = mFontSize;
		this.mRowKind = ROWKIND_NORMAL;
	}
	
	public WorkInstractionDataRow(
		String mTitle,
		String mDescription,
		int mColor,
		int mFontSize,
		int rowKind
	) {
		this.mTitle = mTitle;
		this.mDescription = mDescription;
		this.mColor = mColor;
		this.mFontSize = mFontSize;
		this.mRowKind = rowKind;
	}
	public String getTitle() {
		return mTitle;
	}
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	public String getDescription() {
		return mDescription;
	}
	public void setDescription(String mDescription) {
		this.mDescription = mDescription;
	}
	public int getColor() {
		return mColor;
	}
	public void setColor(int mColor) {
		this.mColor = mColor;
	}
	public int getFontSize() {
		return mFontSize;
	}
	public void setFontSize(int mFontSize) {
		this.mFontSize = mFontSize;
	}

	public int getRowKind() {
		return mRowKind;
	}

	public void setRowKind(int rowKind) {
		this.mRowKind = rowKind;
	}
}
