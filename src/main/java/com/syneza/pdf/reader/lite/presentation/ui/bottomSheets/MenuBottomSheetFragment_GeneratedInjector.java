/*
 * Entry point installed in the fragment component. The menu sheet's attach code casts the
 * component to this type and calls inject() once per instance.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuBottomSheetFragment_GeneratedInjector {
  void inject();
}
