/*
 * Entry point installed in FragmentComponent; Hilt_ListingViewFragment casts its component to this
 * type and calls inject() on it during attach.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ListingViewFragment.class)
@GeneratedEntryPoint
public interface ListingViewFragment_GeneratedInjector {
    void inject();
}
