// Stand-in for Play Core's review service: the Play Store review service is unreachable here,
// so `a` (its connector) is always null and a review request fails at once.
package com.google.android.play.core.review;

import android.content.Context;

import reviewlog.ReviewLogger;
import service.ServiceConnector;

public final class f_2 {
    public static final ReviewLogger c = new ReviewLogger("ReviewService");

    public final ServiceConnector a;
    public final String b;

    public f_2(Context context) {
        a = null;
        b = context.getPackageName();
    }
}
