package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.core.util.DateTimeUtil;
import ict.core.util.StringUtil;
import ict.ht.dto.table.RcvDataWork;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 作業履歴一覧（1行に受信時分、作業No、コンテナNo）
 */
public class ListViewRecvWorkHistoryAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<?> mList;

	public ListViewRecvWorkHistoryAdapter(Context context, List<?> list) {
		mInflater = LayoutInflater.from(context);
		mList = (list == null) ? new ArrayList<RcvDataWork>() : list;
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
		RcvDataWork work = (RcvDataWork) mList.get(position);
		// 登録日時（YYYYMMDDHHMMSS）の時分、作業No、コンテナNo
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(DateTimeUtil.getHmEx(work.getInsWorkDate())
				+ "  " + StringUtil.isNull(work.getWorkno(), "")
				+ "  " + StringUtil.isNull(work.getContno(), ""));
		return convertView;
	}
}
