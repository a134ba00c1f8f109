/*
 * Adapter for a statutory inspection checklist. Title rows show only their heading, while item
 * rows add a checkbox and an explanation. A checkbox click writes the checked state back into the
 * item and notifies the listener. Because rows are recycled, each call resets visibility and
 * checked state for its own item.
 */
package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import ict.ht.dto.webservice.data.ChasissInspectionData;

import java.util.ArrayList;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 法定点検の項目一覧。タイトル行は見出しのみ、項目行はチェックボックスと説明を表示する。
 */
public class ChassisInspectionAdapter extends BaseAdapter {

	/** チェック変更の通知 */
	public interface OnCheckedChenged {
		void onCheckedChanged();
	}

	private LayoutInflater mInflater;
	private ArrayList<ChasissInspectionData> mDataList = new ArrayList<ChasissInspectionData>();
	private OnCheckedChenged mListener;

	public ChassisInspectionAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setChasissInspectionDataList(ArrayList<ChasissInspectionData> list) {
		// A null list is replaced by an empty one, so getCount never sees null. A non-null list is
		// stored by reference and not copied.
		mDataList = (list == null) ? new ArrayList<ChasissInspectionData>() : list;
		notifyDataSetChanged();
	}

	public void setOnChangeCheckedListener(OnCheckedChenged listener) {
		mListener = listener;
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_chassis_inspection, parent, false);
		}
		final ChasissInspectionData data = mDataList.get(position);
		CheckBox cbox = (CheckBox) convertView.findViewById(R.id.cboxInspection);
		TextView txtvCaption = (TextView) convertView.findViewById(R.id.txtvInspectionCaregory);
		TextView txtvExpanation = (TextView) convertView.findViewById(R.id.txtvExpanation);

		txtvCaption.setText(data.getInspectionCaregory());
		// A null title flag counts as an item row, since only Boolean.TRUE matches.
		if (Boolean.TRUE.equals(data.getIsTitle())) {
			// タイトル行は見出しのみ
			cbox.setVisibility(View.GONE);
			txtvExpanation.setVisibility(View.GONE);
		} else {
			cbox.setVisibility(View.VISIBLE);
			txtvExpanation.setVisibility(View.VISIBLE);
			txtvExpanation.setText(data.getExpanation());
			// A null checked value likewise shows as unchecked.
			cbox.setChecked(Boolean.TRUE.equals(data.getCheckd()));
			// A click listener fires only on user taps, so the setChecked call above never writes
			// back into the data. The final local ties each listener to this row's current item.
			cbox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					data.setCheckd(((CheckBox) v).isChecked());
					if (mListener != null) {
						mListener.onCheckedChanged();
					}
				}
			});
		}
		return convertView;
	}
}
