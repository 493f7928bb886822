/*
 * Creates a new ThemeViewModel on each get() call from whatever GetDataStoreValueUseCase the
 * stored provider returns at that moment. The provider stays uncalled until then, and nothing here
 * caches the result.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider;

  public ThemeViewModel_Factory(Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider) {
    this.getDataStoreValueUseCaseProvider = getDataStoreValueUseCaseProvider;
  }

  @Override
  public final ThemeViewModel get() {
    return new ThemeViewModel(getDataStoreValueUseCaseProvider.get());
  }
}
