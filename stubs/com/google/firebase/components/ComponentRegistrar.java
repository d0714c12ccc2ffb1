// Stand-in for Firebase ComponentRegistrar: a library's list of components (ComponentSpec items).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
