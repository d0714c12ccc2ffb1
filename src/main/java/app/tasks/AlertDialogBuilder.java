package app.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

/**
 * The app's dialogs: callers fill params (title, message, icon, buttons, view), then create()
 * builds a framework AlertDialog from them. A button without a listener just closes the dialog.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertController.AlertParams params = new AlertController.AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public final AlertDialogBuilder setPositiveButton(String text,
            DialogInterface.OnClickListener listener) {
        params.mPositiveButtonText = text;
        params.mPositiveButtonListener = listener;
        return this;
    }

    // Unset parts are left out: icon 0, and buttons without text.
    public final AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.mTitle)
                .setMessage(params.mMessage)
                .setView(params.mView)
                .setCancelable(params.mCancelable);
        if (params.mIconId != 0) builder.setIcon(params.mIconId);
        if (params.mPositiveButtonText != null) {
            builder.setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
        }
        if (params.mNegativeButtonText != null) {
            builder.setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener);
        }
        if (params.mNeutralButtonText != null) {
            builder.setNeutralButton(params.mNeutralButtonText, params.mNeutralButtonListener);
        }
        return builder.create();
    }
}
