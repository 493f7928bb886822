/*
 * Builder for fragment components: the fragment must be set before build, and each component built
 * shares the singleton, retained and activity parents passed in here.
 */
package com.syneza.pdf.reader.lite;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentBuilderImpl implements FragmentBuilder {
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedImpl;

  public final ActivityCImpl activityCImpl;

  /**
   * Stays null until fragment is called; build checks it.
   */
  public Fragment fragment;

  public FragmentBuilderImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityCImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment fails here with a NullPointerException.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws IllegalStateException naming Fragment when build is called before fragment.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentCImpl(singletonImpl, activityRetainedImpl, activityCImpl);
  }
}
