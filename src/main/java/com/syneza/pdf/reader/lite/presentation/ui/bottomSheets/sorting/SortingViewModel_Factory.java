/*
 * Builds a new SortingViewModel on every get() call, passing in one GetSortValueUseCase and one
 * UpdateSortUseCase taken from the stored providers at that moment. Nothing is cached here, so any
 * reuse of instances depends on how those providers behave.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetSortValueUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSortUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortingViewModel_Factory implements Factory<SortingViewModel> {
  private final Provider<GetSortValueUseCase> getSortValueUseCaseProvider;

  private final Provider<UpdateSortUseCase> updateSortUseCaseProvider;

  /**
   * The providers are only stored here and not called, so no use case is created until get() runs.
   */
  public SortingViewModel_Factory(Provider<GetSortValueUseCase> getSortValueUseCaseProvider, Provider<UpdateSortUseCase> updateSortUseCaseProvider) {
    this.getSortValueUseCaseProvider = getSortValueUseCaseProvider;
    this.updateSortUseCaseProvider = updateSortUseCaseProvider;
  }

  @Override
  public final SortingViewModel get() {
    return new SortingViewModel(getSortValueUseCaseProvider.get(), updateSortUseCaseProvider.get());
  }
}
