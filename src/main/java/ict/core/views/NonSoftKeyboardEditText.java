/*
 * Edit text that handles touches normally but keeps the soft keyboard hidden. After TextView's own
 * touch handling, it asks the input method manager to hide the keyboard for this view's window. It
 * first tries to get that manager through a reflective lookup, and falls back to the context's
 * system service when the lookup yields nothing.
 */
package ict.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class NonSoftKeyboardEditText extends EditText {
    public NonSoftKeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super's touch handling runs first and its result is ignored. The touch can still move
        // the cursor and take focus, and the hide call then cancels any keyboard that handling
        // asked for.
        super.onTouchEvent(event);

        InputMethodManager inputMethodManager = getImm();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }

        return true; // ソフトウェアキーボードを出さないためここで処理を終わらせる
    }

    private InputMethodManager getImm(){
        // Scans InputMethodManager's declared methods for one named peekInstance and invokes it
        // statically with no arguments. Any exception is swallowed and leaves the result null. If
        // more than one method matches, the last result assigned wins.
        Method[] methods = InputMethodManager.class.getDeclaredMethods();

        // InputMethodManagerのpeekInstance メソッドを無理やり呼び出す
        Object retobj = null;
        for (Method method : methods) {
            if (method.getName().equals("peekInstance")) {
                try {
                    retobj = method.invoke(null);
                } catch (Exception e) {
                }
            }
        }
        // A null result casts to null. That is what triggers the system-service fallback in
        // onTouchEvent.
        return (InputMethodManager)retobj;
    }
}
