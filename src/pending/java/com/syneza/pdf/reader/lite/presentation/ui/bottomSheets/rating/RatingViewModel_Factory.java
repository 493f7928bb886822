package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  @Override
  public final RatingViewModel get() {
    throw null;
  }
}
