/*
 * Declares the fragment component's entry point; both onAttach overloads cast generatedComponent()
 * to this type and call its no-argument inject() once.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThemeBottomSheetFragment_GeneratedInjector {
  void inject();
}
