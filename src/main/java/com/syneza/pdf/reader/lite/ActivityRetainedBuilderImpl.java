/*
 * Builder for the activity-retained component: a caller supplies the saved-state holder and then
 * calls build, which creates a component holding only the singleton component.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedBuilderImpl implements ActivityRetainedBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  /**
   * Null until savedStateHandleHolder is called; build refuses to run while it is still null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedBuilderImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Rejects null at once with a NullPointerException instead of failing later in build.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedCImpl(singletonImpl);
  }
}
