/*
 * Entry point in the fragment component; the rename sheet casts its component to this type and
 * calls inject() once on first attach.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenameBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenameBottomSheetFragment_GeneratedInjector {
  void inject();
}
