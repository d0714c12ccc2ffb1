// Stand-in for Yandex Mobile Ads InitializationListener: the SDK has started.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
