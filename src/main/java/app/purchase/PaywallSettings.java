package app.purchase;

/**
 * The paywall settings: PaywallRateListener fills them from the master paywall's JSON; the
 * defaults are its fallbacks.
 */
public final class PaywallSettings {
    public static double buyRequestPeriod = 5.0d, buyMaxRequests = 2.0d, rateRequestPeriod = 3.0d,
            rateMaxRequests = 2.0d, rateThreshold = 4.0d;
    public static String productHomeId = "intrace_premium", productEnterpriseId = "intrace_corp";
    public static boolean showPaywallAfterOnBoarding = false, showCloseHint = false;
}
