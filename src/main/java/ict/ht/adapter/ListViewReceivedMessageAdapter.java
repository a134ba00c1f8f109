package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.core.util.DateTimeUtil;
import ict.ht.dto.table.RcvMessageMst;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 受信メッセージ一覧（1行に受信時分とメッセージ）
 */
public class ListViewReceivedMessageAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<?> mList;

	public ListViewReceivedMessageAdapter(Context context, List<?> list) {
		mInflater = LayoutInflater.from(context);
		mList = (list == null) ? new ArrayList<RcvMessageMst>() : list;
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
		RcvMessageMst msg = (RcvMessageMst) mList.get(position);
		// 受信データ日時（YYYYMMDDHHMM）の時分とメッセージ
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(DateTimeUtil.getHmEx(msg.getRcvDataTime()) + "   " + msg.getMsg());
		return convertView;
	}
}
