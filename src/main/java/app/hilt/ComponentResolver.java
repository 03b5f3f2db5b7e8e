package app.hilt;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentResolver {
    /**
     * Unwraps component managers recursively until a GeneratedComponent is reached.
     */
    public static <T> T get(Object componentHolder, Class<T> cls) {
        if (componentHolder instanceof GeneratedComponent) {
            // Throws ClassCastException if the component is not a cls.
            return cls.cast(componentHolder);
        }
        if (componentHolder instanceof GeneratedComponentManager) {
            return get(((GeneratedComponentManager<?>) componentHolder).generatedComponent(), cls);
        }
        // A null holder fails earlier with NullPointerException at getClass().
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", componentHolder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }
}
