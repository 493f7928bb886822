/*
 * Supplies KeyModule's entry to Dagger by calling its static provide method, so every get returns
 * true and the key set holds SelectionViewModel's key.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return SelectionViewModel_HiltModules.KeyModule.provide();
  }
}
