/*
 * Image button that blocks a click whenever ClickEventChecker currently forbids clicks. The check
 * happens when the finger lifts. Every other touch event goes to ImageButton's normal handling.
 */
package ict.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import ict.core.util.ClickEventChecker;

/**
 * 連続したクリック無効化
 */
public class NonContinuousClickImageButton extends ImageButton {
    
	public NonContinuousClickImageButton(Context context) {
		super(context);
	}

	public NonContinuousClickImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isEnableClick() {
		if (!ClickEventChecker.isEnableClickAfterCloseDialog()) {
			return false;
		}
		if (!ClickEventChecker.isEnableClick()) {
			return false;
		}

		return true;
	}

    @Override
    public boolean onTouchEvent (MotionEvent event) {

        // Only ACTION_UP is intercepted, because that is where the standard handling would fire
        // the click. DOWN and MOVE still pass through, so the pressed highlight still appears
        // while touching. Returning true consumes the event, so no click is delivered.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isEnableClick()) {
                // クリックできなかったことを表示するためボタンを離す
                setPressed(false);
                return true;
            }
        }

        return super.onTouchEvent (event);

    }
}
