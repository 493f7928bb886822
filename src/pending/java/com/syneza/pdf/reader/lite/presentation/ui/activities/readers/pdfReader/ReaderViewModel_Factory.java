package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReaderViewModel_Factory implements Factory<ReaderViewModel> {
    @Override
    public ReaderViewModel get() {
        throw null;
    }
}
