package components;

import container.ComponentLookup;

// Kind 13 is the factory that wrapComponents installs for a named component; it hands on to the component's own
// factory.
public final class NamedComponentFactory implements InstanceFactory {
    public final int kind;
    public final String name;
    public final ComponentSpec component;

    public NamedComponentFactory(int kind, String name, ComponentSpec component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object getAnalyticsConnector(ComponentLookup lookup) {
        return component.factory.getAnalyticsConnector(lookup);
    }
}
