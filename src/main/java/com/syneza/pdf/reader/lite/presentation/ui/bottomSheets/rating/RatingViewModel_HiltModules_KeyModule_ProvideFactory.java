/*
 * Supplies RatingViewModel's key-set entry by delegating to KeyModule.provide(), so get() always
 * returns true.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return RatingViewModel_HiltModules.KeyModule.provide();
  }
}
