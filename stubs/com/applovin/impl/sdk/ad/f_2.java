// Stand-in for AppLovin's f_2: kind 13 is the factory that wrapComponents installs for a named
// component; it hands on to the component's own factory.
package com.applovin.impl.sdk.ad;

import components.ComponentSpec;
import components.InstanceFactory;
import container.ComponentLookup;

public final class f_2 implements InstanceFactory {
    public final int kind;
    public final String name;
    public final ComponentSpec component;

    public f_2(int kind, String name, ComponentSpec component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }

    @Override
    public Object getAnalyticsConnector(ComponentLookup lookup) {
        return component.factory.getAnalyticsConnector(lookup);
    }
}
