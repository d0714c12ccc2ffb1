/*
 * Combines several callback roles in one class, with kind choosing which JCA engine
 * getCryptoInstance creates. Static helpers open the app's base and split APKs as zip files to
 * find or list native libraries under lib/<abi>/. Crash settings are parsed from JSON with
 * defaults, and very deep stack traces are cut down to their ends. When Apphud paywalls load, the
 * master paywall's JSON fills PaywallSettings and its product details fill ProductCache. Then,
 * once per MainActivity, counters in PreferenceStore decide whether to open the premium screen,
 * start an in-app review or open the rate screen.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import clock.Clock;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.apphud.sdk.ApphudListener;
import com.apphud.sdk.domain.ApphudPaywall;
import com.apphud.sdk.domain.ApphudProduct;
import com.apphud.sdk.domain.ApphudUser;
import com.belromex.intrace.App;
import com.belromex.intrace.R;
import com.belromex.intrace.ui.BoardActivity;
import com.belromex.intrace.ui.MainActivity;
import com.belromex.intrace.ui.PremiumActivity;
import com.belromex.intrace.ui.RateActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewFlowRequest;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewService;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import compat.CompatCallback;

import components.ComponentSpec;
import components.InstanceFactory;
import components.NamedComponentFactory;

import container.ComponentLookup;

import crypto.EngineFactory;

import datastore.DataCorruptionException;
import datastore.DataCorruptionHandler;

import errors.ReviewErrors;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import listeners.ReviewRequestListener;

import logging.DebugLog;

import nativelib.ZipEntryRef;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferenceStore;

import reviewlog.ReviewLogger;

import service.ServiceConnector;
import service.ServiceRequest;

import settings.CrashSettings;
import settings.SessionData;
import settings.FeatureFlags;
import settings.SettingsParser;

import timesource.TimeSource;

import trace.StackTraceTrimmer;

import utils.AppUtils;

public final class PaywallRateListener implements ApphudListener, Clock, EngineFactory, OnCompleteListener, SettingsParser, StackTraceTrimmer, CompatCallback, InstanceFactory, DataCorruptionHandler {
    /**
     * Only getCryptoInstance reads this: 4 selects Cipher, 5 selects KeyFactory, 6 selects Mac,
     * and any other value selects Signature.
     */
    public final int kind;

    /**
     * Kind 16 falls to the default case, so this shared instance creates Signature engines.
     */
    public static final PaywallRateListener DEFAULT_INSTANCE = new PaywallRateListener(16);

    public PaywallRateListener(int kind) {
        this.kind = kind;
    }

    /**
     * A null argument is ignored and an IOException from close is dropped, so callers can use it
     * in finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Searches each APK in getSourceDirs order and, within each, the abis in the given order. The
     * first matching entry is returned together with its still-open ZipFile, which the caller then
     * owns and must close. Null means no APK held the library.
     */
    public static ZipEntryRef findNativeLibrary(App app, String[] abis, String libraryName) {
        String[] sourceDirs = getSourceDirs(app);
        int length = sourceDirs.length;
        ZipFile zipFile = null;
        for (int dirIndex = 0; dirIndex < length; dirIndex++) {
            String sourceDir = sourceDirs[dirIndex];
            // Opening is tried up to five times. If every try fails, the APK is skipped and
            // zipFile stays null for the next one.
            for (int attempt = 0; attempt < 5 && zipFile == null; attempt++) {
                try {
                    zipFile = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
                } catch (IOException e) {
                }
            }
            if (zipFile != null) {
                for (int pass = 0; pass < 5; pass++) {
                    int abiCount = abis.length;
                    for (int abiIndex = 0; abiIndex < abiCount; abiIndex++) {
                        String abi = abis[abiIndex];
                        // Builds the entry path: abi arm64-v8a and name libfoo.so give
                        // lib/arm64-v8a/libfoo.so, since Android's separator is '/'.
                        StringBuilder sb = new StringBuilder("lib");
                        char separator = File.separatorChar;
                        sb.append(separator);
                        sb.append(abi);
                        sb.append(separator);
                        sb.append(libraryName);
                        String entryPath = sb.toString();
                        DebugLog.log("Looking for %s in APK %s...", new Object[]{entryPath, sourceDir});
                        ZipEntry entry = zipFile.getEntry(entryPath);
                        if (entry != null) {
                            ZipEntryRef result = new ZipEntryRef();
                            result.zipFile = zipFile;
                            result.entry = entry;
                            return result;
                        }
                    }
                }
                // Closed and reset when no ABI matched, so only a returned file stays open and the
                // next APK starts fresh.
                closeQuietly(zipFile);
                zipFile = null;
            }
        }
        return null;
    }

    /**
     * Returns the ABI directory names that contain libraryName in any APK: an entry
     * lib/x86_64/libfoo.so adds x86_64.
     */
    public static String[] listNativeLibAbis(App app, String libraryName) {
        StringBuilder sb = new StringBuilder("lib");
        char separator = File.separatorChar;
        sb.append(separator);
        // The class [^/] keeps the captured group within a single directory level.
        sb.append("([^\\");
        sb.append(separator);
        sb.append("]*)");
        sb.append(separator);
        sb.append(libraryName);
        Pattern pattern = Pattern.compile(sb.toString());
        // A set, so an ABI present in several APKs appears once. The order of the returned array
        // is not defined.
        HashSet<String> abis = new HashSet<>();
        for (String sourceDir : getSourceDirs(app)) {
            try {
                ZipFile zipFile = new ZipFile(new File(sourceDir), ZipFile.OPEN_READ);
                try {
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        Matcher matcher = pattern.matcher(entries.nextElement().getName());
                        if (matcher.matches()) {
                            abis.add(matcher.group(1));
                        }
                    }
                } finally {
                    closeQuietly(zipFile);
                }
            } catch (IOException e) {
            }
        }
        return abis.toArray(new String[abis.size()]);
    }

    // The base APK followed by any split APKs.
    public static String[] getSourceDirs(App app) {
        ApplicationInfo applicationInfo = app.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null && splitSourceDirs.length != 0) {
            String[] sourceDirs = new String[splitSourceDirs.length + 1];
            sourceDirs[0] = applicationInfo.sourceDir;
            System.arraycopy(splitSourceDirs, 0, sourceDirs, 1, splitSourceDirs.length);
            return sourceDirs;
        }
        // A null or empty split list gives just the base APK.
        return new String[]{applicationInfo.sourceDir};
    }

    @Override
    public long getTime() {
        // Milliseconds since boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Missing keys fall back to the same defaults as CompactTraceCallbacks.createDefaultConfig.
     * The session object is optional, but features must be present: getJSONObject throws
     * JSONException otherwise.
     */
    @Override
    public CrashSettings createConfig(TimeSource timeSource, JSONObject json) throws JSONException {
        long expiresAt;
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionData sessionData = json.has("session") ? new SessionData(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new SessionData(8);
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at wins. Otherwise cache_duration seconds are added to now, so the
        // default 3600 gives now plus 3600000 ms. Multiplying by 1000L keeps this in long
        // arithmetic, so large durations do not overflow int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (cacheDuration * 1000L) + System.currentTimeMillis();
        }
        return new CrashSettings(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    // Rethrows the exception unchanged without declaring it.
    @Override
    public Object throwAsIs(DataCorruptionException exception) {
        throw sneakyThrow(exception);
    }

    /**
     * A null provider uses the platform's default provider lookup. Failures surface as
     * NoSuchAlgorithmException or, for Cipher, NoSuchPaddingException.
     */
    @Override
    public Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.kind) {
            case 4:
                if (provider == null) {
                    return Cipher.getInstance(algorithm);
                }
                return Cipher.getInstance(algorithm, provider);
            case 5:
                if (provider == null) {
                    return KeyFactory.getInstance(algorithm);
                }
                return KeyFactory.getInstance(algorithm, provider);
            case 6:
                if (provider == null) {
                    return Mac.getInstance(algorithm);
                }
                return Mac.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return Signature.getInstance(algorithm);
                }
                return Signature.getInstance(algorithm, provider);
        }
    }

    /**
     * Returns a new list in the registrar's order. Each named component is rebuilt with the same
     * interfaces, dependencies, instantiation, type and events, but with a NamedComponentFactory
     * that holds its name and the original spec. Unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar registrar) {
        List<ComponentSpec> components = (List<ComponentSpec>) registrar.getComponents();
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : components) {
            String name = component.name;
            if (name != null) {
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new NamedComponentFactory(13, name, component), component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * The Apphud user and purchase callbacks below do nothing; only paywall loading is handled.
     */
    @Override
    public void apphudDidChangeUserID(String str) {
    }

    @Override
    public void apphudDidReceivePurchase(Purchase purchase) {
    }

    @Override
    public void apphudFetchProductDetails(List list) {
    }

    @Override
    public void apphudNonRenewingPurchasesUpdated(List list) {
    }

    @Override
    public void apphudSubscriptionsUpdated(List list) {
    }

    @Override
    public void userDidLoad(ApphudUser apphudUser) {
    }

    // Keeps the first and last 512 frames of very deep stack traces.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Example: 3000 frames keep indices 0–511 and 2488–2999. Traces of 1024 frames or fewer
        // are returned as they are.
        if (elements.length > 1024) {
            StackTraceElement[] trimmed = new StackTraceElement[1024];
            System.arraycopy(elements, 0, trimmed, 0, 512);
            System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
            return trimmed;
        }
        return elements;
    }

    @Override
    public Object getAnalyticsConnector(ComponentLookup lookup) {
        return AnalyticsConnectorRegistrar.zza(lookup);
    }

    @Override
    public void paywallsDidFullyLoad(List<ApphudPaywall> list) {
        // Only the first paywall whose identifier equals paywall_master, ignoring case, is read.
        // The loop stops after it.
        for (ApphudPaywall apphudPaywall : list) {
            if (apphudPaywall.getIdentifier().equalsIgnoreCase("paywall_master")) {
                try {
                    // If the JSON cannot be parsed, the error is dropped and every setting keeps
                    // its previous value. Missing keys take the defaults shown.
                    JSONObject json = new JSONObject(apphudPaywall.getJson());
                    PaywallSettings.buyRequestPeriod = json.optDouble("buyRequestPeriod", 5.0d);
                    PaywallSettings.buyMaxRequests = json.optDouble("buyMaxRequests", 2.0d);
                    PaywallSettings.rateRequestPeriod = json.optDouble("rateRequestPeriod", 3.0d);
                    PaywallSettings.rateMaxRequests = json.optDouble("rateMaxRequests", 2.0d);
                    PaywallSettings.rateThreshold = json.optDouble("rateThresold", 4.0d);
                    PaywallSettings.showPaywallAfterOnBoarding = json.optBoolean("showPaywallAfterOnBoarding", false);
                    PaywallSettings.showCloseHint = json.optBoolean("showCloseHint", false);
                    PaywallSettings.productHomeId = json.optString("productHomeId", "intrace_premium");
                    PaywallSettings.productEnterpriseId = json.optString("productEnterpriseId", "intrace_corp");
                } catch (Exception e) {
                }
                // Runs even after a parse failure, so the two product IDs are not left null or
                // empty after this point.
                if (TextUtils.isEmpty(PaywallSettings.productHomeId)) {
                    PaywallSettings.productHomeId = "intrace_premium";
                }
                if (TextUtils.isEmpty(PaywallSettings.productEnterpriseId)) {
                    PaywallSettings.productEnterpriseId = "intrace_corp";
                }
                try {
                    // Caches details by product ID for later lookups. Products without an ID or
                    // details are skipped, a repeated ID overwrites the earlier entry, and any
                    // failure here is ignored.
                    List<ApphudProduct> listProducts = apphudPaywall.getProducts();
                    if (listProducts != null && !listProducts.isEmpty()) {
                        for (ApphudProduct apphudProduct : listProducts) {
                            String productId = apphudProduct.getProductId();
                            ProductDetails productDetails = apphudProduct.getProductDetails();
                            if (!TextUtils.isEmpty(productId) && productDetails != null) {
                                ProductCache.productDetailsById.put(productId, productDetails);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
        // Runs even when no master paywall was found, and assumes activityHelper is set.
        MainActivity mainActivity = ProductCache.activityHelper.activity;
        // The flag makes the offer decision below run at most once per MainActivity instance, even
        // if paywalls load again.
        if (!mainActivity.isInitialized) {
            mainActivity.isInitialized = true;
            // Nothing is offered unless offers are allowed and the boarding preference is true.
            if (AppUtils.canShowOffers()) {
                int boardPosition = BoardActivity.position;
                if (PreferenceStore.getBoolean("boarding")) {
                    if (!PremiumActivity.isPremium()) {
                        // Premium offer: premiumCounter counts these calls. With the default
                        // period 5, a stored 4 becomes 5, which is not above 5, so 5 is saved. On
                        // the next call 6 > 5, which opens PremiumActivity if offerPremium is
                        // false and mbuynumber is below buyMaxRequests (default 2).
                        double buyPeriod = PaywallSettings.buyRequestPeriod;
                        double buyMaxRequests = PaywallSettings.buyMaxRequests;
                        int premiumCounter = PreferenceStore.getInt(0, "premiumCounter") + 1;
                        int buyNumber = PreferenceStore.getInt(0, "mbuynumber");
                        boolean offeredPremium = PreferenceStore.getBoolean("offerPremium");
                        if (premiumCounter > buyPeriod && !offeredPremium && buyNumber < buyMaxRequests) {
                            // Counts the offer and restarts the period. Returning skips the rate
                            // check, so at most one screen opens per call.
                            PreferenceStore.putInt(buyNumber + 1, "mbuynumber");
                            PreferenceStore.putInt(0, "premiumCounter");
                            mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class));
                            mainActivity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                            return;
                        }
                        // Saved only when no offer was made, so the count keeps growing until the
                        // period is passed.
                        PreferenceStore.putInt(premiumCounter, "premiumCounter");
                    }
                    // Rate prompt, reached when the user is premium or no premium offer was made.
                    // rateCounter starts at 1 when unset, so with the default period 3 the first
                    // prompt comes on the third call (counter 2, 3, then 4 > 3). After a prompt it
                    // restarts from 0, so the next prompt comes on the fourth call.
                    double ratePeriod = PaywallSettings.rateRequestPeriod;
                    double rateMaxRequests = PaywallSettings.rateMaxRequests;
                    int rateCounter = PreferenceStore.getInt(1, "rateCounter") + 1;
                    int rateNumber = PreferenceStore.getInt(0, "mratenumber");
                    boolean offeredRate = PreferenceStore.getBoolean("offerRate");
                    if (rateCounter > ratePeriod && !offeredRate && rateNumber < rateMaxRequests) {
                        // mratenumber caps prompts at rateMaxRequests (default 2), and offerRate
                        // being true also blocks them.
                        PreferenceStore.putInt(rateNumber + 1, "mratenumber");
                        PreferenceStore.putInt(0, "rateCounter");
                        // A saved rating of 0 means none was stored. The in-app review starts only
                        // for a rating at or above rateThreshold (default 4.0), when Google Play
                        // services are available and the PremiumManager.isAvailable check passes.
                        // Every other case opens RateActivity.
                        float savedRating = PreferenceStore.getInstance().preferences.getFloat("savedRating", 0.0f);
                        if (savedRating > 0.0f && savedRating >= PaywallSettings.rateThreshold
                                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mainActivity) == ConnectionResult.SUCCESS
                                && PremiumManager.isAvailable(mainActivity, 2)) {
                            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mainActivity) == ConnectionResult.SUCCESS
                                    && PremiumManager.isAvailable(mainActivity, 2)) {
                                // Falls back to the activity itself when no application context is
                                // returned.
                                Context applicationContext = mainActivity.getApplicationContext();
                                if (applicationContext == null) {
                                    applicationContext = mainActivity;
                                }
                                ReviewService reviewService = new ReviewService(applicationContext);
                                ReviewManager reviewManager = new ReviewManager(reviewService);
                                ReviewService service = reviewManager.service;
                                Object[] logArgs = new Object[]{service.packageName};
                                ReviewLogger logger = ReviewService.logger;
                                logger.info("requestInAppReview (%s)", logArgs);
                                ServiceConnector connector = service.connector;
                                Task task;
                                // Without a connector the review cannot be requested, so the task
                                // fails at once with a ReviewException of code -1. Its message
                                // adds the text for -1 from ReviewErrors when that map has an
                                // entry.
                                if (connector == null) {
                                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                        ReviewLogger.formatMessage(logger.tag,
                                                "Play Store app is either not installed or not the official version",
                                                new Object[0]);
                                    }
                                    HashMap<Integer, String> messages = ReviewErrors.messages;
                                    Integer errorCode = -1;
                                    String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                                            !messages.containsKey(errorCode) ? ""
                                            : messages.get(errorCode)
                                            + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                            + ReviewErrors.codeNames.get(errorCode) + ")");
                                    task = Tasks.forException(new ReviewException(new Status(-1, message)));
                                } else {
                                    // Otherwise the request is posted to the connector's handler,
                                    // and it completes the source's task later.
                                    TaskCompletionSource source = new TaskCompletionSource<>();
                                    ReviewFlowRequest request = new ReviewFlowRequest(service,
                                            source, source);
                                    connector.getHandler().post(new ServiceRequest(connector, source, source, request));
                                    task = source.getTask();
                                }
                                // Both paths end here, so ReviewRequestListener receives either
                                // the immediate failure or the actual review result.
                                task.addOnCompleteListener(new ReviewRequestListener(23, reviewManager, mainActivity));
                            }
                        } else {
                            // Also reached for a missing or low rating, or when Play services or
                            // the availability check fail.
                            mainActivity.startActivity(new Intent(mainActivity, RateActivity.class));
                            mainActivity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                        }
                    } else {
                        // Saved only while the period has not passed; a prompt resets the counter
                        // to 0 instead.
                        PreferenceStore.putInt(rateCounter, "rateCounter");
                    }
                }
            }
        }
    }

    /**
     * Marks the rate offer as made. While offerRate stays true, the rate check in
     * paywallsDidFullyLoad never passes.
     */
    @Override
    public void onComplete(Task task) {
        PreferenceStore.putBoolean("offerRate", true);
    }

    /**
     * Placements are not handled.
     */
    @Override
    public void placementsDidFullyLoad(List list) {
    }

    /**
     * The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
     * site, so a checked exception is thrown without being declared. The method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
