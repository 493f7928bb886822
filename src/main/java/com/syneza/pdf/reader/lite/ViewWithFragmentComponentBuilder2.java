/*
 * Builds a view-with-fragment component. Callers must pass a non-null View through view before
 * calling build, which checks that requirement and then returns a new, empty component.
 */
package com.syneza.pdf.reader.lite;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class ViewWithFragmentComponentBuilder2 implements ViewWithFragmentBuilder {
    public View view;

    public ViewWithFragmentComponentBuilder2(
            DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonC,
            ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        // Rejects null immediately with a NullPointerException, so the check in build fails only
        // when view was never called.
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponent2();
    }
}
