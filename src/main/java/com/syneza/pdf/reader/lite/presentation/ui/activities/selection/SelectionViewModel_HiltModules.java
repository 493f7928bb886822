/*
 * Registers SelectionViewModel for Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModel component, maps the class key to the instance. KeyModule, in the activity-retained
 * component, adds the same key to the key set with the value true. Both must use the same class
 * key, or the view model cannot be found.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection;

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
    topLevelClass = SelectionViewModel.class
)
public final class SelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor means the module is never instantiated; Dagger only reads its
     * abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor keeps the module from being instantiated; only the static provide
     * method is used.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
