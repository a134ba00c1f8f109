/*
 * Button that turns each registered click listener into one that ignores rapid repeat taps. Every
 * click makes the view non-clickable and schedules it to become clickable again 100 ms later.
 * Touch handling is left to Button. isEnableClick reads two static ClickEventChecker gates but
 * does not affect the click path in this class.
 */
package ict.core.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import ict.core.util.ClickEventChecker;

public class NonContinuousClickButton extends Button {

    public NonContinuousClickButton(Context context) {
        super(context);
    }

    public NonContinuousClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true only when both ClickEventChecker gates allow a click. The dialog gate is
     * checked first, and the second check runs only if it passes.
     */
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
    public void setOnClickListener(final View.OnClickListener listener) {
        // Registers a wrapper in place of the caller's listener. The wrapper disables clicking
        // before it calls the caller's listener, so a second tap that lands while that listener is
        // still running or within 100 ms afterwards finds the view not clickable.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                view.setClickable(false);


                // The Handler binds to the looper of the thread running onClick. On the UI thread,
                // the re-enable therefore runs on that thread after about 100 ms.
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
        // Returns exactly what Button's own touch handling returned.
        if (!super.onTouchEvent(event)) {
            return false;
        } else {
            return true;
        }
    }
    
}
