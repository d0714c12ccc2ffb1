package ads;

// The ad formats asked of the ad SDKs.
public enum AdType {
    INTERSTITIAL
}
