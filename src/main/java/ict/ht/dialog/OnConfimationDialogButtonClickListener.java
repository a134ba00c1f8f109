/*
 * Callback for a confirmation dialog's send button, given the selected index.
 */
package ict.ht.dialog;

public interface OnConfimationDialogButtonClickListener {
	public void onConfimationDialogSendButtonClick(
		int selectedItemIndex
	);
}
