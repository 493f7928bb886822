/*
 * Entry point in the activity component. Casting the component to this type exposes the injection
 * method for MultiSelectionActivity.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiSelectionActivity_GeneratedInjector {
  void injectMultiSelectionActivity();
}
