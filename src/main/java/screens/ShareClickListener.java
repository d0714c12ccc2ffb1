package screens;

import android.content.DialogInterface;
import android.content.Intent;

import com.belromex.intrace.R;
import com.belromex.intrace.ui.MainActivity;

/**
 * The share button of a dialog: sends the text through the system share chooser. kind says what
 * the text is; 0, a trace log, also gets the subject "Trace log" (app_info).
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String text;
    public final int kind;

    public ShareClickListener(MainActivity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (kind == 0) {
            send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_info));
        }
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_share)));
    }
}
