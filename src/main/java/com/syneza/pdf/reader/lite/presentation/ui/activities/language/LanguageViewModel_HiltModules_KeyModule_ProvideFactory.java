/*
 * Dagger factory for the LanguageViewModel key-set entry; get returns KeyModule.provide(), which
 * is always true, boxed as a Boolean.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return LanguageViewModel_HiltModules.KeyModule.provide();
  }
}
