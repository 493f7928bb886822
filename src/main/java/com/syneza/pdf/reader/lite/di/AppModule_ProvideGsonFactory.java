/*
 * Dagger Factory for the Gson binding. Each get() call asks AppModule.INSTANCE.provideGson for an
 * instance and refuses a null result with NullPointerException.
 */
package com.syneza.pdf.reader.lite.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public final Gson get() {
    Gson gson = AppModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
