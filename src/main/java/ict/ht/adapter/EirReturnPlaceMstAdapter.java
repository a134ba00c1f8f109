package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.dto.table.EirReturnPlaceMst;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 回収先マスタ一覧（1行に回収先名）
 */
public class EirReturnPlaceMstAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<EirReturnPlaceMst> mList;

	public EirReturnPlaceMstAdapter(Context context, List<EirReturnPlaceMst> list) {
		mInflater = LayoutInflater.from(context);
		mList = (list == null) ? new ArrayList<EirReturnPlaceMst>() : list;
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
		// 回収先名
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(mList.get(position).getRtnposnm());
		return convertView;
	}
}
