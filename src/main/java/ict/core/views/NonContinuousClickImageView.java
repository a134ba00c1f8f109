/*
 * Image view that drops a click whenever ClickEventChecker forbids clicks at the moment the finger
 * lifts. On the blocked release it clears the pressed highlight and consumes the event. Any other
 * touch, or an allowed release, falls through to ImageView's own handling, which calls the click
 * listener.
 */
package ict.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import ict.core.util.ClickEventChecker;

/**
 * 連続したクリック無効化
 */
public class NonContinuousClickImageView extends ImageView {

    public NonContinuousClickImageView(Context context) {
        super(context);
    }

    public NonContinuousClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonContinuousClickImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        // The gate is checked only on release, so a press made while clicks are allowed but
        // released while they are blocked produces no click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!permitClick()) {
                // クリックできなかったことを表示するためボタンを離す
                setPressed(false);
                return true;
            }
        }
        return super.onTouchEvent (event);
    }

    // クリックを許可するか
    private boolean permitClick() {
        // Returns true only when both gates pass. The dialog gate short-circuits the second check.
        if (!ClickEventChecker.isEnableClickAfterCloseDialog()) {
            return false;
        }
        if (!ClickEventChecker.isEnableClick()) {
            return false;
        }

        return true;
    }

}
