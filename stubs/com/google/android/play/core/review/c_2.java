// Stand-in for Play Core's ReviewManager: holds the review service.
package com.google.android.play.core.review;

public final class c_2 {
    public final f_2 a;

    public c_2(f_2 service) {
        a = service;
    }
}
