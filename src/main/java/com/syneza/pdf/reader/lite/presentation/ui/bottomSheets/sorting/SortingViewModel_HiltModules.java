/*
 * Registers SortingViewModel in two maps under the same class key. KeyModule, installed in the
 * activity-retained component, adds a true entry to the view-model key set. BindsModule, installed
 * in the view-model component, maps that key to the SortingViewModel instance upcast to ViewModel.
 * The key set lists which classes are available, and the binding map supplies the instance.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SortingViewModel.class
)
public final class SortingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SortingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SortingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SortingViewModel vm);
  }
}
