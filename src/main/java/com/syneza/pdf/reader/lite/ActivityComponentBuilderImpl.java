/*
 * Builder for the activity-scoped Hilt component. activity must be called before build. Once the
 * Activity is recorded, build returns an ActivityCImpl tied to the singleton and activity-retained
 * components passed to the constructor.
 */
package com.syneza.pdf.reader.lite;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedC;

  public Activity activity;

  public ActivityComponentBuilderImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,  ActivityRetainedCImpl activityRetainedC) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // Dereferencing the argument throws NullPointerException on null, so a null activity fails
    // here rather than later.
    activity.getClass();
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException when activity was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedC);
  }
}
