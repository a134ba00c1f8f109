/*
 * Binds received work-history items to a ListView through ListViewRecvWorkHistoryAdapter
 * (layoutItemId is not used). A click marks the tapped row by resetting every attached row's item
 * view to the white background and painting the tapped one blue. The click is then forwarded to
 * onItemClickListener from BaseListViewItemsLogic.
 */
package ict.ht.logics;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import ict.core.views.NonContinuousClickTextView;
import ict.ht.adapter.ListViewRecvWorkHistoryAdapter;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public class WorkHistoryListLogics extends BaseListViewItemsLogic {

	public WorkHistoryListLogics(Context host, FrameLayout baseView, ListView listView) {
		super(host, baseView, listView);
	}

	@Override
	protected void connectToListView(ListView listView, int layoutItemId,
							List<?> items) {
		final ListViewRecvWorkHistoryAdapter adapter =
				new ListViewRecvWorkHistoryAdapter(mHost, items);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getChildCount covers only the row views currently attached, that is, the visible
                // ones.
                final int itemsCount = parent.getChildCount();
                for(int i=0; i<itemsCount; i++) {
                    View itemView = parent.getChildAt(i).findViewById(R.id.nctxtvItem);
                    itemView.setBackgroundResource(R.drawable.list_item_button_white);
                }
                NonContinuousClickTextView textView = (NonContinuousClickTextView)view.findViewById(R.id.nctxtvItem);
                textView.setBackgroundResource(R.drawable.list_item_button_blue);
                // onItemClickListener must be non-null by the time a row is clicked.
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
	}

}
