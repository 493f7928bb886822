/*
 * Entry point in the fragment component. Hilt_SearchListFragment casts its component to this type
 * and calls the injection method on its first attach.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchListFragment_GeneratedInjector {
  void injectSearchListFragment();
}
