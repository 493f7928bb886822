/*
 * Activity-retained component: it creates its lifecycle object lazily, once, and passes itself and
 * the singleton to each activity component builder it makes.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl = this;

  /**
   * The constructor wraps this in DoubleCheck, so the first get creates the lifecycle and later
   * gets return that same object.
   */
  public Provider activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Makes a new builder on every call; all activity components it builds share this retained
    // component and its single lifecycle.
    return new ActivityComponentBuilderImpl(singletonImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast is needed because the provider field is untyped.
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
