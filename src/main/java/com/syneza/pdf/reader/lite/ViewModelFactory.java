/*
 * Creates view models on demand. Each instance carries one index, and get switches on it to
 * construct the matching view model from use cases fetched from the singleton component.
 * ViewModelComponent2 creates thirteen of these with indices 0 to 12 and exposes them by class
 * name, so each index must pick the class that component pairs it with. Each get call builds a new
 * view model, and new containers where the case uses them, with nothing cached.
 */
package com.syneza.pdf.reader.lite;

import com.syneza.pdf.reader.lite.domain.usecasecontainers.ReaderConfigUseCaseContainer;
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.SelectionViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeViewModel;
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel;
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel;

import dagger.internal.Provider;

public final class ViewModelFactory implements Provider {
    public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonC;
    /**
     * Used for the static files container helper and for the reader config container. In
     * ViewModelComponent2, its singletonC is the same object as the field above.
     */
    public final ViewModelComponent2 viewModelComponent;
    /**
     * Selects the branch taken in get. Valid values are 0 to 12; any other value is accepted at
     * construction but throws when get is called.
     */
    public final int index;

    public ViewModelFactory(
            DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonC,
            ViewModelComponent2 viewModelComponent,
            int index) {
        this.singletonC = singletonC;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        // For example, the factory built with index 9 returns a SortingViewModel made from the
        // sort-value and update-sort use cases.
        switch (index) {
            case 0:
                // The files container is built fresh for this view model, while the
                // file-observation toggle use case is passed separately beside it.
                return new DeviceFilesViewModel(ViewModelComponent2.filesUseCasesContainer(viewModelComponent), DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getToggleFileObservationUseCase(singletonC));

            case 1:
                return new LanguageViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateDataStoreUseCase(singletonC)
                );

            // MainViewModel takes ten use cases positionally. They cover rating, session count,
            // remote config, preferences, file observation and guide-seen state, and their order
            // must match its constructor.
            case 2:
                // The fifth argument comes from getRemoteConfigValueUseCase, the same source
                // RemoteConfigViewModel takes second, so a change to it affects both.
                return new MainViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFetchRatingFromDataStoreUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFetchRatingUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getSessionCountUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateSessionUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getRemoteConfigValueUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getPreferenceValueUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdatePreferenceValueUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFileObserverUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getCheckGuideSeenUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getSetGuideSeenUseCase(singletonC)
                );

            case 3:
                return new RatingViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateRatingUseCase(singletonC)
                );

            // The reader config use cases are bundled into a container built inline, reading the
            // component through viewModelComponent. The remaining arguments come from singletonC,
            // which is the same object when ViewModelComponent2 creates the factory.
            case 4:
                return new ReaderViewModel(
                        ViewModelComponent2.filesUseCasesContainer(viewModelComponent),
                        new ReaderConfigUseCaseContainer(
                                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFetchReaderConfigFromDataStoreUseCase(viewModelComponent.singletonC),
                                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFetchReaderConfigUseCase(viewModelComponent.singletonC),
                                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdatePdfReaderConfigUseCase(viewModelComponent.singletonC)
                        ),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getReaderPageConfigUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateDataStoreUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreValueUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateReaderPageConfigUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDecryptFileUseCase(singletonC)
                );

            case 5:
                return new RemoteConfigViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFetchRemoteConfigUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getRemoteConfigValueUseCase(singletonC)
                );

            case 6:
                return new RenameViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getCheckFileExistsUseCase(singletonC)
                );

            // SelectionViewModel is the only view model here constructed with no dependencies.
            case 7:
                return new SelectionViewModel();

            // Settings read and write the data store through a separate value use case and update
            // use case. ReaderViewModel also receives this pair, and SubscriptionViewModel takes
            // it in the opposite order, value before update.
            case 8:
                return new SettingViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateDataStoreUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreValueUseCase(singletonC)
                );

            case 9:
                return new SortingViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getSortValueUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateSortUseCase(singletonC)
                );

            case 10:
                return new SplashViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getIsFirstSessionUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getMarkFirstSessionCompletedUseCase(singletonC)
                );

            case 11:
                return new SubscriptionViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getPurchaseSubscriptionUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreValueUseCase(singletonC),
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateDataStoreUseCase(singletonC)
                );

            // ThemeViewModel gets only the read-side data store use case, with no update
            // counterpart.
            case 12:
                return new ThemeViewModel(
                        DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreValueUseCase(singletonC)
                );

            // Reached only when a factory was created with an index outside 0 to 12. The bad index
            // becomes the error's message.
            default:
                throw new AssertionError(index);
        }
    }
}
