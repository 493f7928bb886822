/*
 * Dagger-marked factory for SystemFilesSourceImpl that implements Factory, whose get() method is
 * the provider call Dagger components use to get an instance.
 */
package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemFilesSourceImpl_Factory implements Factory<SystemFilesSourceImpl> {
  @Override
  public final SystemFilesSourceImpl get() {
    throw null;
  }
}
