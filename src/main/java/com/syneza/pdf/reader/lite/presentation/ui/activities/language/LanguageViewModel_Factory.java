/*
 * Dagger factory that builds a LanguageViewModel from one injected provider of
 * UpdateDataStoreUseCase.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.language;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  /**
   * Held as a provider rather than an instance, so the dependency is looked up each time get runs.
   */
  private final Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider;

  public LanguageViewModel_Factory(Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider) {
    this.updateDataStoreUseCaseProvider = updateDataStoreUseCaseProvider;
  }

  @Override
  public final LanguageViewModel get() {
    // Each call builds a new LanguageViewModel and asks the provider for the use case again.
    return new LanguageViewModel(updateDataStoreUseCaseProvider.get());
  }
}
