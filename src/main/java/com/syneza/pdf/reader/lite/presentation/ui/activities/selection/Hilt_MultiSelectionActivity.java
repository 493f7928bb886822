/*
 * Gives the multi-selection activity Hilt injection on top of BaseActivity, in the same way as the
 * search activity. The constructor supplies a binding inflater and registers a context-available
 * listener. A lazily built component manager backs generatedComponent and the view model factory.
 * onCreate obtains the SavedStateHandleHolder when the application hosts a Hilt component, and
 * onDestroy clears it. The base class's back callback is overridden to close the activity.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection;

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

import multiselection.ActivityMultiSelectionBindingInflater;

public abstract class Hilt_MultiSelectionActivity<VB extends ViewBinding> extends BaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  public Hilt_MultiSelectionActivity() {
    super((kotlin.jvm.functions.Function1) ActivityMultiSelectionBindingInflater.INSTANCE);
    // Runs this activity's injection once a context is available
    addOnContextAvailableListener(new ActivityContextListener(this, 8));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so calling this first also creates the manager.
    return ((GeneratedComponentManager) componentManager()).generatedComponent();
  }

  @Override
  public void onBackPressedClicked() {
    // Back simply ends this activity with finish and runs no other handling first.
    finish();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: only one thread builds the manager, and later calls return the
    // volatile field without locking.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * These fields sit below the methods, but their initializers still run right after super returns
   * and before the constructor body, so the lock exists before any call can reach
   * componentManager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a Hilt component. Otherwise it stays
    // null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, which gives SavedStateHandle-backed view models
      // this activity's default creation extras.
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
