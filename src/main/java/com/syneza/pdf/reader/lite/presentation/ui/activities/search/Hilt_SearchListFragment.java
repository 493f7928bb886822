/*
 * Adds Hilt support to the search list fragment. It lazily builds a FragmentComponentManager,
 * hands out a context wrapper tied to that manager, and injects the fragment on its first attach.
 * Both onAttach overloads run the same steps: create the wrapper if needed, then inject once,
 * guarded by the injected flag. getContext and onGetLayoutInflater return wrapped contexts, so
 * lookups and inflation from this fragment resolve against the fragment component. The Activity
 * overload also checks that an existing wrapper still belongs to the activity being attached.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syneza.base.view.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import searchbinding.SearchListBindingInflater;

public abstract class Hilt_SearchListFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManagerHolder {

  /**
   * Built by the first onAttach or getContext that finds it null, then reused for the life of the
   * instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
   * after the fragment has lost its host.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchListFragment() {
    super((kotlin.jvm.functions.Function3) SearchListBindingInflater.INSTANCE);
  }

  @Override
  public final Object generatedComponent() {
    // Uses the same double-checked creation as componentManager, so whichever of the two methods
    // runs first builds the manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }

    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  private void initContextWrapper() {
    // The null guard makes repeated attaches reuse the first wrapper. The flag is read from the
    // unwrapped host context at that same moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null; with the
    // flag true it returns the existing wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Attach can happen again on the same instance, but the flag keeps injection to a single run
    // per instance.
    if (!injected) {
      injected = true;
      SearchListFragment_GeneratedInjector injector =
          (SearchListFragment_GeneratedInjector) generatedComponent();
      UnsafeCasts.<SearchListFragment>unsafeCast(this);
      injector.injectSearchListFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapped context, so views inflated for this fragment see the
    // fragment component.
    return superLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fresh instance with no wrapper always passes. Otherwise the wrapper's activity must be the
    // one now attaching, or checkState throws with the message below.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      SearchListFragment_GeneratedInjector injector =
          (SearchListFragment_GeneratedInjector) generatedComponent();
      UnsafeCasts.<SearchListFragment>unsafeCast(this);
      injector.injectSearchListFragment();
    }
  }
}
