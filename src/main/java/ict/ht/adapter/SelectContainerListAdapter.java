package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.dto.table.RcvDataWorkCont;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 複数コンテナ選択リスト（1行にコンテナNo）
 */
public class SelectContainerListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<RcvDataWorkCont> mList = new ArrayList<RcvDataWorkCont>();

	public SelectContainerListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setRcvDataWorkContList(List<RcvDataWorkCont> list) {
		mList = (list == null) ? new ArrayList<RcvDataWorkCont>() : list;
		notifyDataSetChanged();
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
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(mList.get(position).getContnoary());
		return convertView;
	}
}
