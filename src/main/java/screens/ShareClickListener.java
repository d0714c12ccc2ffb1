package screens;

import android.content.DialogInterface;
import android.content.Intent;

import com.belromex.intrace.R;
import com.belromex.intrace.ui.MainActivity;

/**
 * The share button of MainActivity's share dialog (a trace log, or a marker's hops; kind is
 * always 0): sends the text through the system share chooser with the subject "Trace log".
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String text;

    public ShareClickListener(MainActivity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_info));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_share)));
    }
}
