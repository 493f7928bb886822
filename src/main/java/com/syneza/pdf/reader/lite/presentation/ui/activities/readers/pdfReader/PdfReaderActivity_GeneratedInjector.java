/*
 * Entry point installed in ActivityComponent, linked to PdfReaderActivity through
 * OriginatingElement, with a single no-argument inject() method.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PdfReaderActivity.class)
@GeneratedEntryPoint
public interface PdfReaderActivity_GeneratedInjector {
    void inject();
}
