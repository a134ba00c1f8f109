/*
 * Shows each work record as one text row: the hour and minute of its registration date-time, the
 * work number and the container number, with two spaces between each.
 */
package ict.ht.adapter;

import android.content.Context;

import ict.core.util.DateTimeUtil;
import ict.core.util.StringUtil;
import ict.ht.dto.table.RcvDataWork;

import java.util.List;

/**
 * 作業履歴一覧（1行に受信時分、作業No、コンテナNo）
 */
public class ListViewRecvWorkHistoryAdapter extends TextListAdapter<Object> {

	public ListViewRecvWorkHistoryAdapter(Context context, List<?> list) {
		super(context);
		setList(list);
	}

	@Override
	protected String getText(Object item) {
		// An item that is not an RcvDataWork throws ClassCastException here; the work and
		// container numbers pass through StringUtil.isNull with "" as the second argument.
		RcvDataWork work = (RcvDataWork) item;
		// 登録日時（YYYYMMDDHHMMSS）の時分、作業No、コンテナNo
		return DateTimeUtil.getHmEx(work.getInsWorkDate())
				+ "  " + StringUtil.isNull(work.getWorkno(), "")
				+ "  " + StringUtil.isNull(work.getContno(), "");
	}
}
