/*
 * Gives a view-binding fragment Hilt injection. On attach it builds one context wrapper and
 * injects once through the component held by a lazily created FragmentComponentManager, and
 * getContext, the layout inflater and the default ViewModel factory are routed through Hilt too.
 * inject casts this to DiagnosticHomeFragment, so any other subclass throws ClassCastException on
 * attach.
 */
package app.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DiagnosticHiltFragment<E extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<E> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public ContextWrapper contextWrapper;
   public boolean fragmentContextFixDisabled;
   public boolean injected;

   public DiagnosticHiltFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Double-checked locking: the volatile field lets callers skip the lock once it is set, and the
    * second null check inside the lock stops two threads from creating two managers.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public final void ensureContextWrapper() {
      // Runs once per instance; later attaches reuse the first wrapper and the flag read at that
      // time.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      boolean hasContext;
      // With a null base context this returns null, unless the context fix is disabled, in which
      // case the wrapper built earlier is still returned.
      if (super.getContext() == null && !this.fragmentContextFixDisabled) {
         hasContext = false;
      } else {
         hasContext = true;
      }

      Object context;
      if (hasContext) {
         this.ensureContextWrapper();
         context = this.contextWrapper;
      } else {
         context = null;
      }

      return (Context)context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      // Both onAttach overloads call inject, and the flag keeps injection to a single run.
      if (!this.injected) {
         this.injected = true;
         ((SimpleDiagnosticInjector)this.generatedComponent()).injectSimpleDiagnosticFragment((DiagnosticHomeFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context gives views inflated by this fragment a
      // Hilt-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Reattaching to a different activity once the wrapper exists makes checkState throw
      // IllegalStateException; a first attach or the same activity passes.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
