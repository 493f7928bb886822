/*
 * Dagger factory that builds a MainViewModel from ten injected providers. The providers cover
 * rating lookups, session counting, remote config reads, preference reads and writes, a file
 * observer, and the guide-seen check and setter. The constructor stores each provider in its own
 * field. Each get call then asks every provider for an instance and passes the results to the
 * MainViewModel constructor. Because nothing is cached, every get returns a new view model, and
 * each provider is asked again on each call.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.CheckGuideSeenUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.FetchRatingFromDataStoreUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.FetchRatingUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetPreferenceValueUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.SessionCountUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.SetGuideSeenUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdatePreferenceValueUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateSessionUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FileObserverUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercase.GetRemoteConfigValueUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The two rating providers come first, matching the first two MainViewModel constructor
   * parameters; the argument order in get must keep following that constructor's parameter order.
   */
  private final Provider<FetchRatingFromDataStoreUseCase> fetchRatingFromDataStoreUseCaseProvider;

  private final Provider<FetchRatingUseCase> fetchRatingUseCaseProvider;

  /**
   * The session count reader and the session updater are held as separate providers, so get
   * fetches each one on its own.
   */
  private final Provider<SessionCountUseCase> sessionCountUseCaseProvider;

  private final Provider<UpdateSessionUseCase> updateSessionUseCaseProvider;

  /**
   * Only the remote config value reader is injected here; no fetch use case is part of this
   * factory.
   */
  private final Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider;

  /**
   * The preference getter and updater sit next to each other in both the field list and the
   * argument order.
   */
  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  private final Provider<UpdatePreferenceValueUseCase> updatePreferenceValueUseCaseProvider;

  /**
   * A file observer provider, fetched again on each get like the rest.
   */
  private final Provider<FileObserverUseCase> fileObserverUseCaseProvider;

  /**
   * The guide-seen check and setter come last, in sixth-to-last order from the constructor; they
   * fill the final two constructor arguments.
   */
  private final Provider<CheckGuideSeenUseCase> checkGuideSeenUseCaseProvider;

  private final Provider<SetGuideSeenUseCase> setGuideSeenUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public MainViewModel_Factory(Provider<FetchRatingFromDataStoreUseCase> fetchRatingFromDataStoreUseCaseProvider, Provider<FetchRatingUseCase> fetchRatingUseCaseProvider, Provider<SessionCountUseCase> sessionCountUseCaseProvider, Provider<UpdateSessionUseCase> updateSessionUseCaseProvider, Provider<GetRemoteConfigValueUseCase> getRemoteConfigValueUseCaseProvider, Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider, Provider<UpdatePreferenceValueUseCase> updatePreferenceValueUseCaseProvider, Provider<FileObserverUseCase> fileObserverUseCaseProvider, Provider<CheckGuideSeenUseCase> checkGuideSeenUseCaseProvider, Provider<SetGuideSeenUseCase> setGuideSeenUseCaseProvider) {
    this.fetchRatingFromDataStoreUseCaseProvider = fetchRatingFromDataStoreUseCaseProvider;
    this.fetchRatingUseCaseProvider = fetchRatingUseCaseProvider;
    this.sessionCountUseCaseProvider = sessionCountUseCaseProvider;
    this.updateSessionUseCaseProvider = updateSessionUseCaseProvider;
    this.getRemoteConfigValueUseCaseProvider = getRemoteConfigValueUseCaseProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
    this.updatePreferenceValueUseCaseProvider = updatePreferenceValueUseCaseProvider;
    this.fileObserverUseCaseProvider = fileObserverUseCaseProvider;
    this.checkGuideSeenUseCaseProvider = checkGuideSeenUseCaseProvider;
    this.setGuideSeenUseCaseProvider = setGuideSeenUseCaseProvider;
  }

  @Override
  public final MainViewModel get() {
    // Calls all ten providers in field order, one per argument, every time; any provider that
    // fails stops the view model from being built.
    return new MainViewModel(fetchRatingFromDataStoreUseCaseProvider.get(), fetchRatingUseCaseProvider.get(), sessionCountUseCaseProvider.get(), updateSessionUseCaseProvider.get(), getRemoteConfigValueUseCaseProvider.get(), getPreferenceValueUseCaseProvider.get(), updatePreferenceValueUseCaseProvider.get(), fileObserverUseCaseProvider.get(), checkGuideSeenUseCaseProvider.get(), setGuideSeenUseCaseProvider.get());
  }
}
