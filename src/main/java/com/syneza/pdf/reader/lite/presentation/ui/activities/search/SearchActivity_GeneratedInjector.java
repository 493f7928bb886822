/*
 * Entry point in the activity component. Casting that component to this interface gives access to
 * the injection method for SearchActivity.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity();
}
