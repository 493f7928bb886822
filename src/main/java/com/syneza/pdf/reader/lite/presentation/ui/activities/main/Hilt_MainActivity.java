/*
 * Base activity that hands the main binding inflater to BaseActivity and registers a context
 * listener at construction. It builds a single ActivityComponentManager lazily, with
 * double-checked locking. onCreate takes the saved-state holder from that manager, and onDestroy
 * clears it. ViewModel creation is routed through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main;

import app.listeners.MainInflater;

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

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees the value written inside the lock also sees a fully built
   * manager; null until componentManager is first called.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false, and nothing in this class changes it.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    super((kotlin.jvm.functions.Function1) MainInflater.INSTANCE);
    // Registered in the constructor so the listener is in place before the context becomes
    // available, which precedes onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this, 3));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips locking once the manager exists; the locked recheck stops two
    // racing threads from each constructing one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a GeneratedComponentManager, the holder stays null, and onDestroy
    // then skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are attached only while the holder is invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Null until onCreate assigns it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(Hilt_MainActivity.this, super.getDefaultViewModelProviderFactory());
  }
}
