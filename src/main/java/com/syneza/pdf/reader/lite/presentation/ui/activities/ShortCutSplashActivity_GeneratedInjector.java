/*
 * Hilt entry point installed in ActivityComponent for ShortCutSplashActivity, exposing one
 * no-argument inject method to that component.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShortCutSplashActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ShortCutSplashActivity_GeneratedInjector {
  void inject();
}
