package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for SortingViewModel, carrying no scope or qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortingViewModel_Factory implements Factory<SortingViewModel> {
  @Override
  public final SortingViewModel get() {
    throw null;
  }
}
