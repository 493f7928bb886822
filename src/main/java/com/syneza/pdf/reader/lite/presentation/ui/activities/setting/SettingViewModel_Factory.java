/*
 * Builds SettingViewModel on demand from two providers: one for the data-store update use case and
 * one for the data-store read use case.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.setting;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider;

  private final Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider;

  // Only stores the providers; no use case is resolved until get() is called.
  public SettingViewModel_Factory(Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider, Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider) {
    this.updateDataStoreUseCaseProvider = updateDataStoreUseCaseProvider;
    this.getDataStoreValueUseCaseProvider = getDataStoreValueUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // Every call makes a new view model, and arguments follow the constructor order, update first,
    // then read. Whether the use cases themselves are shared depends on each provider's binding.
    return new SettingViewModel(updateDataStoreUseCaseProvider.get(), getDataStoreValueUseCaseProvider.get());
  }
}
