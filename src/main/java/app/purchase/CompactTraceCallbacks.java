/*
 * Bundles several unrelated callback roles in one class, with the kind field choosing which JCA
 * engine getCryptoInstance creates. It supplies wall-clock time and default crash settings that
 * ignore any JSON. It also has a stack-trace trimmer that collapses repeated frame cycles, a
 * single-line input parser, and Apphud and billing callbacks that decline every rule and ignore
 * purchases. A static helper tests whether a path's last segment names a .class file.
 */
package app.purchase;

import android.content.Context;
import android.net.Uri;

import clock.Clock;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.apphud.sdk.ApphudPurchaseResult;
import com.apphud.sdk.ApphudRuleCallback;
import com.apphud.sdk.internal.domain.model.Rule;

import compat.CompatListener;

import crypto.EngineFactory;

import datasource.SourceInputStream;

import fileio.ByteSequence;
import fileio.FilePath;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.List;

import javax.crypto.KeyAgreement;

import loader.Parser;

import org.json.JSONObject;

import pathutil.PathDefaults;
import pathutil.PathSeparators;

import settings.CrashSettings;
import settings.SessionData;
import settings.FeatureFlags;
import settings.SettingsParser;

import text.StringChecks;

import timesource.TimeSource;

import trace.StackTraceTrimmer;

import util.ValueParser;

public final class CompactTraceCallbacks implements ApphudRuleCallback, PurchasesUpdatedListener, Clock, EngineFactory, SettingsParser, StackTraceTrimmer, CompatListener, Parser {
    /**
     * Kind 15 matches no case in getCryptoInstance, so this shared instance creates MessageDigest
     * engines.
     */
    public static final CompactTraceCallbacks DEFAULT_INSTANCE = new CompactTraceCallbacks(15);
    /**
     * Only getCryptoInstance reads this: 5 selects KeyAgreement, 6 selects KeyPairGenerator, and
     * any other value selects MessageDigest.
     */
    public final int kind;

    public CompactTraceCallbacks(int kind) {
        this.kind = kind;
    }

    // Takes the last segment of the path and checks that it is not a .class file.
    public static final boolean isNotClassFile(FilePath path) {
        FilePath root = PathDefaults.ROOT;
        ByteSequence bytes = path.bytes;
        // The alternate separator is searched only when the primary one appears nowhere in the
        // path.
        int index = ByteSequence.lastIndexOf(bytes, PathSeparators.SEPARATOR);
        if (index == -1) {
            index = ByteSequence.lastIndexOf(path.bytes, PathSeparators.ALT_SEPARATOR);
        }
        if (index != -1) {
            bytes = ByteSequence.substring(bytes, index + 1, 0, 2);
        } else {
            // With no separator, a path that has a drive letter and is only two bytes long is
            // given an empty name, so it counts as not a class file.
            if (path.driveLetter() != null && bytes.size() == 2) {
                bytes = ByteSequence.EMPTY;
            }
        }
        return !StringChecks.endsWith(bytes.utf8(), ".class", true);
    }

    /**
     * The timeSource is not used. Expiry is one hour from now (3600000 ms), with 8 custom
     * exception events per session, reports collected, and ANRs and build IDs off. The upload
     * rate, backoff base and step seconds are 10.0, 1.2 and 60, the same values
     * PaywallRateListener.createConfig falls back to when JSON keys are missing.
     */
    public static CrashSettings createDefaultConfig(TimeSource timeSource) {
        SessionData sessionData = new SessionData(8);
        FeatureFlags features = new FeatureFlags(true, false, false);
        return new CrashSettings(System.currentTimeMillis() + 3600000, sessionData, features, 10.0d, 1.2d, 60);
    }

    // Collapses repeated cycles of frames, copying only the first few repetitions.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Maps each frame to the index where it was last seen, so a repeat at index i whose
        // previous index is p suggests a cycle of length i - p.
        HashMap map = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        int repeatCount = 1;
        for (int index = 0; index < elements.length; index++) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) map.get(element);
            if (previous != null) {
                int previousIndex = previous.intValue();
                int span = index - previousIndex;
                // The candidate cycle is compared only when a full copy of it fits before the end
                // of the array.
                if (index + span <= elements.length) {
                    boolean repeated = false;
                    for (int offset = 0; offset < span; offset++) {
                        repeated = elements[previousIndex + offset].equals(elements[index + offset]);
                        if (!repeated) {
                            break;
                        }
                    }
                    // Example: A B A B A B. At index 2, A was seen at 0, so the span is 2 and
                    // elements 2..3 equal 0..1. The pair is copied and the loop resumes at index
                    // 4, where the same happens. Nothing is dropped and the input array is
                    // returned.
                    if (repeated) {
                        int length = index - previous.intValue();
                        // Only the first nine repeats after the original are copied. So a
                        // two-frame cycle repeated twelve times keeps ten cycles, 20 of 24 frames,
                        // and later repeats are skipped without copying.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, count, length);
                            count += length;
                            repeatCount++;
                        }
                        map.put(element, Integer.valueOf(index));
                        // Moves to the last frame of the matched cycle so the loop increment lands
                        // just past it, whether or not the cycle was copied.
                        index = (index + length) - 1;
                        continue;
                    }
                }
            }
            trimmed[count] = elements[index];
            count++;
            map.put(element, Integer.valueOf(index));
            // Any frame that does not start a matched repeat resets the run, so a new cycle again
            // gets nine copies.
            repeatCount = 1;
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // The original array is returned when no frame was dropped.
        return count < elements.length ? result : elements;
    }

    /**
     * A null provider uses the platform's default provider lookup. An unknown algorithm raises
     * NoSuchAlgorithmException.
     */
    @Override
    public Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (this.kind) {
            case 5:
                if (provider == null) {
                    return KeyAgreement.getInstance(algorithm);
                }
                return KeyAgreement.getInstance(algorithm, provider);
            case 6:
                return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                }
                return MessageDigest.getInstance(algorithm, provider);
        }
    }

    /**
     * Wall-clock milliseconds, unlike PaywallRateListener, which uses time since boot.
     */
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * Only the first line is read and passed to ValueParser.parse. For an empty stream readLine
     * gives null. The uri is unused.
     */
    @Override
    public Object readFirstLine(Uri uri, SourceInputStream input) throws IOException {
        return ValueParser.parse(new BufferedReader(new InputStreamReader(input)).readLine());
    }

    /**
     * The JSON is ignored, and every call returns fresh defaults.
     */
    @Override
    public CrashSettings createConfig(TimeSource timeSource, JSONObject json) {
        return createDefaultConfig(timeSource);
    }

    /**
     * Both rule checks return false for every rule.
     */
    @Override
    public boolean shouldPerformRule(Rule rule) {
        return false;
    }

    @Override
    public boolean shouldShowScreen(Rule rule) {
        return false;
    }

    /**
     * Purchase results and billing updates are ignored.
     */
    @Override
    public void onPurchaseCompleted(Rule rule, ApphudPurchaseResult apphudPurchaseResult) {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
    }

    /**
     * Sets kind 14, which getCryptoInstance treats like the default MessageDigest case. The
     * application context is fetched but not kept.
     */
    public CompactTraceCallbacks(Context context) {
        this.kind = 14;
        context.getApplicationContext();
    }
}
