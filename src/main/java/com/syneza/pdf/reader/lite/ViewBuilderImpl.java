/*
 * Builder for view components: the view must be set before build, which returns a view component
 * with no members of its own.
 */
package com.syneza.pdf.reader.lite;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewBuilderImpl implements ViewComponentBuilderBridge {
  /**
   * Null until view is called; build checks it.
   */
  public View view;

  public ViewBuilderImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl, ActivityCImpl activityCImpl) {
  }

  @Override
  public ViewComponentBuilder view(View view) {
    // A null view fails here with a NullPointerException.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws IllegalStateException naming View if build is called before view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCImpl();
  }
}
