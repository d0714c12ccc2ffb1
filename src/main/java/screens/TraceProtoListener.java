package screens;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.belromex.intrace.R;

import prefs.PreferenceStore;

/**
 * OK in the protocol dialog stores "traceproto" from the checked button: auto 0, IPv4 1, IPv6 2.
 * With no button checked, fallback is stored (MainActivity passes 0, auto).
 */
public final class TraceProtoListener implements DialogInterface.OnClickListener {
    public final RadioGroup radioGroup;
    public final int fallback;

    public TraceProtoListener(RadioGroup radioGroup, int fallback) {
        this.radioGroup = radioGroup;
        this.fallback = fallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int checked = radioGroup.getCheckedRadioButtonId();
        int value = checked == R.id.traceproto_auto ? 0
                : checked == R.id.traceproto_ipv4 ? 1
                : checked == R.id.traceproto_ipv6 ? 2 : fallback;
        PreferenceStore.putInt(value, "traceproto");
    }
}
