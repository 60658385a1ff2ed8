// Stand-in for Firebase A/B Testing's com.google.firebase.abt.component.AbtRegistrar (firebase-abt is not served).
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class AbtRegistrar implements ComponentRegistrar {
    /** The component factory: builds the A/B testing component from the container's Context. */
    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }

    @Override
    public List<Component<?>> getComponents() {
        // Only Context is a dependency here; the real registrar also takes an optional
        // AnalyticsConnector and registers a library version component.
        return Collections.<Component<?>>singletonList(
                Component.builder(AbtComponent.class)
                        .name("fire-abt")
                        .add(Dependency.required(Context.class))
                        .factory(AbtRegistrar::a)
                        .build());
    }
}
