package settings;

import androidx.work.n_2;

// The crash reporter's settings: expiresAt is an absolute time in ms; session holds the
// custom-exception event limit; on-demand uploads are limited to uploadRate per minute with an
// exponential backoff (backoffBase, backoffStepSeconds).
public final class CrashSettings {
    public final long expiresAt;
    public final n_2 session;
    public final FeatureFlags features;
    public final double uploadRate;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public CrashSettings(long expiresAt, n_2 session, FeatureFlags features, double uploadRate, double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
