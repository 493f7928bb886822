/*
 * Exposes KeyModule.provide() as a Factory and boxes its constant true result into a Boolean on
 * every get() call.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(ReaderViewModel_HiltModules.KeyModule.provide());
    }
}
