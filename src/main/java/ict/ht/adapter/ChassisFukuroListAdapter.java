/*
 * Lists chassis stock block entries as text rows of chassis number, size/kind and container
 * number. Each row is coloured blue when its Selected flag is set and white otherwise.
 */
package ict.ht.adapter;

import android.content.Context;

import android.view.View;
import android.view.ViewGroup;

import ict.ht.logics.draw.ChassisStockBlockData;

import java.util.ArrayList;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 袋エリアのシャーシ一覧（シャーシNo、サイズ/種別、コンテナNo）。選択中の行は青で表示する。
 */
public class ChassisFukuroListAdapter extends TextListAdapter<ChassisStockBlockData> {

	public ChassisFukuroListAdapter(Context context) {
		super(context);
	}

	public void setChassisStockBlockDataList(ArrayList<ChassisStockBlockData> list) {
		setList(list);
	}

	@Override
	protected String getText(ChassisStockBlockData data) {
		// Two spaces separate the groups; for example "A1", "40", "X", "C1" gives "A1  40/X  C1".
		// A null field prints as "null".
		return data.Chano + "  " + data.Chasize + "/" + data.Chakind + "  " + data.Contno;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The background is set on every call, so a recycled row never keeps the colour of an
		// earlier item.
		View view = super.getView(position, convertView, parent);
		// 選択状態の行を色で区別する
		view.findViewById(R.id.nctxtvItem).setBackgroundResource(((ChassisStockBlockData) getItem(position)).Selected
				? R.drawable.list_item_button_blue : R.drawable.list_item_button_white);
		return view;
	}
}
