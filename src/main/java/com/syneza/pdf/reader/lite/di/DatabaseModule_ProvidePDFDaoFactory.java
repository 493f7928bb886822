/*
 * Dagger Factory for the FilesDao binding; the injection graph obtains the data access object for
 * dependents through get().
 */
package com.syneza.pdf.reader.lite.di;

import com.syneza.data.local.room.dao.FilesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePDFDaoFactory implements Factory<FilesDao> {
  @Override
  public final FilesDao get() {
    throw null;
  }
}
