package base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.BaseFragment;

/**
 * Base of the older screens that take their texts from the locale cache: the layout and init of
 * {@link BaseFragment}, then the screen's texts once its views are bound.
 */
public abstract class BaseContentFragment extends BaseFragment {
    /** Sets the screen's texts from the locale cache. */
    public abstract void setLocaleTextFromCache();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLocaleTextFromCache();
    }
}
