// Stand-in for androidx.appcompat AlertController.AlertParams (g_2): the parameters of a dialog,
// filled by the app and turned into a dialog by AlertDialogBuilder.create().
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class g_2 {
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public CharSequence l;
    public DialogInterface.OnClickListener m;
    public boolean n = true;
    public View r;
}
