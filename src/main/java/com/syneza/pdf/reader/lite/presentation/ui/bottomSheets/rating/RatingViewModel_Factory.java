/*
 * Dagger factory that builds a new RatingViewModel on each get(), pulling the UpdateRatingUseCase
 * from its provider at that moment.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateRatingUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<UpdateRatingUseCase> updateRatingUseCaseProvider;

  public RatingViewModel_Factory(Provider<UpdateRatingUseCase> updateRatingUseCaseProvider) {
    this.updateRatingUseCaseProvider = updateRatingUseCaseProvider;
  }

  @Override
  public final RatingViewModel get() {
    // Nothing is cached, so each call asks the provider again and returns a fresh view model.
    return new RatingViewModel(updateRatingUseCaseProvider.get());
  }
}
