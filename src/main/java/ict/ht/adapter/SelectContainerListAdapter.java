/*
 * Shows each RcvDataWorkCont as one text row with its getContnoary value; the list stays empty
 * until setRcvDataWorkContList is called, which also redraws it.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.ht.dto.table.RcvDataWorkCont;

import java.util.List;

/**
 * 複数コンテナ選択リスト（1行にコンテナNo）
 */
public class SelectContainerListAdapter extends TextListAdapter<RcvDataWorkCont> {

	public SelectContainerListAdapter(Context context) {
		super(context);
	}

	public void setRcvDataWorkContList(List<RcvDataWorkCont> list) {
		setList(list);
	}

	@Override
	protected String getText(RcvDataWorkCont item) {
		return item.getContnoary();
	}
}
