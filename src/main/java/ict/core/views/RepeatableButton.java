/*
 * Button that keeps clicking while it is held down. A long press sets a continue flag and starts a
 * runnable that performs a click and reschedules itself every 50 ms. Lifting or cancelling the
 * touch clears the flag, so the next scheduled run stops the loop.
 */
package ict.core.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * 連続したクリック可
 */
public class RepeatableButton extends Button implements View.OnLongClickListener {

	/**
	 * Time between repeated clicks while held, in milliseconds.
	 */
	private static final int REPEAT_INTERVAL = 50;

	private boolean mIsContinue = false;

	private Handler mHandler;

	public RepeatableButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		// In layout editor preview, the button returns before registering the long-click listener
		// or creating the Handler.
		if (isInEditMode()) {
			return;
		}

		setOnLongClickListener(this);
		mHandler = new Handler();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

        // Super still runs, so the press state and the long-press detection that starts repeating
        // keep working. This method always reports the event as consumed.
        super.onTouchEvent(event);

		switch (event.getAction()) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Clearing the flag does not remove the posted runnable. The runnable ends itself
				// the next time it runs.
				mIsContinue = false;
				break;
		}

		return true;
	}

	private Runnable mRepeatRunnable = new Runnable() {
		@Override
		public void run() {

			if (!mIsContinue) {
				return;
			}

			performClick();
			// Reschedules itself only after a click succeeds while the flag is set. For example,
			// holding for one second after the long press gives about 20 clicks.
			mHandler.postDelayed(this, REPEAT_INTERVAL);
		}
	};

	@Override
	public boolean onLongClick(View v) {

		mIsContinue = true;
		mHandler.post(mRepeatRunnable);
		return true;
	}
}
