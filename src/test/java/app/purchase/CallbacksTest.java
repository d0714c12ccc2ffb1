/*
 * Exercises the callback objects PaywallRateListener and CompactTraceCallbacks directly, through
 * their shared DEFAULT_INSTANCE or ones built with a number. The tests cover crash settings parsed
 * from JSON, stack trace trimming, crypto engine lookup, native library search across the app's
 * APKs, component wrapping and a set of small callbacks. Robolectric supplies the application, Uri
 * and SystemClock; a temporary folder holds the generated APK files.
 */
package app.purchase;

import static app.purchase.PaywallRateListener.*;
import static org.junit.Assert.*;

import analytics.AnalyticsComponent;
import android.net.Uri;
import android.os.SystemClock;
import com.belromex.intrace.App;
import components.ComponentSpec;
import components.NamedComponentFactory;
import container.ComponentLookup;
import datasource.SourceInputStream;
import datastore.DataCorruptionException;
import fileio.FilePath;
import java.io.*;
import java.security.*;
import java.util.*;
import java.util.zip.*;
import javax.crypto.*;
import nativelib.ZipEntryRef;
import org.json.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.CrashSettings;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    PaywallRateListener paywall = PaywallRateListener.DEFAULT_INSTANCE;
    CompactTraceCallbacks compact = CompactTraceCallbacks.DEFAULT_INSTANCE;

    @Test public void crashSettings() throws Exception {
        // cache_duration is in seconds: 100 gives an expiry 100_000 ms from now, checked within
        // 1000 ms.
        CrashSettings s = paywall.createConfig(null, new JSONObject("{cache_duration:100,on_demand_upload_rate_per_minute:5.5,"
                + "on_demand_backoff_base:2,on_demand_backoff_step_duration_seconds:30,session:{max_custom_exception_events:4},features:{collect_anrs:true}}"));
        assertEquals(System.currentTimeMillis() + 100_000, s.expiresAt, 1000);
        assertEquals(4, s.session.maxCustomExceptionEvents);
        // The rate and backoff base come back as doubles (2 prints as 2.0), while the step seconds
        // print as a whole number.
        assertEquals("5.5 2.0 30", s.uploadRate + " " + s.backoffBase + " " + s.backoffStepSeconds);
        // collectReports is on although the JSON does not name it, and collect_build_ids, absent
        // here, stays off.
        assertTrue(s.features.collectReports && s.features.collectAnrs && !s.features.collectBuildIds);
        // expires_at beats cache_duration; no session gives 8.
        s = paywall.createConfig(null, new JSONObject("{expires_at:1234,cache_duration:10,features:{}}"));
        assertEquals(1234, s.expiresAt);
        assertEquals(8, s.session.maxCustomExceptionEvents);
        // Fixed defaults, whatever the JSON.
        s = compact.createConfig(null, new JSONObject("{expires_at:1,features:{collect_anrs:true}}"));
        assertEquals(System.currentTimeMillis() + 3_600_000, s.expiresAt, 1000);
        assertEquals(8, s.session.maxCustomExceptionEvents);
        // The compact listener ignores expires_at and collect_anrs: the expiry is one hour from
        // now and the rates are fixed.
        assertEquals("10.0 1.2 60", s.uploadRate + " " + s.backoffBase + " " + s.backoffStepSeconds);
        assertTrue(s.features.collectReports && !s.features.collectAnrs && !s.features.collectBuildIds);
    }

    @Test public void absentFeaturesThrow() {
        // A missing features object fails the parse, while an empty one (as above) is accepted.
        assertThrows(JSONException.class, () -> paywall.createConfig(null, new JSONObject("{cache_duration:5}")));
    }

    /**
     * Builds n distinct frames with method names m0, m1, …, so each element can be checked by
     * identity.
     */
    static StackTraceElement[] frames(int n) {
        StackTraceElement[] f = new StackTraceElement[n];
        for (int i = 0; i < n; i++) f[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        return f;
    }

    /**
     * 1500 frames are cut to 1024: the first 512 stay (0 to 511) and the last 512 follow, starting
     * at 1500 - 512 = 988.
     */
    @Test public void deepTraceTrimmed() {
        StackTraceElement[] f = frames(1500);
        StackTraceElement[] t = paywall.trimStackTrace(f);
        assertEquals(1024, t.length);
        assertSame(f[511], t[511]);
        assertSame(f[988], t[512]);
        assertSame(f[1499], t[1023]);
        StackTraceElement[] exact = frames(1024);
        // At exactly 1024 frames nothing is cut, and the input array itself comes back.
        assertSame(exact, paywall.trimStackTrace(exact));
    }

    /**
     * Forty frames repeat a cycle of two frames twenty times; keeping the cycle ten times leaves
     * 20 frames plus the final one, 21 in all.
     */
    @Test public void cycleKeptTenTimes() {
        StackTraceElement[] pair = frames(3), f = new StackTraceElement[41];
        for (int i = 0; i < 40; i++) f[i] = pair[i % 2];
        f[40] = pair[2];
        StackTraceElement[] t = compact.trimStackTrace(f);
        assertEquals(21, t.length);
        for (int i = 0; i < 20; i++) assertSame(pair[i % 2], t[i]);
        assertSame(pair[2], t[20]);
        StackTraceElement[] plain = frames(5);
        // Without repeats the input array is returned as it is.
        assertSame(plain, compact.trimStackTrace(plain));
    }

    /**
     * The number passed to the constructor selects the kind of engine, so the same algorithm
     * lookup can yield a Cipher, Signature, KeyAgreement or KeyPairGenerator.
     */
    @Test public void cryptoEnginesByKind() throws Exception {
        assertTrue(new PaywallRateListener(4).getCryptoInstance("AES", null) instanceof Cipher);
        assertTrue(new PaywallRateListener(16).getCryptoInstance("SHA256withRSA", null) instanceof Signature);
        assertTrue(new CompactTraceCallbacks(5).getCryptoInstance("DH", null) instanceof KeyAgreement);
        assertTrue(new CompactTraceCallbacks(6).getCryptoInstance("RSA", null) instanceof KeyPairGenerator);
        // A given provider is passed through: the engine comes back from that provider.
        Provider p = Mac.getInstance("HmacSHA256").getProvider();
        assertSame(p, ((Mac) new PaywallRateListener(6).getCryptoInstance("HmacSHA256", p)).getProvider());
        p = MessageDigest.getInstance("SHA-256").getProvider();
        assertSame(p, ((MessageDigest) compact.getCryptoInstance("SHA-256", p)).getProvider());
        assertThrows(NoSuchAlgorithmException.class, () -> compact.getCryptoInstance("NO-SUCH", null));
    }

    /**
     * Writes a zip holding empty entries with the given names; only the names matter to the
     * library search.
     */
    File apk(String name, String... entries) throws IOException {
        File file = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test public void nativeLibraries() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String base = apk("base.apk", "classes.dex", "lib/x86/libother.so").getPath();
        String split = apk("split.apk", "lib/arm64-v8a/libtrace.so", "lib/x86/libtrace.so").getPath();
        // The test edits the application's info in place, so the source directories change without
        // reinstalling.
        var info = app.getApplicationInfo();
        info.sourceDir = base;
        info.splitSourceDirs = null;
        // With no splits only the base APK is listed; a split follows it.
        assertArrayEquals(new String[]{base}, getSourceDirs(app));
        info.splitSourceDirs = new String[]{split};
        assertArrayEquals(new String[]{base, split}, getSourceDirs(app));
        // Found in the second APK; the earliest listed ABI wins.
        ZipEntryRef ref = findNativeLibrary(app, new String[]{"mips", "arm64-v8a", "x86"}, "libtrace.so");
        assertEquals(split, ref.zipFile.getName());
        assertEquals("lib/arm64-v8a/libtrace.so", ref.entry.getName());
        // The caller owns the opened zip and closes it.
        closeQuietly(ref.zipFile);
        assertNull(findNativeLibrary(app, new String[]{"mips"}, "libtrace.so"));
        // Sorted so that the check does not depend on the order in which the ABIs are returned.
        String[] abis = listNativeLibAbis(app, "libtrace.so");
        Arrays.sort(abis);
        assertArrayEquals(new String[]{"arm64-v8a", "x86"}, abis);
        // closeQuietly accepts null and swallows an IOException from close.
        closeQuietly(null);
        closeQuietly(() -> { throw new IOException("swallowed"); });
    }

    @Test public void componentsWrapped() {
        AnalyticsComponent analytics = new AnalyticsComponent();
        // Answers every lookup with the same analytics component, so the result shows which lookup
        // was used.
        ComponentLookup lookup = new ComponentLookup() {
            public <T> T get(Class<T> type) {
                return type.cast(analytics);
            }
        };
        Set<Class<?>> provided = Set.of(String.class), none = Set.of();
        ComponentSpec named = new ComponentSpec("fa", provided, none, 1, 0, l -> "made", none);
        ComponentSpec unnamed = new ComponentSpec(null, provided, none, 0, 0, l -> "other", none);
        // The named spec is rebuilt with a wrapping factory, while the unnamed one is passed on as
        // the same object in the same position.
        List<?> wrapped = paywall.wrapComponents(() -> Arrays.asList(named, unnamed));
        ComponentSpec rebuilt = (ComponentSpec) wrapped.get(0);
        assertEquals(Arrays.asList(rebuilt, unnamed), wrapped);
        assertEquals("fa", rebuilt.name);
        assertSame(provided, rebuilt.providedInterfaces);
        // The wrapping factory keeps the name and interfaces, has kind 13 and still returns what
        // the original factory made.
        assertEquals(13, ((NamedComponentFactory) rebuilt.factory).kind);
        assertEquals("made", rebuilt.factory.getAnalyticsConnector(lookup));
        assertSame(analytics, paywall.getAnalyticsConnector(lookup));
    }

    @Test public void smallCallbacks() throws Exception {
        DataCorruptionException corrupt = new DataCorruptionException("bad");
        // throwAsIs rethrows the very exception it is given.
        assertSame(corrupt, assertThrows(DataCorruptionException.class, () -> paywall.throwAsIs(corrupt)));
        // A path counts as a class file when its name ends in .class, matched without case, with
        // either slash style; a directory named b.class does not count, and neither does a bare
        // "C:".
        assertFalse(notClass("/a/b/Main.class"));
        assertTrue(notClass("/a/b.class/c.txt"));
        assertFalse(notClass("C:\\dir\\Main.CLASS"));
        assertFalse(notClass("Main.class"));
        assertTrue(notClass("C:"));
        Uri uri = Uri.parse("file:///data/value");
        // Only the first line is read and parsed: " 42 " gives 42L, "2.5" a Double, "ok " the
        // trimmed text and empty input null.
        assertEquals(42L, compact.readFirstLine(uri, source(" 42 \n7\n")));
        assertEquals(2.5, compact.readFirstLine(uri, source("2.5")));
        assertEquals("ok", compact.readFirstLine(uri, source("ok \n1")));
        assertNull(compact.readFirstLine(uri, source("")));
        // Exact equality holds because Robolectric's SystemClock does not move by itself during
        // the test; the compact listener uses wall-clock time instead.
        assertEquals(SystemClock.elapsedRealtime(), paywall.getTime());
        assertEquals(System.currentTimeMillis(), compact.getTime(), 1000);
        // The compact listener refuses rules and screens, and its purchase callbacks take null
        // without throwing.
        assertFalse(compact.shouldPerformRule(null));
        assertFalse(compact.shouldShowScreen(null));
        compact.onPurchaseCompleted(null, null);
        compact.onPurchasesUpdated(null, Collections.emptyList());
    }

    static boolean notClass(String path) {
        return CompactTraceCallbacks.isNotClassFile(new FilePath(path));
    }

    /**
     * Wraps the text's bytes in the platform's default charset as a source stream.
     */
    static SourceInputStream source(String text) {
        return new SourceInputStream(new ByteArrayInputStream(text.getBytes()));
    }
}
