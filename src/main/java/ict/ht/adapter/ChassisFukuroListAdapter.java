package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.logics.draw.ChassisStockBlockData;

import java.util.ArrayList;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 袋エリアのシャーシ一覧（シャーシNo、サイズ/種別、コンテナNo）。選択中の行は青で表示する。
 */
public class ChassisFukuroListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<ChassisStockBlockData> mBlockList = new ArrayList<ChassisStockBlockData>();

	public ChassisFukuroListAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setChassisStockBlockDataList(ArrayList<ChassisStockBlockData> list) {
		mBlockList = (list == null) ? new ArrayList<ChassisStockBlockData>() : list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mBlockList.size();
	}

	@Override
	public Object getItem(int position) {
		return mBlockList.get(position);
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
		ChassisStockBlockData data = mBlockList.get(position);
		TextView txtv = (TextView) convertView.findViewById(R.id.nctxtvItem);
		txtv.setText(data.Chano + "  " + data.Chasize + "/" + data.Chakind + "  " + data.Contno);
		// 選択状態の行を色で区別する
		txtv.setBackgroundResource(data.Selected ? R.drawable.list_item_button_blue : R.drawable.list_item_button_white);
		return convertView;
	}
}
