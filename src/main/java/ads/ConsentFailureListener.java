package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

// The consent update failed: it is logged, and the ads already loaded stay.
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("AdManager", "consent update failed: " + error.getMessage());
    }
}
