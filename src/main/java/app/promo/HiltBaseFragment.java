/*
 * Provides Hilt injection for a data-bound bottom-sheet fragment. It lazily builds a fragment
 * component manager, wraps the host context so lookups go through the fragment, and injects the
 * fragment when it attaches. Both onAttach overloads build the context wrapper before calling
 * inject(). inject() casts the generated component to PromoBottomSheetInjector and passes this
 * fragment as a PromoBottomSheetFragment. getContext, the layout inflater and the default
 * ViewModel factory all route through Hilt's wrapper or factory, and the wrapper and the injected
 * flag are state kept from the first attach.
 */
package app.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base for {@link PromoBottomSheetFragment}: wraps the fragment context and injects the fragment on attach. */
@SuppressWarnings("UnknownNullness")
public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Context wrapper created for this fragment on first use.
     */
    public ContextWrapper contextWrapper;

    /** True if the fragment getContext() fix is disabled by a flag. */
    public boolean fragmentContextFixDisabled;

    /**
     * Built lazily by componentManager(); volatile so the double-checked locking there never hands
     * another thread a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so inject() does nothing when both onAttach overloads run
     * during one attach.
     */
    public boolean injected = false;

    public HiltBaseFragment(int resLayoutId) {
        super(resLayoutId);
    }

    /**
     * Returns the generated component held by the component manager.
     */
    @SuppressWarnings("BanLanguageInexactAnnotations")
    @Override

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unsynchronized null check skips the lock once the manager exists; the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Overridable hook; componentManager() calls it at most once per fragment.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Creates the context wrapper once and reads whether the getContext() fix is disabled.
     */
    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the wrapper
        // built from the first host context.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag is false until the first ensureContextWrapper(), so before attach this returns
        // null; once the flag is read as set, a null host context still returns the kept wrapper.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Injects this fragment through the generated component, at most once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PromoBottomSheetInjector) generatedComponent()).injectPromoBottomSheetFragment((PromoBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is already set when the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must wrap this same activity; attaching to a
        // different activity fails here because the wrapper and the injected objects belong to the
        // first one.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the fragment rather than
        // the plain host context.
        return original.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, /*fragment=*/ this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the superclass factory passed as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
