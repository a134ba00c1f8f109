/*
 * Binds a list of message items to the ListView through ListViewHtMessageAdapter. A tapped row's
 * item cell turns blue and every other visible row's cell turns white. The click is then forwarded
 * to the inherited onItemClickListener.
 */
package ict.ht.logics;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import ict.core.views.NonContinuousClickTextView;
import ict.ht.adapter.ListViewHtMessageAdapter;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class HtMessagesListLogics extends BaseListViewItemsLogic {
	public HtMessagesListLogics(Context pHost, FrameLayout pView, ListView plvDisyplayItems) {
		super(pHost, pView, plvDisyplayItems);
	}

	@Override
	protected void connectToListView(ListView plvDisyplayItems, int pResourceId, List<?> pList) {
		plvDisyplayItems.setAdapter(new ListViewHtMessageAdapter(mHost, pList));
		plvDisyplayItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The highlight reset walks only the child views that currently exist in the
				// ListView, not every item in the adapter's list.
				int childCount = parent.getChildCount();

				for (int i = 0; i < childCount; i++) {
					parent
							.getChildAt(i)
							.findViewById(R.id.nctxtvItem)
							.setBackgroundResource(R.drawable.list_item_button_white);
				}
				((NonContinuousClickTextView) view
						.findViewById(R.id.nctxtvItem))
						.setBackgroundResource(R.drawable.list_item_button_blue);

				// The owner must assign onItemClickListener before the first tap, because it is
				// called here without a check.
				onItemClickListener.onItemClick(parent, view, position, id);
			}
		});
	}
}
