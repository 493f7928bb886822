/*
 * Builder for ViewModel components: both the saved-state handle and the ViewModel lifecycle must
 * be set, in any order, before build. build then creates a component tied to the singleton and
 * activity-retained parents.
 */
package com.syneza.pdf.reader.lite;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelCBuilderImpl implements ViewModelBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedImpl;

  /**
   * Null until savedStateHandle is called; build checks it first.
   */
  public SavedStateHandle savedStateHandle;

  /**
   * Null until viewModelLifecycle is called; build checks it second.
   */
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilderImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle fails here with a NullPointerException.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Checked before the lifecycle, so when both are missing the error names SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // The new component receives only the two parent references.
    return new ViewModelComponent2(singletonImpl, activityRetainedImpl);
  }
}
