/*
 * Base for screens that show a ListView of items. It keeps the host context, the enclosing layout
 * and the target ListView, and leaves it to each subclass to bind a list to that view. Item
 * selection is reported through the public onItemClickListener field, which subclasses call after
 * their own handling.
 */
package ict.ht.logics;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

public abstract class BaseListViewItemsLogic implements View.OnClickListener {

	protected Context mHost;
	protected FrameLayout mView;
	protected ListView mlvDisyplayItems;
	protected List<?> mDisplayItemList;

	public AdapterView.OnItemClickListener onItemClickListener;

	public BaseListViewItemsLogic(Context pHost, FrameLayout pView, ListView plvDisyplayItems) {
		mHost = pHost;
		mView = pView;

		mlvDisyplayItems = plvDisyplayItems;
	}

	@Override
	public void onClick(View pView) {
	}

	public void setDisplayListData(List<?> pDiplayItemList) {
		// Always passes the fixed id R.id.lvDisplayItems together with the stored ListView.
		// Subclasses receive that id whether or not they use it.
		connectToListView(mlvDisyplayItems, R.id.lvDisplayItems, pDiplayItemList);
	}

	protected abstract void connectToListView(ListView pListViewToConnect, int pResourceId, List<?> pList);

}
