/*
 * Fills the ListView from a ReqWorkDataResponse through ListViewContainerNoAdapter. The selected
 * row's two text cells are highlighted dark blue and every other visible row's cells are reset to
 * white. Each selection is then passed to the inherited onItemClickListener.
 */
package ict.ht.logics;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import ict.core.views.NonContinuousClickTextView;
import ict.ht.adapter.ListViewContainerNoAdapter;
import ict.ht.dto.webservice.response.ReqWorkDataResponse;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class ContainerNoListLogics extends BaseListViewItemsLogic {
	public ContainerNoListLogics(Context pHost, FrameLayout pView, ListView plvDisyplayItems) {
		super(pHost, pView, plvDisyplayItems);
	}

	/**
	 * Left empty, so the inherited setDisplayListData binds nothing for this class. Lists are
	 * filled only through setReqWorkDataResponseDisplayListData.
	 */
	@Override
	public void connectToListView(ListView pListViewToConnect, int pResourceId, List<?> pList) {
	}

	/**
	 * REQWORK実行時のレスポンスをリストに表示する
	 */
	public void setReqWorkDataResponseDisplayListData(ReqWorkDataResponse pReqWorkDataResponse) {
		// Because the argument's static type is ReqWorkDataResponse, Java picks the protected
		// overload below rather than the empty List-based override.
		connectToListView(mlvDisyplayItems, R.id.lvDisplayItems, pReqWorkDataResponse);
	}

	/**
	 * REQWORK実行時のレスポンスをリストに表示する
	 * @param plvDisyplayItems
	 * @param pResourceId
	 * @param pReqWorkDataResponse
	 */
	protected void connectToListView(ListView plvDisyplayItems, int pResourceId, ReqWorkDataResponse pReqWorkDataResponse) {
		plvDisyplayItems.setAdapter(new ListViewContainerNoAdapter(mHost, pReqWorkDataResponse));
		plvDisyplayItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getChildCount only covers the row views that currently exist on screen, so
				// resetting the backgrounds reaches only those rows.
				int childCount = parent.getChildCount();
				for (int i = 0; i < childCount; i++) {
					parent
							.getChildAt(i)
							.findViewById(R.id.nctxtvWorkInstructionNo)
							.setBackgroundResource(R.drawable.list_item_button_white);

					parent
							.getChildAt(i)
							.findViewById(R.id.nctxtvContainerNo)
							.setBackgroundResource(R.drawable.list_item_button_white);
				}

				((NonContinuousClickTextView) view
						.findViewById(R.id.nctxtvWorkInstructionNo))
						.setBackgroundResource(R.drawable.list_item_button_dark_blue);

				((NonContinuousClickTextView) view
						.findViewById(R.id.nctxtvContainerNo))
						.setBackgroundResource(R.drawable.list_item_button_dark_blue);

				// Forwarded after the highlight is applied. The caller must set
				// onItemClickListener beforehand, because it is called without a null check.
				onItemClickListener.onItemClick(parent, view, position, id);
			}
		});
	}
}
