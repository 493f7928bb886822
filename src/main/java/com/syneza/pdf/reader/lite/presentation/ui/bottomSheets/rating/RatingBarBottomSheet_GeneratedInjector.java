/*
 * Entry point placed in the fragment component; the rating sheet casts its component to this type
 * and calls inject() exactly once.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingBarBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingBarBottomSheet_GeneratedInjector {
  void inject();
}
