/*
 * Builds ReaderViewModel instances from seven providers held for the factory's lifetime. The
 * constructor only stores the providers and resolves nothing. Each get() call asks every provider
 * for a value and passes the values to the ReaderViewModel constructor in the order they were
 * given.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader;

import com.syneza.pdf.reader.lite.domain.usecasecontainers.FilesUseCasesContainer;
import com.syneza.pdf.reader.lite.domain.usecasecontainers.ReaderConfigUseCaseContainer;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.ReaderPageConfigUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.UpdateReaderPageConfigUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DecryptFileUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReaderViewModel_Factory implements Factory<ReaderViewModel> {
  /**
   * Final and set once; because every get() reads all seven again, whether a dependency is shared
   * across view models depends on the binding behind its provider, not on this class.
   */
  private final Provider<FilesUseCasesContainer> filesUseCasesContainerProvider;

  private final Provider<ReaderConfigUseCaseContainer> readerConfigUseCaseContainerProvider;

  private final Provider<ReaderPageConfigUseCase> readerPageConfigUseCaseProvider;

  private final Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider;

  private final Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider;

  private final Provider<UpdateReaderPageConfigUseCase> updateReaderPageConfigUseCaseProvider;

  private final Provider<DecryptFileUseCase> decryptFileUseCaseProvider;

  /**
   * Parameter order must match the ReaderViewModel constructor, because get() forwards values by
   * position; for example, the decrypt-file provider comes last in both.
   */
  public ReaderViewModel_Factory(Provider<FilesUseCasesContainer> filesUseCasesContainerProvider, Provider<ReaderConfigUseCaseContainer> readerConfigUseCaseContainerProvider, Provider<ReaderPageConfigUseCase> readerPageConfigUseCaseProvider, Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider, Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider, Provider<UpdateReaderPageConfigUseCase> updateReaderPageConfigUseCaseProvider, Provider<DecryptFileUseCase> decryptFileUseCaseProvider) {
    this.filesUseCasesContainerProvider = filesUseCasesContainerProvider;
    this.readerConfigUseCaseContainerProvider = readerConfigUseCaseContainerProvider;
    this.readerPageConfigUseCaseProvider = readerPageConfigUseCaseProvider;
    this.updateDataStoreUseCaseProvider = updateDataStoreUseCaseProvider;
    this.getDataStoreValueUseCaseProvider = getDataStoreValueUseCaseProvider;
    this.updateReaderPageConfigUseCaseProvider = updateReaderPageConfigUseCaseProvider;
    this.decryptFileUseCaseProvider = decryptFileUseCaseProvider;
  }

    @Override
    public ReaderViewModel get() {
        // Returns a new ReaderViewModel on every call; if any provider throws, construction stops
        // and no view model is returned.
        return new ReaderViewModel(filesUseCasesContainerProvider.get(), readerConfigUseCaseContainerProvider.get(), readerPageConfigUseCaseProvider.get(), updateDataStoreUseCaseProvider.get(), getDataStoreValueUseCaseProvider.get(), updateReaderPageConfigUseCaseProvider.get(), decryptFileUseCaseProvider.get());
    }
}
