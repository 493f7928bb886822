/*
 * Registers thirteen view models for Hilt. Construction stores the singleton component first and
 * then creates one ViewModelFactory per view model, each tagged with an index from 0 to 12.
 * getHiltViewModelMap exposes those factories keyed by each view model's fully qualified class
 * name, and the assisted map is always empty. The static filesUseCasesContainer helper gathers
 * file use cases from the singleton component for the factories that need them.
 */
package com.syneza.pdf.reader.lite;

import com.google.common.collect.ImmutableMap;
import com.syneza.pdf.reader.lite.domain.usecasecontainers.FilesUseCasesContainer;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelComponent2 extends MyApp_HiltComponents.ViewModelC {
    /**
     * The shared singleton component that every factory and the static container helper pull their
     * use cases from.
     */
    public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonC;
    /**
     * These providers are assigned by initialize during construction, so they are non-null once
     * the constructor returns. Each one holds the index that ViewModelFactory.get switches on.
     */
    public ViewModelFactory deviceFilesProvider;
    public ViewModelFactory languageProvider;
    public ViewModelFactory mainProvider;
    public ViewModelFactory ratingProvider;
    public ViewModelFactory readerProvider;
    public ViewModelFactory remoteConfigProvider;
    public ViewModelFactory renameProvider;
    public ViewModelFactory selectionProvider;
    public ViewModelFactory settingProvider;
    public ViewModelFactory sortingProvider;
    public ViewModelFactory splashProvider;
    public ViewModelFactory subscriptionProvider;
    public ViewModelFactory themeProvider;

    public ViewModelComponent2(
            DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonC,
            ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;

        // initialize must run after singletonC is assigned, because each factory captures
        // this.singletonC when it is created. Swapping the two lines would hand every factory a
        // null component.
        initialize();
    }

    /**
     * Static so that ViewModelFactory can call it with the component it holds. Each call builds a
     * new container from thirteen use cases, passed positionally in the container constructor's
     * order, so separate view model instances never share one.
     */
    public static FilesUseCasesContainer filesUseCasesContainer(ViewModelComponent2 viewModelComponent) {
        return new FilesUseCasesContainer(
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getSortedFilesUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFileByPathUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFileByIdUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFetchAndSaveDeviceFilesUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getInsertFileUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateFilesUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFavFileUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDeleteFileUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDeleteMultipleFilesUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateRecentUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getRenameFilesUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFilesByTypeUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getUpdateThumbnailUseCase(viewModelComponent.singletonC)
        );
    }

    /**
     * Each index must equal the case in ViewModelFactory.get that builds the matching view model.
     * For example, index 4 produces ReaderViewModel, is stored in readerProvider, and
     * getHiltViewModelMap keys it by the ReaderViewModel class name. Changing one number would
     * silently map a class name to the wrong view model.
     */
    private void initialize() {
        this.deviceFilesProvider =
                new ViewModelFactory(singletonC, this, 0);
        this.languageProvider =
                new ViewModelFactory(singletonC, this, 1);
        this.mainProvider =
                new ViewModelFactory(singletonC, this, 2);
        this.ratingProvider =
                new ViewModelFactory(singletonC, this, 3);
        this.readerProvider =
                new ViewModelFactory(singletonC, this, 4);
        this.remoteConfigProvider =
                new ViewModelFactory(singletonC, this, 5);
        this.renameProvider =
                new ViewModelFactory(singletonC, this, 6);
        this.selectionProvider =
                new ViewModelFactory(singletonC, this, 7);
        this.settingProvider =
                new ViewModelFactory(singletonC, this, 8);
        this.sortingProvider =
                new ViewModelFactory(singletonC, this, 9);
        this.splashProvider =
                new ViewModelFactory(singletonC, this, 10);
        this.subscriptionProvider =
                new ViewModelFactory(singletonC, this, 11);
        this.themeProvider =
                new ViewModelFactory(singletonC, this, 12);
    }

    /**
     * Keys are class names held as strings, and LazyClassKeyMap wraps them so entries are looked
     * up by class. The expected size of 13 matches the thirteen puts below.
     */
    @Override
    public final Map getHiltViewModelMap() {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
        builder.put("com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel", deviceFilesProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageViewModel", languageProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel", mainProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingViewModel", ratingProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel", readerProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel", remoteConfigProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameViewModel", renameProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.selection.SelectionViewModel", selectionProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel", settingProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel", sortingProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashViewModel", splashProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionViewModel", subscriptionProvider);
        builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeViewModel", themeProvider);
        // buildOrThrow throws IllegalArgumentException if a class name is put twice, so a
        // duplicated key fails when the map is built instead of hiding one provider.
        ImmutableMap providersByClassName = builder.buildOrThrow();
        return LazyClassKeyMap.of(providersByClassName);
    }

    /**
     * Returns an empty immutable map on every call; no assisted view model factories are
     * registered here.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
