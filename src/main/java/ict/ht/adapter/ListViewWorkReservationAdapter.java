/*
 * Adapter for a checkable list of WorkdataListRow items, where each row shows a check box and a
 * caption built from the row's title/value elements. A tap writes the new state into the row
 * object itself, reports the position to the listener, then redraws every row so changes the
 * listener made to other rows appear. The caller's list object is kept, so checked flags are
 * shared with the caller.
 */
package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import ict.ht.dto.webservice.data.WorkdataListRow;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 事前指定作業リスト。1行にチェックボックスと各項目の「タイトル : 値」を表示する。
 */
public class ListViewWorkReservationAdapter extends BaseAdapter {

	/** チェック変更の通知（変更された行の位置） */
	public interface OnCheckedChenged {
		/**
		 * Called after the tapped row's checked flag is already updated, so the receiver can read
		 * the new state from the row at this position.
		 */
		void onCheckedChanged(int position);
	}

	private LayoutInflater mInflater;
	private List<WorkdataListRow> mList;
	private OnCheckedChenged mListener;

	/**
	 * A null list becomes an empty one, so getCount returns 0 instead of throwing.
	 */
	public ListViewWorkReservationAdapter(Context context, List<WorkdataListRow> list) {
		mInflater = LayoutInflater.from(context);
		mList = (list == null) ? new ArrayList<WorkdataListRow>() : list;
	}

	public void setOnChangeCheckedListener(OnCheckedChenged listener) {
		mListener = listener;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_chassis_inspection, parent, false);
		}
		final WorkdataListRow row = mList.get(position);
		CheckBox cbox = (CheckBox) convertView.findViewById(R.id.cboxInspection);
		TextView txtvCaption = (TextView) convertView.findViewById(R.id.txtvInspectionCaregory);
		// The explanation text in the shared layout is hidden on every bind, whether the view is
		// new or recycled.
		convertView.findViewById(R.id.txtvExpanation).setVisibility(View.GONE);

		// 項目を「タイトル : 値」の行で並べる
		StringBuilder text = new StringBuilder();
		// A row with a null element list gets an empty caption; elements (A, 1) and (B, 2) give "A
		// : 1" and "B : 2" on two lines, with no trailing line break.
		if (row.getWorkdataListRowElementList() != null) {
			for (WorkdataListRow.WorkdataListRowElement element : row.getWorkdataListRowElementList()) {
				if (text.length() > 0) {
					text.append("\n");
				}
				text.append(element.gettitle()).append(" : ").append(element.getvalue());
			}
		}
		txtvCaption.setText(text.toString());

		cbox.setChecked(row.getChecked());
		// The click listener is set again on each bind because a recycled view still holds the
		// listener made for the row it showed before.
		cbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				row.setChecked(((CheckBox) v).isChecked());
				if (mListener != null) {
					mListener.onCheckedChanged(position);
				}
				// 呼び出し元が他の行のチェックを外すため、表示を更新する
				notifyDataSetChanged();
			}
		});
		return convertView;
	}
}
