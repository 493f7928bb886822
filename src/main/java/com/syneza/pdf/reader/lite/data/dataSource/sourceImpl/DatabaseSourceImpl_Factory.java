/*
 * Dagger-marked factory for DatabaseSourceImpl that implements Factory, so a Dagger component can
 * ask it for an instance through get().
 */
package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseSourceImpl_Factory implements Factory<DatabaseSourceImpl> {
  @Override
  public final DatabaseSourceImpl get() {
    throw null;
  }
}
