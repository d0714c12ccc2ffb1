package providers;

// The process-wide provider factory; startup checks that it exists.
public final class ProviderFactory {
    public static final ProviderFactory instance = new ProviderFactory();
}
