/*
 * Returns the ThemeViewModel key-set value by calling KeyModule.provide(), which is always true,
 * boxed as a Boolean on every get().
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return ThemeViewModel_HiltModules.KeyModule.provide();
  }
}
