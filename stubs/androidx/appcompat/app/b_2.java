// Stand-in for the paywall settings: PaywallRateListener fills them from the master paywall's
// JSON; the defaults are its fallbacks.
package androidx.appcompat.app;

public final class b_2 {
    // buyRequestPeriod, buyMaxRequests, rateRequestPeriod, rateMaxRequests, rateThresold.
    public static double h = 5.0d, i_2 = 2.0d, j_3 = 3.0d, k = 2.0d, l = 4.0d;
    // productHomeId, productEnterpriseId.
    public static String m = "intrace_premium", n = "intrace_corp";
    // showPaywallAfterOnBoarding, showCloseHint.
    public static boolean o = false, p = false;
}
