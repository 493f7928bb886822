/*
 * Dagger-marked factory for RemoteConfigRepositoryImpl that implements Factory, whose get() method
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
public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  @Override
  public final RemoteConfigRepositoryImpl get() {
    throw null;
  }
}
