/*
 * Shows each return place master record as one text row with its name; the list is given once, at
 * construction.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.ht.dto.table.EirReturnPlaceMst;

import java.util.List;

/**
 * 回収先マスタ一覧（1行に回収先名）
 */
public class EirReturnPlaceMstAdapter extends TextListAdapter<EirReturnPlaceMst> {

	public EirReturnPlaceMstAdapter(Context context, List<EirReturnPlaceMst> list) {
		super(context);
		setList(list);
	}

	@Override
	protected String getText(EirReturnPlaceMst item) {
		// 回収先名
		return item.getRtnposnm();
	}
}
