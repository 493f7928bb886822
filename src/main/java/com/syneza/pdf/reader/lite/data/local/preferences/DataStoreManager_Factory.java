/*
 * Dagger-marked factory for DataStoreManager that implements Factory, so a Dagger component can
 * ask it for an instance through get().
 */
package com.syneza.pdf.reader.lite.data.local.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreManager_Factory implements Factory<DataStoreManager> {
  @Override
  public final DataStoreManager get() {
    throw null;
  }
}
