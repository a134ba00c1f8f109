/*
 * Callback for a confirmation dialog item click, given display number and item.
 */
package ict.ht.dialog;

public interface OnConfimationDialogDisplayItemClickListener {
	public void onConfimationDialogDisplayItemClick(
		int displayNo,
		Object receiveItem
	);
	
}
