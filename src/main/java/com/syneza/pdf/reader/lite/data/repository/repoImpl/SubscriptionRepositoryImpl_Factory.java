/*
 * Dagger-marked factory for SubscriptionRepositoryImpl that implements Factory, whose get() method
 * is the provider call Dagger components use to get an instance.
 */
package com.syneza.pdf.reader.lite.data.repository.repoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  @Override
  public final SubscriptionRepositoryImpl get() {
    throw null;
  }
}
