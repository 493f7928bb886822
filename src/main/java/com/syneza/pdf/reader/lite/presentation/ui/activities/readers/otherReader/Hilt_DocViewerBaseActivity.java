/*
 * Adds component plumbing to the document viewer activity on top of BaseActivity, which receives
 * DocViewerBindingInflater for its binding. The constructor registers an ActivityContextListener.
 * The component manager is created once under a lock, and onCreate takes a SavedStateHandleHolder
 * from it, which onDestroy clears. The default view model factory is wrapped so that view models
 * resolve through this activity's component.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.reader.callbacks.DocViewerBindingInflater;

import com.syneza.base.view.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import listeners.ActivityContextListener;

public abstract class Hilt_DocViewerBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager() never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays null unless onCreate ran with an application that hosts the component.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DocViewerBaseActivity() {
        super((kotlin.jvm.functions.Function1) DocViewerBindingInflater.INSTANCE);
        // Injection happens once a context becomes available
        addOnContextAvailableListener(new ActivityContextListener(this, 4));
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup is skipped when the application is not a component manager, which leaves
        // the field null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder has no creation extras yet, so it is filled from the activity's
            // default extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped setup, so clear only runs on a holder that was actually
        // obtained.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
