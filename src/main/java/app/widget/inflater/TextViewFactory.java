/*
 * Builds a ResourceTextView for AppTextView's view name. It extracts the text attributes from the
 * XML attribute set and passes the first one's resource id to the view. The extracted map is also
 * stored on the view under ResourceIds.view_tag, so it can be read back from the view later.
 */
package app.widget.inflater;

import android.content.Context;
import android.util.AttributeSet;

import attributes.AttributeExtractor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.Pair;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reword.inflate.ResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import views.ResourceTextView;

import widgets.AppTextView;

public final class TextViewFactory implements ViewFactory<AppTextView> {

    public static final TextViewFactory INSTANCE = new TextViewFactory();
    /**
     * Both spellings of text are requested, plain and android-prefixed, and either one can supply
     * the id.
     */
    public static final Set<String> textAttributes = SetsKt.setOf(new String[]{"text", "android:text"});
    public static final String viewName = String.valueOf(Reflection.getOrCreateKotlinClass(AppTextView.class).getQualifiedName());

    @Override
    public String getViewName() {
        return viewName;
    }

    @Override
    public AppTextView createView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Integer textResId = null;
        Map<String, Integer> attributes;
        if (attrs != null) {
            attributes = AttributeExtractor.extractAttributes(attrs, textAttributes);
        } else {
            attributes = null;
        }
        // The first extracted text attribute supplies the resource id
        if (attributes != null) {
            List list = MapsKt.toList(attributes);
            if (list != null) {
                // firstOrNull follows the map's iteration order, so when both spellings are
                // present the chosen id depends on the map's order. An empty map leaves textResId
                // null.
                Pair pair = (Pair) CollectionsKt.firstOrNull(list);
                if (pair != null) {
                    textResId = (Integer) pair.getSecond();
                }
            }
        }
        // attrs may be null here, and a null textResId means no text resource id was found.
        ResourceTextView textView = new ResourceTextView(context, attrs, textResId);
        // The map is stored even when it is null, replacing any earlier tag under that key.
        textView.setTag(ResourceIds.view_tag, attributes);
        return textView;
    }
}
