package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameViewModel_Factory implements Factory<RenameViewModel> {
  @Override
  public final RenameViewModel get() {
    throw null;
  }
}
