package app.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.g_2;

/**
 * The app's dialogs: callers fill params (title, message, icon, buttons, view), then create()
 * builds a framework AlertDialog from them. A button without a listener just closes the dialog.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final g_2 params = new g_2();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialogBuilder setPositiveButton(String text,
            DialogInterface.OnClickListener listener) {
        params.h = text;
        params.i = listener;
        return this;
    }

    // Unset parts are left out: icon 0, and buttons without text.
    public final AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.e)
                .setMessage(params.g)
                .setView(params.r)
                .setCancelable(params.n);
        if (params.c != 0) builder.setIcon(params.c);
        if (params.h != null) builder.setPositiveButton(params.h, params.i);
        if (params.j != null) builder.setNegativeButton(params.j, params.k);
        if (params.l != null) builder.setNeutralButton(params.l, params.m);
        return builder.create();
    }
}
