/*
 * Registers ThemeViewModel under its class key in two places. KeyModule, in the activity-retained
 * component, contributes a true entry to the view-model key set. BindsModule, in the view-model
 * component, maps the same key to the ThemeViewModel instance upcast to ViewModel. The key set
 * names the available classes, and the binding map supplies the instance.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme;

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
    topLevelClass = ThemeViewModel.class
)
public final class ThemeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThemeViewModel.class)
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
    @LazyClassKey(ThemeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThemeViewModel vm);
  }
}
