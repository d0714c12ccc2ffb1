package settings;

// The crash reporter's settings: expiresAt is an absolute time in ms; session holds the
// custom-exception event limit; on-demand uploads are limited to uploadRate per minute with an
// exponential backoff (backoffBase, backoffStepSeconds).
public final class CrashSettings {
    public final long expiresAt;
    public final SessionData session;
    public final FeatureFlags features;
    public final double uploadRate;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public CrashSettings(long expiresAt, SessionData session, FeatureFlags features, double uploadRate, double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
