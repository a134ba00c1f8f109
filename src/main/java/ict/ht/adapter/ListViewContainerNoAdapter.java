/*
 * Turns one work data response into rows that pair a work instruction number with the container
 * number at the same index. The row count comes from the container array, and getItem returns the
 * whole response for every position, so callers index its arrays by position.
 */
package ict.ht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 作業データ取得レスポンスのコンテナ一覧（1行に作業指示NOとコンテナNO）。
 * 行の項目はレスポンスそのもの（呼び出し元が位置で作業指示NO/コンテナNOの一覧を参照する）。
 */
public class ListViewContainerNoAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ReqWorkDataResponse mResponse;

	public ListViewContainerNoAdapter(Context context, ReqWorkDataResponse response) {
		mInflater = LayoutInflater.from(context);
		mResponse = response;
	}

	@Override
	public int getCount() {
		// A null response or a null container array gives zero rows.
		if (mResponse == null || mResponse.getContnoary() == null) {
			return 0;
		}
		return mResponse.getContnoary().size();
	}

	@Override
	public Object getItem(int position) {
		return mResponse;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows get both texts overwritten. The work number array must be at least as long
		// as the container array, which sets the count.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_container_no, parent, false);
		}
		((TextView) convertView.findViewById(R.id.nctxtvWorkInstructionNo)).setText(mResponse.getWorknoary().get(position));
		((TextView) convertView.findViewById(R.id.nctxtvContainerNo)).setText(mResponse.getContnoary().get(position));
		return convertView;
	}
}
