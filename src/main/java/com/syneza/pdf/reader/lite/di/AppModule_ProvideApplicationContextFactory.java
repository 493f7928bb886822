/*
 * Dagger Factory registered for the Context binding; the injection graph asks it for a Context by
 * calling get().
 */
package com.syneza.pdf.reader.lite.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  @Override
  public final Context get() {
    throw null;
  }
}
