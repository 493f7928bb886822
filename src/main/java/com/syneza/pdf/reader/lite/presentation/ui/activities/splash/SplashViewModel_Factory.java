/*
 * Creates SplashViewModel from providers of the first-session check and the first-session
 * completion use cases.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.splash;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.IsFirstSessionUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.MarkFirstSessionCompletedUseCase;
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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<IsFirstSessionUseCase> isFirstSessionUseCaseProvider;

  private final Provider<MarkFirstSessionCompletedUseCase> markFirstSessionCompletedUseCaseProvider;

  // The constructor only keeps the providers; they are resolved later, inside get().
  public SplashViewModel_Factory(Provider<IsFirstSessionUseCase> isFirstSessionUseCaseProvider, Provider<MarkFirstSessionCompletedUseCase> markFirstSessionCompletedUseCaseProvider) {
    this.isFirstSessionUseCaseProvider = isFirstSessionUseCaseProvider;
    this.markFirstSessionCompletedUseCaseProvider = markFirstSessionCompletedUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call builds a fresh view model, with the first-session check passed first and the
    // completion marker second, matching the constructor.
    return new SplashViewModel(isFirstSessionUseCaseProvider.get(), markFirstSessionCompletedUseCaseProvider.get());
  }
}
