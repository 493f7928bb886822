package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Creates {@link dagger.hilt.android.components.ViewModelComponent} instances.
 */
public interface ViewModelBuilder extends ViewModelComponentBuilder {
}
