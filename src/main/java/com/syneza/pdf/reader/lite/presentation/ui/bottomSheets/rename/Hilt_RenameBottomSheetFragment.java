/*
 * Hooks the rename bottom sheet into Hilt. A FragmentComponentManager is made lazily per instance,
 * and a wrapped host context is cached for getContext and the inflater. Injection happens once on
 * the first of the two onAttach overloads, which share the injectionDone flag. Unlike the other
 * sheets, ensureContextWrapper is private here, so subclasses cannot call it. The default view
 * model factory is wrapped by Hilt's fragment factory.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename;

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

import app.rename.FragmentRenameBottomSheetInflater;

public abstract class Hilt_RenameBottomSheetFragment<B extends ViewBinding> extends BaseBottomSheetDialogFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Lazily created through double-checked locking on componentLock; volatile makes the published
   * reference visible to every thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injectionDone = false;

  public Hilt_RenameBottomSheetFragment() {
    // Passes the rename sheet's inflater instance to the base class as its inflate function.
    super((kotlin.jvm.functions.Function3) FragmentRenameBottomSheetInflater.INSTANCE);
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        // Repeated under the lock so concurrent first calls still yield a single manager.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wrapper around the host context, created once and then returned by getContext.
   */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  @Override
  public final Context getContext() {
    // Gives null before attach; with the fix disabled, the null check is skipped and the cached
    // wrapper from an earlier attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs only while no wrapper exists, and reads the fix flag from that same host context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is flipped before inject() so the other attach overload or a later attach skips
    // injection.
    if (!injectionDone) {
      injectionDone = true;
      RenameBottomSheetFragment_GeneratedInjector injector = (RenameBottomSheetFragment_GeneratedInjector) generatedComponent();
      RenameBottomSheetFragment fragment = UnsafeCasts.<RenameBottomSheetFragment>unsafeCast(this);
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context so inflated views can resolve dependencies
    // from this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must target the same activity the cached wrapper was built for; a different
    // one throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      RenameBottomSheetFragment_GeneratedInjector injector = (RenameBottomSheetFragment_GeneratedInjector) generatedComponent();
      RenameBottomSheetFragment fragment = UnsafeCasts.<RenameBottomSheetFragment>unsafeCast(this);
      injector.inject();
    }
  }
}
