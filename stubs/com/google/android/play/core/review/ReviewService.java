// Stand-in for Play Core's review service: the Play Store review service is unreachable here,
// so its connector is always null and a review request fails at once.
package com.google.android.play.core.review;

import android.content.Context;

import reviewlog.ReviewLogger;
import service.ServiceConnector;

public final class ReviewService {
    public static final ReviewLogger logger = new ReviewLogger("ReviewService");

    public final ServiceConnector connector;
    public final String packageName;

    public ReviewService(Context context) {
        connector = null;
        packageName = context.getPackageName();
    }
}
