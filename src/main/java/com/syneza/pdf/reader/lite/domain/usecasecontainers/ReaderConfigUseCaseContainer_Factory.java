/*
 * Dagger Factory for ReaderConfigUseCaseContainer; the injection graph calls its get() whenever a
 * dependent requests that container.
 */
package com.syneza.pdf.reader.lite.domain.usecasecontainers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReaderConfigUseCaseContainer_Factory implements Factory<ReaderConfigUseCaseContainer> {
  @Override
  public final ReaderConfigUseCaseContainer get() {
    throw null;
  }
}
