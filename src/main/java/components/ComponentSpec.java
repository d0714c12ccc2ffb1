package components;

import java.util.Set;

// A component as a registrar declares it: name (null for unnamed ones), the interfaces it provides,
// the ones it needs, instantiation (e.g. lazy or eager), type and the events it publishes; factory
// makes the instance.
public final class ComponentSpec {
    public final String name;
    public final Set<Class<?>> providedInterfaces;
    public final Set<Class<?>> dependencies;
    public final int instantiation;
    public final int type;
    public final InstanceFactory factory;
    public final Set<Class<?>> publishedEvents;

    public ComponentSpec(String name, Set<Class<?>> providedInterfaces, Set<Class<?>> dependencies, int instantiation, int type, InstanceFactory factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
