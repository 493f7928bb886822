/*
 * Dagger Factory for the FirebaseRemoteConfig binding. get forwards each call to
 * provideFirebaseRemoteConfig on AppModule.INSTANCE and keeps nothing between calls.
 */
package com.syneza.pdf.reader.lite.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public final FirebaseRemoteConfig get() {
    FirebaseRemoteConfig config = AppModule.INSTANCE.provideFirebaseRemoteConfig();
    // Throws NullPointerException if the provider method returned null.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
