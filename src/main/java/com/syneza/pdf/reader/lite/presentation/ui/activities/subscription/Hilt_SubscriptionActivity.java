/*
 * Base for the subscription screen: it passes the subscription binding inflater to BaseActivity,
 * registers a context listener and lazily creates one ActivityComponentManager. It also routes
 * view-model creation through Hilt's factory and prepares the SavedStateHandleHolder in onCreate,
 * clearing it in onDestroy. Unlike the other activity bases, it also overrides the back action to
 * close the activity.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription;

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

import app.subscription.SubscriptionBindingInflater;

public abstract class Hilt_SubscriptionActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the lock-free read in componentManager() sees either null or a complete manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SubscriptionActivity() {
    super((kotlin.jvm.functions.Function1) SubscriptionBindingInflater.INSTANCE);
    // The index selects this activity's case in the shared listener
    addOnContextAvailableListener(new ActivityContextListener(this, 11));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the field is null, and the inner check
    // keeps two threads from both creating managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles its own view models and defers to the superclass factory for the
    // rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onBackPressedClicked() {
    finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the Application is a component manager; otherwise it remains
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default creation extras before any view model asks for a
      // SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing happens only if onCreate actually obtained a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
