/*
 * Dagger Factory registered for the PdfiumCore binding; dependents receive their PdfiumCore
 * through its get() method.
 */
package com.syneza.pdf.reader.lite.di;

import com.shockwave.pdfium.PdfiumCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePdfiumCoreFactory implements Factory<PdfiumCore> {
  @Override
  public final PdfiumCore get() {
    throw null;
  }
}
