/*
 * Dagger Factory for the MainControl binding; the injection graph calls its get() whenever a
 * MainControl dependency must be supplied.
 */
package com.syneza.pdf.reader.lite.di;

import com.syneza.pdf.reader.lite.universalfilereader.system.MainControl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDocReaderFactory implements Factory<MainControl> {
  @Override
  public final MainControl get() {
    throw null;
  }
}
