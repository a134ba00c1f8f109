/*
 * Shows each refueling POS master record as one text row with its getRefuelingposnm value; a null
 * list shows no rows.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.ht.dto.table.RefuelingPosMst;

import java.util.List;

/**
 * 給油POSマスタ一覧（1行に給油所名）
 */
public class RefuelingPosMstAdapter extends TextListAdapter<RefuelingPosMst> {

	public RefuelingPosMstAdapter(Context context, List<RefuelingPosMst> list) {
		super(context);
		setList(list);
	}

	@Override
	protected String getText(RefuelingPosMst item) {
		// 給油所名
		return item.getRefuelingposnm();
	}
}
