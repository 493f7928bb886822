package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on ActivityComponent used for HtmlViewerActivity's injection.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = HtmlViewerActivity.class)
@GeneratedEntryPoint
public interface HtmlViewerActivity_GeneratedInjector {
    void inject();
}
