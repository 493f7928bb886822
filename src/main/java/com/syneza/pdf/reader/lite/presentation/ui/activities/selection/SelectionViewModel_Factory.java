/*
 * Supplies SelectionViewModel to Dagger by building a new instance on every get call. The view
 * model takes no constructor arguments, and nothing is cached here.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  @Override
  public final SelectionViewModel get() {
    return new SelectionViewModel();
  }
}
