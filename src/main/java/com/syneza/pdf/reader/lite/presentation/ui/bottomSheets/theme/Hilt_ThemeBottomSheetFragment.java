/*
 * Gives the theme bottom sheet Hilt injection. Attach wraps the host context and creates the
 * FragmentComponentManager lazily under a lock. The injector from its component then runs once per
 * instance, guarded by injected. getContext, the layout inflater and the default view-model
 * factory all route through that wrapper and component, so they depend on attach having run first.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme;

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

import themesheet.ThemeLayout;

/**
 * A fragment that inherits from BaseBottomSheetDialogFragment that is also hilt-injected.
 */
public abstract class Hilt_ThemeBottomSheetFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> implements GeneratedComponentManagerHolder {

  /** The Hilt context wrapper around the fragment's base context. */
  public ContextWrapper contextWrapper;

  /**
   * Defaults to false and only ensureContextWrapper sets it, so getContext returns null for a
   * missing base context until the wrapper has been built.
   */
  public boolean contextFixDisabled;

  /** The lazily-initialized FragmentComponentManager. */
  public volatile FragmentComponentManager fragmentComponentManager;

  /** Guards creation of the component manager. */
  public final Object lock = new Object();

  /**
   * Flipped before inject() so that a later attach, or the nested onAttach(Activity) call, does
   * not inject a second time.
   */
  public boolean injected = false;

  public Hilt_ThemeBottomSheetFragment() {
    super((kotlin.jvm.functions.Function3) ThemeLayout.layoutId);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists; the repeated check under the lock
    // keeps concurrent first callers from creating two managers.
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
    // With no base context and the fix flag false the result is null; with the flag true and a
    // wrapper built earlier, that earlier wrapper is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt view models be created from this fragment's component, with the inherited factory
    // passed in alongside for other view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fills both fields only while contextWrapper is null, so the context captured at the first
   * attach is kept for the fragment's lifetime.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // For an activity host this super call reaches onAttach(Activity), which normally performs the
    // injection, so the check below then finds injected already true.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ThemeBottomSheetFragment_GeneratedInjector injector = ((ThemeBottomSheetFragment_GeneratedInjector) generatedComponent());
      ThemeBottomSheetFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when a wrapper from an earlier attach exists but belongs to a different activity,
    // meaning the fragment was kept across an activity change.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ThemeBottomSheetFragment_GeneratedInjector injector = ((ThemeBottomSheetFragment_GeneratedInjector) generatedComponent());
      ThemeBottomSheetFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject();
    }
  }

}
