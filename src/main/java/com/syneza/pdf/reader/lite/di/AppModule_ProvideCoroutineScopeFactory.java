/*
 * Dagger Factory for the CoroutineScope binding. On every call, get invokes provideCoroutineScope
 * on AppModule.INSTANCE, because the factory keeps no cached scope of its own.
 */
package com.syneza.pdf.reader.lite.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public final CoroutineScope get() {
    CoroutineScope scope = AppModule.INSTANCE.provideCoroutineScope();
    // A null from the provider method is turned into a NullPointerException here, instead of being
    // passed on to dependents.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
