/*
 * Dagger Factory for the SharedPreferences binding; the injection graph obtains preferences for
 * dependents by calling its get() method.
 */
package com.syneza.pdf.reader.lite.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public final SharedPreferences get() {
    throw null;
  }
}
