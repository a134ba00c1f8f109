/*
 * Shows each list item as one text row holding its message; every item must be an HtMsgMst, or
 * drawing its row throws ClassCastException.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.ht.dto.table.HtMsgMst;

import java.util.List;

/**
 * 送信メッセージ一覧（HTメッセージマスタ、1行にメッセージ）
 */
public class ListViewHtMessageAdapter extends TextListAdapter<Object> {

	public ListViewHtMessageAdapter(Context context, List<?> list) {
		super(context);
		setList(list);
	}

	@Override
	protected String getText(Object item) {
		return ((HtMsgMst) item).getMsg();
	}
}
