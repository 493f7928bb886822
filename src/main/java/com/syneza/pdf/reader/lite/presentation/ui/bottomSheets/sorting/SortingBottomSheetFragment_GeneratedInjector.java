/*
 * Declares the entry point exposed by the fragment component; onAttach casts generatedComponent()
 * to this type and calls its no-argument inject() once.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortingBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortingBottomSheetFragment_GeneratedInjector {
  void inject();
}
