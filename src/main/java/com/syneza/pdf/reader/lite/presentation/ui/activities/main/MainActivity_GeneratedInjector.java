/*
 * Hilt entry point installed in ActivityComponent for MainActivity, declaring a single no-argument
 * inject method.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  void inject();
}
