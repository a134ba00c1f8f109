/*
 * Text view that guards each registered click listener against rapid repeats. Each click makes the
 * view non-clickable, runs the caller's listener, and makes the view clickable again after 100 ms.
 * onTouchEvent passes super's result through unchanged. permitClick combines two ClickEventChecker
 * gates but is not called from the touch or click path here.
 */
package ict.core.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ict.core.util.ClickEventChecker;

/**
 * 連続したクリック無効化
 */
public class NonContinuousClickTextView extends TextView {

    public NonContinuousClickTextView(Context context) {
        super(context);
    }

    public NonContinuousClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonContinuousClickTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        // The caller's listener is never registered directly; it runs only inside this wrapper.
        // That way every click passes through the disable and re-enable cycle first.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Disabling comes before the listener runs. Taps arriving while the listener is
                // still working, or in the 100 ms afterwards, therefore meet a non-clickable view.
                view.setClickable(false);
                // Each click creates a new Handler on the current thread's looper. The re-enable
                // runs on that thread once the delay ends.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 100);

                listener.onClick(view);
            }
        });
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        // Returns exactly what TextView's touch handling returned.
        if (!super.onTouchEvent(event)) {
            return false;
        } else {
            return true;
        }
    }

    // クリックを許可するか
    private boolean permitClick() {
        // Returns true only when both ClickEventChecker gates allow a click. The dialog gate is
        // tested first.
        if (!ClickEventChecker.isEnableClickAfterCloseDialog()) {
            return false;
        }
        if (!ClickEventChecker.isEnableClick()) {
            return false;
        }

        return true;
    }


}
