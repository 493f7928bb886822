/*
 * Implements Dagger's Factory contract for FetchRemoteConfigUseCaseImpl, so graph code can request
 * that type through its single get method; the scope and qualifier metadata annotations carry no
 * arguments.
 */
package com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchRemoteConfigUseCaseImpl_Factory implements Factory<FetchRemoteConfigUseCaseImpl> {
  @Override
  public final FetchRemoteConfigUseCaseImpl get() {
    throw null;
  }
}
