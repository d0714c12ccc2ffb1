package container;

// What a component factory gets: the components it depends on, by class.
public interface ComponentLookup {
    <T> T get(Class<T> type);
}
