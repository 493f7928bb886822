/*
 * Implements Dagger's Factory contract for GetRemoteConfigValueUseCaseImpl, so graph code can
 * request that type through its one get method; the scope and qualifier metadata annotations carry
 * no arguments.
 */
package com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRemoteConfigValueUseCaseImpl_Factory implements Factory<GetRemoteConfigValueUseCaseImpl> {
  @Override
  public final GetRemoteConfigValueUseCaseImpl get() {
    throw null;
  }
}
