/*
 * Base for single-text-row adapters: a subclass hands its list to setList and supplies getText,
 * and getView inflates list_item_text and puts that text into nctxtvItem.
 */
package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 1行に1つの文字列を表示するリストの共通部分（list_item_text）。項目なしは空のリスト。
 */
abstract class TextListAdapter<T> extends BaseAdapter {

	private LayoutInflater mInflater;
	/**
	 * Starts empty so getCount is 0 before setList is first called.
	 */
	private List<? extends T> mList = new ArrayList<T>();

	TextListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/** 一覧を設定して再表示する */
	protected void setList(List<? extends T> list) {
		// The given list is kept by reference, not copied; notifyDataSetChanged makes the attached
		// view redraw from it.
		mList = (list == null) ? new ArrayList<T>() : list;
		notifyDataSetChanged();
	}

	/** 1行に表示する文字列 */
	protected abstract String getText(T item);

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
		// Ids are just positions, so an item's id shifts when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_text, parent, false);
		}
		((TextView) convertView.findViewById(R.id.nctxtvItem)).setText(getText(mList.get(position)));
		return convertView;
	}
}
