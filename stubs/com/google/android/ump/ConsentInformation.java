// Stand-in for Google UMP ConsentInformation: an update succeeds at once with no form required,
// after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    public boolean updated;

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        updated = true;
        success.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() { return updated; }
}
