package com.syneza.pdf.reader.lite.presentation.ui.activities.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the view model binding is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  @Override
  public final LanguageViewModel get() {
    throw null;
  }
}
