/*
 * Creates a ResourceTabLayout for the view name that TabLayoutFactory reports, which is
 * TabLayout's qualified class name. A single shared INSTANCE serves every call, and attrs may be
 * null.
 */
package app.widget.inflater;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.ResourceTabLayout;

public final class TabLayoutFactory implements ViewFactory<TabLayout> {

    public static final TabLayoutFactory INSTANCE = new TabLayoutFactory();
    /**
     * Computed once through Kotlin reflection. If the qualified name is null, String.valueOf turns
     * it into the text null instead of returning null.
     */
    public static final String viewName = String.valueOf(Reflection.getOrCreateKotlinClass(TabLayout.class).getQualifiedName());

    @Override
    public String getViewName() {
        return viewName;
    }

    @Override
    public TabLayout createView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ResourceTabLayout(context, attrs);
    }
}
