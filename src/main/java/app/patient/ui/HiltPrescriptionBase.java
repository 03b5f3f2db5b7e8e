package app.patient.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import app.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link PrescriptionFragment}: wraps the fragment's context and injects the fragment
 * when it is attached.
 */
public abstract class HiltPrescriptionBase<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach or getContext call, and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    public boolean isContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads call inject.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first, then injection, on every attach; inject itself takes effect
        // only once.
        ensureContextWrapper();
        inject();
    }

    // Only set the context when its not set already to avoid the context wrapper wrapping another
    // context wrapper.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        // Its possible that the activity being attached to is different from the context wrapper
        // activity so verify that they are the same or fail fast.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @Nullable
    public Context getContext() {
        // With no base context the fragment reports none, unless the context fix is disabled, in
        // which case the wrapper is still returned.
        if (super.getContext() == null && !isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NotNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent's default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the parent inflater cloned with a context wrapper for this fragment.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Inject fragment
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so a call made during injection does not inject again.
            injected = true;
            PrescriptionFragmentInjector injector =
                    (PrescriptionFragmentInjector) generatedComponent();
            // Holds only when this is a PrescriptionFragment; any other subclass fails at this
            // cast.
            PrescriptionFragment injectableFragment =
                    (PrescriptionFragment) UnsafeCasts.unsafeCast(this);
            injector.injectPrescriptionFragment(injectableFragment);
        }
    }

    /** Returns the generated component held by the component manager. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component manager for this. */
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps it to one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
