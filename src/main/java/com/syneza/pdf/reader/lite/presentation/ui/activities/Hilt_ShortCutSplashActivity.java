/*
 * Base activity that hands the splash binding inflater to BaseActivity and registers a context
 * listener at construction. It creates one ActivityComponentManager on first use, under
 * double-checked locking. In onCreate it fetches the saved-state holder from that manager, and in
 * onDestroy it clears the holder. ViewModel lookups go through Hilt's activity factory, which
 * wraps the superclass factory.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities;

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

import app.splash.SplashBindingInflater;

public abstract class Hilt_ShortCutSplashActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null value after the locked creation also sees a fully
   * built manager; null until the first componentManager call.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Starts false, and nothing in this class changes it.
   */
  public boolean injected = false;

  public Hilt_ShortCutSplashActivity() {
    super((kotlin.jvm.functions.Function1) SplashBindingInflater.INSTANCE);
    // Registered in the constructor so the listener is in place before the context becomes
    // available, which happens ahead of onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls from taking the lock; the second check inside stops two
    // racing threads from each building a manager.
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
      // Extras are set only while the holder is invalid, so a holder that already has extras is
      // left as it is.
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
    return DefaultViewModelFactories.getActivityFactory(Hilt_ShortCutSplashActivity.this, super.getDefaultViewModelProviderFactory());
  }
}
