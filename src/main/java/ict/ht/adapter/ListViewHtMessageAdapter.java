package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.dto.table.HtMsgMst;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 送信メッセージ一覧（HTメッセージマスタ、1行にメッセージ）
 */
public class ListViewHtMessageAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<?> mList;

	public ListViewHtMessageAdapter(Context context, List<?> list) {
		mInflater = LayoutInflater.from(context);
		mList = (list == null) ? new ArrayList<HtMsgMst>() : list;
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
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(((HtMsgMst) mList.get(position)).getMsg());
		return convertView;
	}
}
