/*
 * Builds SubscriptionViewModel from three providers: the subscription purchase use case, the
 * data-store read use case and the data-store update use case.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription;

import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetDataStoreValueUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.UpdateDataStoreUseCase;
import com.syneza.pdf.reader.lite.domain.usecases.inapp.PurchaseSubscriptionUseCase;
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
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

  private final Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider;

  private final Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider;

  // Stores the three providers in order; no use case is requested here.
  public SubscriptionViewModel_Factory(Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider, Provider<GetDataStoreValueUseCase> getDataStoreValueUseCaseProvider, Provider<UpdateDataStoreUseCase> updateDataStoreUseCaseProvider) {
    this.purchaseSubscriptionUseCaseProvider = purchaseSubscriptionUseCaseProvider;
    this.getDataStoreValueUseCaseProvider = getDataStoreValueUseCaseProvider;
    this.updateDataStoreUseCaseProvider = updateDataStoreUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Each call resolves all three providers and returns a new view model, with arguments in
    // constructor order: purchase, read, update. Whether a use case instance is reused across
    // calls depends on how its provider is bound.
    return new SubscriptionViewModel(purchaseSubscriptionUseCaseProvider.get(), getDataStoreValueUseCaseProvider.get(), updateDataStoreUseCaseProvider.get());
  }
}
