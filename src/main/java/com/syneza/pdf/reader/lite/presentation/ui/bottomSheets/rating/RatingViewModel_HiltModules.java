/*
 * Registers RatingViewModel with Hilt's view model lookup in two parts. The first binds the
 * instance into the view model map of the view model component. The second adds a key entry in the
 * activity-retained component that marks the class as a Hilt view model.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating;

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
    topLevelClass = RatingViewModel.class
)
public final class RatingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keys the entry by RatingViewModel.class so Hilt can look the view model up by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RatingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
