/*
 * Dagger factory that creates a fresh RenameViewModel on every get(), taking its
 * CheckFileExistsUseCase from the provider at that time.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename;

import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.CheckFileExistsUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameViewModel_Factory implements Factory<RenameViewModel> {
  private final Provider<CheckFileExistsUseCase> checkFileExistsUseCaseProvider;

  public RenameViewModel_Factory(Provider<CheckFileExistsUseCase> checkFileExistsUseCaseProvider) {
    this.checkFileExistsUseCaseProvider = checkFileExistsUseCaseProvider;
  }

  @Override
  public final RenameViewModel get() {
    // The provider is consulted on each call, so whether the use case is shared depends on how
    // that provider is scoped.
    return new RenameViewModel(checkFileExistsUseCaseProvider.get());
  }
}
