/*
 * Rewrites a Firebase registrar's component list, keeping its order. Each component with a
 * non-null name is replaced by a copy whose factory is a ConsultationDetailsFragment built from
 * that name, the number 1 and the original component. Unnamed components pass through unchanged.
 */
package app.registrar;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import factories.ConsultationDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class NamedComponentRegistrar implements ComponentRegistrarProcessor {

    /** {@inheritDoc} */
    @SuppressWarnings({"cast", "SelfEquals", "unchecked"})
    @Override
    public List<Component<?>> processRegistrar(
            ComponentRegistrar realRegistrar) {
        // Results go into a new list, so the registrar's own list is never written to.
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : realRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // Named components get a factory bound to their name.
                component =
                        component.withFactory(
                                new ConsultationDetailsFragment(name, 1, component));
            }
            components.add(component);
        }
        return components;
    }
}
