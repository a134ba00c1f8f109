/*
 * Shows each chassis keep master record as one text row holding its keep position name;
 * setChassisKeepList replaces the list through the base adapter.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.ht.dto.table.ChassisKeepMst;

import java.util.List;

/**
 * シャーシ置場一覧のリスト（1行に置場名）
 */
public class ChassisKeepListAdapter extends TextListAdapter<ChassisKeepMst> {

	public ChassisKeepListAdapter(Context context) {
		super(context);
	}

	public void setChassisKeepList(List<ChassisKeepMst> list) {
		setList(list);
	}

	@Override
	protected String getText(ChassisKeepMst item) {
		// 置場名
		return item.getKeepposnm();
	}
}
