package analytics;

// The analytics connector component that FirebaseAppHolder hands out.
public final class AnalyticsComponent {
}
