/*
 * Tests interstitial loading, show order, retry limits and the premium path of AdManager against
 * ad SDK classes whose static fill flags decide whether a load succeeds. Every test starts
 * MainActivity so the activity creates its manager, and reads the failure counters through
 * failures.
 */
package com.belromex.intrace.extensions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.tasks.TaskRunner;
import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import prefs.PreferenceStore;
import screens.InterstitialTask;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The fill flags and consent state are static, so they are reset before each test.
     */
    @Before public void reset() {
        InterstitialAd.fill = InterstitialAdLoader.fill = false;
        UserMessagingPlatform.getConsentInformation(null).updated = false;
    }

    static void idle(int s) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s)); }

    static AdManager start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        assertSame(a, a.adManager.activity);
        return a.adManager;
    }

    /**
     * Joins the two counters as text, e.g. 2 and 2 become 22.
     */
    static String failures(AdManager m) { return m.googleFailures + "" + m.yandexFailures; }

    @Test public void interstitials() {
        AdManager m = start();
        assertTrue(m.consentInformation.canRequestAds());
        // Nothing filled: each SDK asked once at start and once after consent on resume.
        assertEquals("22", failures(m));
        InterstitialAd.fill = InterstitialAdLoader.fill = true;
        // Ten seconds of looper time let pending retries load both ads now that loads fill.
        idle(10);
        TaskRunner show = new TaskRunner(new InterstitialTask(m.activity), 16);
        // The first run shows googleInterstitial and leaves yandexInterstitial; with the first
        // cleared, the next shows the second; with both cleared, the third shows nothing but both
        // fields then hold fresh, unshown ads.
        show.run();
        assertTrue(m.googleInterstitial.shown && !m.yandexInterstitial.shown);
        m.googleInterstitial = null;
        show.run();
        assertTrue(m.yandexInterstitial.shown);
        m.yandexInterstitial = null;
        show.run();
        assertFalse(m.googleInterstitial.shown || m.yandexInterstitial.shown);
    }

    @Test public void retriesCapped() {
        AdManager m = new AdManager(start().activity, null);
        m.loadInterstitial();
        String s = failures(m);
        // One load per SDK gives 11, each of the next three waits adds one attempt per SDK up to
        // 44, and a further 600 s brings no more attempts.
        for (int t : new int[]{10, 10, 60, 600}) {
            idle(t);
            s += " " + failures(m);
        }
        assertEquals("11 22 33 44 44", s);
    }

    @Test public void premiumNoAds() {
        PreferenceStore.getInstance().preferences.edit().putBoolean("premium", true)
                .putLong("premiumTime", System.currentTimeMillis()).apply();
        InterstitialAd.fill = InterstitialAdLoader.fill = true;
        AdManager m = start();
        // With premium set and fills available, even a show run leaves the consent info and both
        // ads unset.
        new TaskRunner(new InterstitialTask(m.activity), 16).run();
        assertNull(m.consentInformation);
        assertNull(m.googleInterstitial);
        assertNull(m.yandexInterstitial);
    }
}
