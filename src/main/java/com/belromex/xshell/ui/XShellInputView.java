package com.belromex.xshell.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.tasks.TaskRunner;

// A text input that keeps the soft keyboard hidden while a hardware keyboard is present (autoHide). When the soft
// keyboard shows, a thread (task 28) asks the UI thread once a second to hide it (task 27), until it is gone or
// autoHide is off.
public class XShellInputView extends EditText {
    public volatile boolean autoHide = true;
    public volatile boolean keyboardShown;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final InputMethodManager inputMethodManager;

    public XShellInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputMethodManager = context.getSystemService(InputMethodManager.class);
    }

    // The window's insets say whether the soft keyboard (the IME) shows.
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setKeyboardShown(insets.isVisible(WindowInsets.Type.ime()));
        return super.onApplyWindowInsets(insets);
    }

    public final void setKeyboardShown(boolean shown) {
        boolean appeared = shown && !keyboardShown;
        keyboardShown = shown;
        if (appeared && autoHide) new Thread(new TaskRunner(this, 28), "XShellInputView").start();
    }
}
