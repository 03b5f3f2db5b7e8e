package app.widget.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A contract for creating a View subtype from a context and an attribute set, paired with the view
 * name that the factory handles.
 */
public interface ViewFactory<T extends View> {
    T createView(Context context, AttributeSet attributeSet);

    String getViewName();
}
