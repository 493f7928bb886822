/*
 * Dagger-marked factory for SystemFileFetcherImpl that implements Factory, so a Dagger component
 * can ask it for an instance through get().
 */
package com.syneza.pdf.reader.lite.data.local.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemFileFetcherImpl_Factory implements Factory<SystemFileFetcherImpl> {
  @Override
  public final SystemFileFetcherImpl get() {
    throw null;
  }
}
