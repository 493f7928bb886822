/*
 * Hilt entry point for the splash activity in ActivityComponent; its inject() has no parameter, so
 * it fills no activity instance.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void inject();
}
