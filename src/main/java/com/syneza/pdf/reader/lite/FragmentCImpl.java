/*
 * Fragment-level component that keeps references to its three parent components and to itself, and
 * hands ViewModel factory lookup to its activity component.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  public final ActivityRetainedCImpl activityRetainedImpl;

  public final ActivityCImpl activityCImpl;

  /**
   * Self reference, passed as the fragment parent to views built inside this fragment.
   */
  public final FragmentCImpl fragmentCImpl = this;

  public FragmentCImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityCImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectSearchListFragment() {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Reuses the activity component's method, so fragment ViewModels resolve against the same
    // registered class-name keys and the same retained parent as the activity's ViewModels.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // The new builder gets all four levels, so views inside the fragment can reach fragment,
    // activity, retained and singleton scope.
    return new ViewWithFragmentComponentBuilder2(singletonImpl, activityRetainedImpl, activityCImpl, fragmentCImpl);
  }
}
