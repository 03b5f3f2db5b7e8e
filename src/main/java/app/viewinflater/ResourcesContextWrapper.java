package app.viewinflater;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/* Always resolves resources through the application context. */
public final class ResourcesContextWrapper extends ContextWrapper {
    public ResourcesContextWrapper(Context context) {
        super(context);
        // The check runs after super(), since Java requires super() first.
        Intrinsics.checkNotNullParameter(context, "baseContext");
    }

    @Override
    public Resources getResources() {
        // Bypasses the base context's own resources, so any overrides made there are ignored.
        Resources resources = getApplicationContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }
}
