package components;

import container.ComponentLookup;

// Makes a component's instance from its dependencies; the factory of every ComponentSpec.
// PaywallRateListener's gives the analytics connector, hence the name.
public interface InstanceFactory {
    Object getAnalyticsConnector(ComponentLookup lookup);
}
