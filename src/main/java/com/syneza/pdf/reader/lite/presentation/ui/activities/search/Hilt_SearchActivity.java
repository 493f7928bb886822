/*
 * Gives the search screen's activity Hilt injection on top of BaseActivity. The constructor passes
 * a binding inflater to the base class and registers a listener that runs when a context becomes
 * available. A component manager is created lazily under a lock. It backs generatedComponent,
 * onCreate's lookup of the SavedStateHandleHolder and the ViewModel factory. onCreate fetches that
 * holder only when the application hosts a Hilt component, and onDestroy clears it, so the holder
 * spans the activity's lifetime.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syneza.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import listeners.ActivityContextListener;

import searchbinding.SearchBindingInflater;

public abstract class Hilt_SearchActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager makes a fully built manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchActivity() {
    super((kotlin.jvm.functions.Function1) SearchBindingInflater.INSTANCE);
    // Runs this activity's injection once a context is available
    addOnContextAvailableListener(new ActivityContextListener(this, 7));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // keeps two racing threads from each building a manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models get their dependencies injected, while
    // other view models still go through the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a Hilt component manager, the holder stays null, and onDestroy
    // then has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so this activity's default extras are handed
      // over before any SavedStateHandle-backed view model is made.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
