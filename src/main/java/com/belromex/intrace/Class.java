package com.belromex.intrace;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.belromex.autodafe.AutodafeApp;
import com.belromex.autodafe.AutodafeBridge;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import utils.AppUtils;

// The integrity check of TaskRunner 15, 19, 21: either check passing passes; what can't be read fails.
public final class Class {
    // The signing certificates can be read (Android 9+) and none is a debug one.
    public static boolean passesPrimaryCheck() {
        try {
            AutodafeApp app = AutodafeBridge.instance();
            Signature[] signers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            if (signers.length == 0) return false;
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Signature signer : signers) {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signer.toByteArray()));
                if (certificate.getSubjectX500Principal().getName().contains("CN=Android Debug")) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // The app was installed by the Play Store.
    public static boolean passesSecondaryCheck() {
        try {
            return "com.android.vending".equals(AppUtils.getInstaller(AutodafeBridge.instance()));
        } catch (Exception e) {
            return false;
        }
    }
}
