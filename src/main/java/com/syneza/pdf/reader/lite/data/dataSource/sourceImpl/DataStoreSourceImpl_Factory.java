package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies DataStoreSourceImpl through get() when the graph resolves that
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreSourceImpl_Factory implements Factory<DataStoreSourceImpl> {
  @Override
  public final DataStoreSourceImpl get() {
    throw null;
  }
}
