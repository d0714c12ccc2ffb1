/*
 * Drives the billing, paywall, offer and integrity flows through Robolectric activities, with
 * BillingClient, Apphud and ProductCache reduced to static fields the tests set and read. Each
 * test starts from reset(), which sets those fields and the preferences. A test then starts
 * screens and reads the outcome from the static state and from the next started activity. Since
 * PaywallSettings is static and paywall JSON changes it, defaults() restores it after every test.
 * Offers are driven by restarting Apphud on an existing MainActivity, and integrity checks are
 * counted through log entries under the AutodafeBridge tag.
 */
package app.purchase;

import static android.Manifest.permission.*;
import static com.belromex.intrace.ui.PremiumActivity.isPremium;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.*;
import app.tasks.TaskRunner;
import billing.StatusReporter;
import com.android.billingclient.api.*;
import com.apphud.sdk.Apphud;
import com.apphud.sdk.domain.*;
import com.belromex.autodafe.AutodafeBridge;
import com.belromex.intrace.R;
import com.belromex.intrace.ui.*;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.*;
import java.time.Duration;
import java.util.*;
import java.util.function.Consumer;
import listeners.ReviewRequestListener;
import prefs.PreferenceStore;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import screens.*;
import util.ActivityChecks;

@RunWith(RobolectricTestRunner.class)
public class PremiumFlowTest {
    Context app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs;

    /**
     * Before each test: a non-zero setup code, no owned purchases, paywalls or cached products,
     * the "boarding" flag set and both location permissions granted.
     */
    @Before public void reset() {
        BillingClient.setupCode = 3;
        BillingClient.owned.clear();
        Apphud.paywalls.clear();
        ProductCache.productDetailsById.clear();
        prefs = PreferenceStore.getInstance().preferences;
        prefs.edit().putBoolean("boarding", true).apply();
        shadowOf((android.app.Application) app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    @After public void defaults() {
        Apphud.paywalls.clear();
        PaywallSettings.buyRequestPeriod = 5; PaywallSettings.buyMaxRequests = 2;
        PaywallSettings.rateRequestPeriod = 3; PaywallSettings.rateMaxRequests = 2; PaywallSettings.rateThreshold = 4;
    }

    /**
     * Runs the main-looper tasks that fall due within the next 200 ms.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); }

    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    // The screen an offer opened: P(remium), R(ate) or -.
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // The short class name starts with the subpackage, e.g. ".ui.PremiumActivity", so the
        // fifth character is the screen's initial: "P".
        return i == null ? "-" : i.getComponent().getShortClassName().substring(4, 5);
    }

    /**
     * A paywall under the master name, whose JSON sets PaywallSettings.
     */
    static ApphudPaywall master(String json, ApphudProduct... products) {
        return new ApphudPaywall("paywall_master", json, Arrays.asList(products));
    }

    /**
     * Collects every value passed to the manager's callback and clears activityHelper first, so
     * the assertion below proves that this connection set it to the activity.
     */
    static List<Object> connect(PremiumManager pm, MainActivity a, int code) {
        List<Object> got = new ArrayList<>();
        pm.callback = (Consumer<Object>) got::add;
        BillingClient.setupCode = code;
        ProductCache.activityHelper = null;
        pm.billingClient.startConnection(new BillingSetupListener(pm, new StatusReporter(a, new helpers.ActivityHelper(a))));
        assertSame(a, ProductCache.activityHelper.activity);
        return got;
    }

    static void awaitChecks(int n) throws InterruptedException {
        // Checks run on their own thread, so this polls every 50 ms for up to 10 s, then requires
        // exactly n entries.
        for (int t = 0; t < 200 && ShadowLog.getLogsForTag("AutodafeBridge").size() < n; t++) Thread.sleep(50);
        assertEquals(n, ShadowLog.getLogsForTag("AutodafeBridge").size());
    }

    @Test public void billingAtStart() {
        // No Play services here: purchases updated with none, status 3 reported.
        prefs.edit().putBoolean("premium", true).apply();
        MainActivity a = start();
        // The premium flag stored before the start is cleared, since setup code 3 reports no
        // purchases.
        assertFalse(isPremium() || PremiumActivity.premiumManager.connecting);
        assertSame(a, ProductCache.activityHelper.activity);
        assertTrue(Apphud.listener instanceof PaywallRateListener);
        // A quick restart reports the cached state (2) and keeps it.
        prefs.edit().putBoolean("premium", true).apply();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity b = c.get();
        PremiumManager pm = PremiumActivity.premiumManager;
        assertTrue(isPremium());
        assertSame(b, ProductCache.activityHelper.activity);
        // With Play services and the store, the client connects; the store owns nothing.
        assertEquals(Arrays.asList(new ArrayList<>()), connect(pm, b, 0));
        assertTrue(pm.isConnected && !isPremium() && pm.billingClient.isReady());
        new BillingSetupListener(pm, null).onBillingServiceDisconnected();
        assertFalse(pm.isConnected);
        // Destroying the activity ends the billing client and clears the static manager.
        c.destroy();
        assertFalse(pm.billingClient.isReady());
        assertNull(PremiumActivity.premiumManager);
    }

    @Test public void setupResponses() {
        MainActivity a = start();
        // Each code gets a fresh manager that is already marked as connecting, so the test can see
        // which codes end that state.
        for (int code : new int[]{0, 1, 6, -1, 3, -2}) {
            PremiumManager pm = new PremiumManager(AutodafeBridge.instance());
            pm.connecting = true;
            List<Object> got = connect(pm, a, code);
            assertEquals(code == 0, pm.isConnected);
            // Only the purchases query (reached through the config) ends the start.
            assertEquals(code == 3 || code == -2, pm.connecting);
            // The callback receives an empty list after code 0 and null after every other code.
            assertEquals(Arrays.asList(code == 0 ? new ArrayList<>() : null), got);
        }
    }

    @Test public void premiumState() throws Exception {
        // Traced, the cases give: none, intrace_premium with state 2, another product, another
        // product plus intrace_corp with state 1, and intrace_premium with state 1. Only the last
        // two count, giving "---PP".
        List<List<Purchase>> cases = Arrays.asList(null, Arrays.asList(new Purchase("intrace_premium", 2)),
                Arrays.asList(new Purchase("other", 1)), Arrays.asList(new Purchase("other", 1), new Purchase("intrace_corp", 1)),
                Arrays.asList(new Purchase("intrace_premium", 1)));
        String s = "";
        for (List<Purchase> p : cases) {
            PremiumManager.updatePurchases(AutodafeBridge.instance(), p);
            s += isPremium() ? "P" : "-";
        }
        assertEquals("---PP", s);
        MainActivity m = start();
        connect(PremiumActivity.premiumManager, m, 0);
        ProductCache.productDetailsById.put("intrace_premium", new ProductDetails("intrace_premium", "$1"));
        PremiumActivity p = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // PremiumActivity's own check fails here, so the screen stays unverified.
        awaitChecks(1);
        // The third child of the product list is the premium product's button, labelled with its
        // id and price.
        Button buy = (Button) ((LinearLayout) p.findViewById(R.id.premium_products)).getChildAt(2);
        assertEquals("intrace_premium  $1", buy.getText().toString());
        buy.performClick();
        assertEquals(p.getString(R.string.premium_unverified), ShadowToast.getTextOfLatestToast());
    }

    @Test public void paywallOpensOffer() {
        ProductDetails d = new ProductDetails("intrace_premium", "$1");
        // A buy period of 0 makes the premium offer due on the first start.
        Apphud.paywalls.add(master("{buyRequestPeriod:0}", new ApphudProduct("intrace_premium", d)));
        MainActivity a = start();
        assertSame(a, ProductCache.activityHelper.activity);
        assertSame(d, ProductCache.productDetailsById.get("intrace_premium"));
        assertEquals("P", next(a));
    }

    String passes(String json, int n) {
        // Inserted first, so this paywall is the one read; then every later pass clears
        // isInitialized and restarts Apphud on the same activity, recording the screen each time.
        Apphud.paywalls.add(0, master(json));
        MainActivity a = start();
        String s = next(a);
        while (--n > 0) {
            a.isInitialized = false;
            Apphud.start(a, "");
            idle();
            s += next(a);
        }
        return s;
    }

    @Test public void offerCounters() {
        // Over nine passes the rate offer opens once and the premium offer twice, as the maximum
        // counts allow, and nothing opens after that.
        assertEquals("-RP--P---", passes("{buyRequestPeriod:2,buyMaxRequests:2,rateRequestPeriod:2,rateMaxRequests:1}", 9));
    }

    @Test public void offerGates() {
        RateActivity r = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Submitting stores the rating and closes the screen; the stored 4 meets the default
        // threshold used below.
        r.ratingBar.setRating(4);
        r.findViewById(R.id.rate_submit).performClick();
        assertEquals(4f, prefs.getFloat("savedRating", 0), 0);
        assertTrue(r.isFinishing());
        String due = "{buyRequestPeriod:0,buyMaxRequests:9,rateRequestPeriod:0,rateMaxRequests:9}";
        // With both offers due, a user without premium gets the premium offer on each pass.
        assertEquals("PP", passes(due, 2));
        prefs.edit().putBoolean("premium", true).putLong("premiumTime", System.currentTimeMillis()).apply();
        // Premium users get only the rate prompt; rating 4 >= 4 still opens it without Play services.
        assertEquals("RR", passes(due, 2));
        MainActivity a = ProductCache.activityHelper.activity;
        // After a failed review request no offer opens on the next pass; offerRate is removed
        // before each later case so that the earlier case does not block it.
        Tasks.forException(new ReviewException(new Status(-1))).addOnCompleteListener(new ReviewRequestListener(23, new ReviewManager(new ReviewService(a)), a));
        idle();
        assertEquals("-", passes(due, 1));
        prefs.edit().remove("offerRate").apply();
        ReviewManager manager = new ReviewManager(new ReviewService(a));
        // A successful request launches the review flow on the activity and sets offerRate.
        Tasks.forResult(new Object()).addOnCompleteListener(new ReviewRequestListener(23, manager, a));
        idle();
        assertSame(a, manager.flowActivity);
        assertTrue(prefs.getBoolean("offerRate", false));
        prefs.edit().remove("offerRate").apply();
        // Completing the paywall listener with null also leaves the next pass without an offer.
        new PaywallRateListener(0).onComplete(null);
        assertEquals("-", passes(due, 1));
        prefs.edit().remove("offerRate").apply();
        // Without an active network no offer opens.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("-", passes(due, 1));
    }

    @Test public void masterPaywall() {
        start();
        PaywallSettings.buyMaxRequests = 9;
        ProductDetails d = new ProductDetails("home", "$2");
        PaywallRateListener l = new PaywallRateListener(0);
        // The master name is matched without regard to case, and the first match wins, so
        // buyRequestPeriod becomes 7 and not 8. Keys it lacks fall back to their defaults, so
        // buyMaxRequests goes from 9 back to 2.0, and rateThresold sets rateThreshold to 3. An
        // empty productHomeId gives intrace_premium.
        l.paywallsDidFullyLoad(Arrays.asList(new ApphudPaywall("other", "{buyRequestPeriod:1}", null),
                new ApphudPaywall("PayWall_Master", "{buyRequestPeriod:7,rateThresold:3,productHomeId:''}",
                        Arrays.asList(new ApphudProduct("home", d), new ApphudProduct("x", null), new ApphudProduct("", d))),
                master("{buyRequestPeriod:8}")));
        assertEquals("7.0 2.0 3.0 2.0 3.0 intrace_premium intrace_corp", PaywallSettings.buyRequestPeriod + " "
                + PaywallSettings.buyMaxRequests + " " + PaywallSettings.rateRequestPeriod + " "
                + PaywallSettings.rateMaxRequests + " " + PaywallSettings.rateThreshold + " "
                + PaywallSettings.productHomeId + " " + PaywallSettings.productEnterpriseId);
        // Only the product with both an id and details is cached; the one with null details and
        // the one with an empty id are dropped.
        assertEquals(Collections.singletonMap("home", d), new HashMap<>(ProductCache.productDetailsById));
        PaywallSettings.productHomeId = "";
        // JSON that does not parse leaves buyRequestPeriod at 7, while the empty productHomeId
        // still comes back as intrace_premium.
        l.paywallsDidFullyLoad(Arrays.asList(master("not json")));
        assertEquals("7.0 intrace_premium", PaywallSettings.buyRequestPeriod + " " + PaywallSettings.productHomeId);
    }

    @Test public void checkedScreens() throws Exception {
        Activity[] s = {Robolectric.buildActivity(BoardActivity.class).setup().get(),
                Robolectric.buildActivity(PermissionsActivity.class).setup().get(),
                Robolectric.buildActivity(PremiumActivity.class).setup().get()};
        // All three screens' checks fail, one log entry each, so none of them is verified.
        awaitChecks(3);
        idle();
        for (Activity a : s) assertFalse(ActivityChecks.isVerified(a));
        // Running the restart task (17) and the resume task (22) directly marks those two screens
        // as verified, and the third stays unverified.
        new TaskRunner(new ActivityCheckTask(s[0]), 17).run();
        new TaskRunner(new ActivityResumeTask(s[1]), 22).run();
        assertTrue(ActivityChecks.isVerified(s[0]) && ActivityChecks.isVerified(s[1]) && !ActivityChecks.isVerified(s[2]));
    }
}
