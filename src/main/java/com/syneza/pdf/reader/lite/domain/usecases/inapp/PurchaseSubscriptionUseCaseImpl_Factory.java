/*
 * Implements Dagger's Factory contract for PurchaseSubscriptionUseCaseImpl, so graph code can
 * request that type through its single get method; the scope and qualifier metadata annotations
 * carry no arguments.
 */
package com.syneza.pdf.reader.lite.domain.usecases.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseSubscriptionUseCaseImpl_Factory implements Factory<PurchaseSubscriptionUseCaseImpl> {
  @Override
  public final PurchaseSubscriptionUseCaseImpl get() {
    throw null;
  }
}
