package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.dto.table.RefuelingPosMst;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 給油POSマスタ一覧（1行に給油所名）
 */
public class RefuelingPosMstAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<RefuelingPosMst> mList;

	public RefuelingPosMstAdapter(Context context, List<RefuelingPosMst> list) {
		mInflater = LayoutInflater.from(context);
		mList = (list == null) ? new ArrayList<RefuelingPosMst>() : list;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_text, parent, false);
		}
		// 給油所名
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(mList.get(position).getRefuelingposnm());
		return convertView;
	}
}
