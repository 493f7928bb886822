/*
 * Hilt entry point for the settings activity, installed in ActivityComponent; its inject() takes
 * no argument, so there is no activity instance it can fill.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivity_GeneratedInjector {
  void inject();
}
