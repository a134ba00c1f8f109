/*
 * Vertical LinearLayout that a caller fills row by row: clear empties it, and each add overload
 * appends one row built by createTextView, as plain text, as optionally right-aligned text, or as
 * a key/value pair.
 */
package ict.ht.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 作業指示の内容を1行ずつ並べる縦のリスト。
 * color は解決済みの色（ARGB）、sizeSp は文字サイズ（sp）。
 */
public class DataList extends LinearLayout {

	public DataList(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** 全行を削除する */
	public void clear() {
		removeAllViews();
	}

	/** タイトル行 */
	public void add(String title, int color, int sizeSp) {
		addView(createTextView(title, color, sizeSp));
	}

	/** 1行のテキスト（alignRight が true のとき右寄せ：日時行） */
	public void add(String text, int color, int sizeSp, boolean alignRight) {
		TextView txtv = createTextView(text, color, sizeSp);
		if (alignRight) {
			txtv.setGravity(Gravity.RIGHT);
		}
		addView(txtv);
	}

	/** 項目名と値の2列の行 */
	public void add(String key, String value, int color, int sizeSp) {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		// Both widths are 0 with weights 1 and 2, so the key gets one third of the row and the
		// value two thirds, whatever the text lengths.
		row.addView(createTextView(key, color, sizeSp), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		row.addView(createTextView(value, color, sizeSp), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		addView(row);
	}

	private TextView createTextView(String text, int color, int sizeSp) {
		TextView txtv = new TextView(getContext());
		txtv.setText(text);
		txtv.setTextColor(color);
		// sizeSp is read as scale-independent pixels, so the same value renders larger when the
		// user's font scale is raised.
		txtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
		return txtv;
	}
}
