package com.syneza.pdf.reader.lite;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.k0_2;
import com.syneza.pdf.reader.lite.domain.usecasecontainers.FilesUseCasesContainer;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds one ViewModelFactory per view model and exposes them keyed by class name. Every factory
 * shares this component's singletonC.
 */
public final class ViewModelComponent2 extends MyApp_HiltComponents.ViewModelC {
    public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonC;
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

        // This runs last in the constructor, so every provider field is set before the object is
        // handed out. getHiltViewModelMap reads those fields without checks.
        initialize();
    }

    /**
     * Each call allocates a new container from thirteen use cases of the singleton component, so
     * callers get separate instances.
     */
    public static FilesUseCasesContainer filesUseCasesContainer(ViewModelComponent2 viewModelComponent) {
        return new FilesUseCasesContainer(
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesFirstUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesSecondUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesThirdUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesFourthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesFifthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesSixthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesSeventhUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesEighthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesNinthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesTenthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesEleventhUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesTwelfthUseCase(viewModelComponent.singletonC),
                DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.filesThirteenthUseCase(viewModelComponent.singletonC)
        );
    }

    /**
     * The index given to each factory selects its case in ViewModelFactory.get. The numbers 0 to
     * 12 must stay in step with those cases.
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

    @Override
    public final Map getHiltViewModelMap() {
        com.bumptech.glide.b_2.p(13, "expectedSize");
        // Sized for thirteen entries, one per provider field. Adding a view model means raising
        // both 13s and adding an entry below.
        ImmutableMap.Builder builder = new ImmutableMap.Builder<>(13);
        int ignored = com.bumptech.glide.b_2.l;
        // Keys are fully qualified class names and must match each view model's real class name
        // exactly, or the lookup for that class misses.
        builder.c("com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel", deviceFilesProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageViewModel", languageProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel", mainProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingViewModel", ratingProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel", readerProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel", remoteConfigProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameViewModel", renameProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.selection.SelectionViewModel", selectionProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel", settingProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel", sortingProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashViewModel", splashProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionViewModel", subscriptionProvider);
        builder.c("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeViewModel", themeProvider);
        k0_2 providersByClassName = builder.a(true);
        // Wraps the string-keyed map so that lookups by Class match these class-name keys. A new
        // map is built on every call.
        return new LazyClassKeyMap<>(providersByClassName);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns one shared value on every call instead of building entries the way
        // getHiltViewModelMap does.
        return k0_2.g;
    }
}
