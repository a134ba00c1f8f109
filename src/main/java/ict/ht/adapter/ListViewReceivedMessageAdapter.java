/*
 * Shows each received message as one text row: the hour and minute that DateTimeUtil.getHmEx takes
 * from its receive date-time, three spaces, then the message.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.core.util.DateTimeUtil;
import ict.ht.dto.table.RcvMessageMst;

import java.util.List;

/**
 * 受信メッセージ一覧（1行に受信時分とメッセージ）
 */
public class ListViewReceivedMessageAdapter extends TextListAdapter<Object> {

	public ListViewReceivedMessageAdapter(Context context, List<?> list) {
		super(context);
		setList(list);
	}

	@Override
	protected String getText(Object item) {
		// The list is untyped, so an item that is not an RcvMessageMst fails here only when its
		// row is drawn, not when the list is set.
		RcvMessageMst msg = (RcvMessageMst) item;
		// 受信データ日時（YYYYMMDDHHMM）の時分とメッセージ
		return DateTimeUtil.getHmEx(msg.getRcvDataTime()) + "   " + msg.getMsg();
	}
}
