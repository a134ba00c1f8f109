package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.dto.table.ChassisKeepMst;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * シャーシ置場一覧のリスト（1行に置場名）
 */
public class ChassisKeepListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<ChassisKeepMst> mChassisKeepList = new ArrayList<ChassisKeepMst>();

	public ChassisKeepListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setChassisKeepList(List<ChassisKeepMst> list) {
		mChassisKeepList = (list == null) ? new ArrayList<ChassisKeepMst>() : list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mChassisKeepList.size();
	}

	@Override
	public Object getItem(int position) {
		return mChassisKeepList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_text, parent, false);
		}
		// 置場名
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(mChassisKeepList.get(position).getKeepposnm());
		return convertView;
	}
}
