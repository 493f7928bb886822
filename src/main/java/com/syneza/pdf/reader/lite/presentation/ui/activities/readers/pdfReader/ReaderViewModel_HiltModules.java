/*
 * Registers ReaderViewModel for view model lookup in two parts: a binding into the ViewModel map
 * in ViewModelComponent, and a key-set entry in ActivityRetainedComponent.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader;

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

@OriginatingElement(topLevelClass = ReaderViewModel.class)
public final class ReaderViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Contributes ReaderViewModel under its class key, so a map lookup for that key yields a
        // ReaderViewModel.
        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(ReaderViewModel.class)
        public abstract ViewModel binds(ReaderViewModel viewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        @Provides
        @LazyClassKey(ReaderViewModel.class)
        @IntoMap
        public static boolean provide() {
            // The true value only marks presence; the class key is what the key set records.
            return true;
        }
    }
}
