/*
 * Adds Hilt injection to the sorting bottom sheet. On attach it wraps the host context and creates
 * a FragmentComponentManager lazily under a lock. It then runs the injector from that component,
 * at most once per instance. Afterwards getContext, the layout inflater and the default view-model
 * factory all hand out that wrapper and component, so they rely on attach having run first.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syneza.base.view.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import sortingsheet.SortingLayout;

/**
 * A fragment that inherits from BaseBottomSheetDialogFragment that is also hilt-injected.
 */
public abstract class Hilt_SortingBottomSheetFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> implements GeneratedComponentManagerHolder {

  /** The Hilt context wrapper around the fragment's base context. */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper first runs, so until then getContext returns null
   * whenever the base context is missing.
   */
  public boolean contextFixDisabled;

  /** The lazily-initialized FragmentComponentManager. */
  public volatile FragmentComponentManager fragmentComponentManager;

  /** Guards creation of the component manager. */
  public final Object lock = new Object();

  /**
   * Set before inject() so that whichever onAttach overload runs first does the injection and the
   * other one skips it.
   */
  public boolean injected = false;

  public Hilt_SortingBottomSheetFragment() {
    super((kotlin.jvm.functions.Function3) SortingLayout.layoutId);
  }

  /**
   * Only the first call fills both fields; later calls keep them unchanged, even after the
   * fragment detaches.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second null check inside the lock stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  /** Returns the generated component, creating the component manager on first use. */
  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before any attach, a null base context gives null; once the wrapper exists and the
    // fix flag is true, that earlier wrapper is returned even with no base context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // For an activity host the framework's onAttach(Context) also calls onAttach(Activity), so
    // injection normally happens there and the check below then finds injected already true.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SortingBottomSheetFragment_GeneratedInjector injector = ((SortingBottomSheetFragment_GeneratedInjector) generatedComponent());
      SortingBottomSheetFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper around the inflater's own context, so views inflated from
    // it resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper from an earlier attach exists but belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SortingBottomSheetFragment_GeneratedInjector injector = ((SortingBottomSheetFragment_GeneratedInjector) generatedComponent());
      SortingBottomSheetFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject();
    }
  }

}
