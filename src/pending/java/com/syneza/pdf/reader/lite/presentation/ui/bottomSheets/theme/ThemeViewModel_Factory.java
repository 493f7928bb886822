package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for ThemeViewModel, with no scope or qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  @Override
  public final ThemeViewModel get() {
    throw null;
  }
}
