/*
 * Adds Hilt injection to a data-binding fragment whose layout id is passed to the superclass.
 * Attaching builds one context wrapper and runs injection once through a lazily created
 * FragmentComponentManager, and getContext, the layout inflater and the default ViewModel factory
 * also go through Hilt. inject casts this to BmiHistoryAllFragment, so any other subclass throws
 * ClassCastException on attach.
 */
package app.bmi.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public ContextWrapper contextWrapper;
   public boolean fragmentContextFixDisabled;
   public boolean injected;

   public BaseHiltFragment(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * The volatile field plus a second null check inside the lock yields one manager even when
    * several threads call this at once.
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
      // Only the first call builds the wrapper and reads the context-fix flag; the flag keeps the
      // value read then.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext() {
      boolean hasContext;
      // Example: a null base context with the fix enabled returns null, while a null base context
      // with the fix disabled still returns the wrapper made earlier.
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
      // Hilt's fragment factory wraps the superclass factory, so ViewModels requested here can
      // receive injected dependencies.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      // Both onAttach overloads reach this, and the flag keeps the entry point from injecting
      // twice.
      if (!this.injected) {
         this.injected = true;
         ((BmiHistoryAllFragmentInjector)this.generatedComponent()).injectBmiHistoryAllFragment((BmiHistoryAllFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A null wrapper means a first attach; otherwise the wrapper's activity must be the same
      // instance, or checkState throws IllegalStateException.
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
