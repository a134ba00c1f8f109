/*
 * Shows received messages in a ListView through the shared list logic. connectToListView binds a
 * ListViewReceivedMessageAdapter to the items, and its click handler first highlights the tapped
 * row in blue and then forwards the click to the inherited onItemClickListener.
 */
package ict.ht.logics;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import ict.core.views.NonContinuousClickTextView;
import ict.ht.adapter.ListViewReceivedMessageAdapter;

import java.util.List;

import jp.ne.fentetra.to.ict.client.R;

/**
 * 受信メッセージ一覧のリストビューを制御するクラス
 */
public class ReceiveMessagesListLogics extends BaseListViewItemsLogic {

	public ReceiveMessagesListLogics(Context host, FrameLayout frame, ListView list){
		super(host,frame,list);
	}

	@Override
	protected void connectToListView(ListView listViewItemShow, int resourceId, List<?> items) {
		ListViewReceivedMessageAdapter adapter = new ListViewReceivedMessageAdapter(mHost, items);
		listViewItemShow.setAdapter(adapter);

		//選択アイテムの背景色を変わるように設定
		listViewItemShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 循環してリストの行を初期化
				for (int i=0;i<parent.getChildCount();i++){
					parent.getChildAt(i).findViewById(R.id.nctxtvItem)
							.setBackgroundResource(R.drawable.list_item_button_white);
				}
				//現在選択している行のセル色を変更
				NonContinuousClickTextView nreceiveListItems = (NonContinuousClickTextView)view.findViewById(R.id.nctxtvItem);
				nreceiveListItems.setBackgroundResource(R.drawable.list_item_button_blue);

				// Forwarded after the highlight, so the receiver already sees the new selection
				// colors.
				onItemClickListener.onItemClick(parent, view, position, id);
			}
		});

	}

}
