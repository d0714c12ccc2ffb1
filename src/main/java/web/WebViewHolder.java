package web;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.tasks.TaskRunner;

// Holds a web view. release() takes it out of its parent and destroys it on a later main-loop turn (task 26), after
// the current frame is done with it.
public class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }

    public final void release() {
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this));
    }
}
