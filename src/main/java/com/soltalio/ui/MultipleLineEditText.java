/*
 * Multi-line text field whose input connection still lets the keyboard show its action key. Only
 * the connection setup differs from a plain EditText.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class MultipleLineEditText extends EditText {
    public MultipleLineEditText(Context context) {
        super(context);
    }

    public MultipleLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The superclass fills outAttrs first, including the no-enter-action flag given to
        // multi-line fields. That is why the flag can only be cleared after this call.
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // let the IME show its action key instead of a plain Enter key
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return conn;
    }
}
