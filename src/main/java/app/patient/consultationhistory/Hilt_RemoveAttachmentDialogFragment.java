/*
 * Dialog-fragment base that sets up Hilt for RemoveAttachmentDialogFragment: it wraps the
 * fragment's context in a Hilt-aware ContextWrapper, lazily builds a FragmentComponentManager and
 * injects the fragment once. On attach, initializeComponentContext builds the wrapper and then
 * inject() obtains the generated component, casts it to the generated injector and injects the
 * subclass. getContext and the layout inflater both hand out wrapped contexts, and the default
 * ViewModel factory is routed through Hilt's fragment factory. The wrapper must exist before
 * injection runs, which is why both onAttach overloads initialize it first.
 */
package app.patient.consultationhistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RemoveAttachmentDialogFragment<T extends ViewDataBinding> 
    extends BaseBindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this fragment, created on first attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once when the wrapper is built; when true, getContext skips its null check and returns
   * the stored wrapper even after the fragment loses its context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated attach calls inject only once.
   */
  public boolean injected = false;

  public Hilt_RemoveAttachmentDialogFragment(int frag) {
    super(frag);
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, and null is returned unless the flag says to
    // keep handing out the wrapper.
    if  (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so any nested call to inject() returns at once.
      injected = true;
      ((RemoveAttachmentDialogFragment_GeneratedInjector) this.generatedComponent()).injectRemoveAttachmentDialogFragment((RemoveAttachmentDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Built only once, so a later attach reuses this wrapper around the first context; the
      // Activity overload checks for that case.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() returns the attached context when the
    // wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with a Hilt wrapper around it, so views inflated by this fragment
    // get a Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws when a wrapper already exists but belongs to a different activity, as happens when
    // the fragment is attached again to a new activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
