// Stand-in for Play Core's ReviewException: an ApiException carrying the review Status.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ReviewException extends ApiException {
    public ReviewException(Status status) {
        super(status);
    }
}
