/*
 * Supplies the key-set entry for SortingViewModel by delegating to KeyModule.provide(), which
 * always returns true; each call boxes it as a Boolean.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return SortingViewModel_HiltModules.KeyModule.provide();
  }
}
