/*
 * Dagger Factory for the AppDatabase binding; the injection graph calls its get() when a component
 * needs the Room database type.
 */
package com.syneza.pdf.reader.lite.di;

import com.syneza.data.local.room.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  @Override
  public final AppDatabase get() {
    throw null;
  }
}
