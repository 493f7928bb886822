/*
 * Builds and holds the application's singleton dependency graph. SingletonCImpl keeps one Provider
 * field per binding and assigns all of them in its constructor; the fields must be assigned before
 * any injection, builder or static accessor reads them. Most fields are wrapped with
 * DoubleCheck.provider, so the first get() creates an object and every later get() returns that
 * same object for the life of the component. Use case objects are not cached: each factory method
 * builds a new one around the cached repository it needs, so use cases of the same repository kind
 * share one repository instance. Static accessors hand these cached providers and fresh use cases
 * to the application's other classes.
 */
package com.syneza.pdf.reader.lite;

import android.content.Context;

import com.arr.billing.BillingClientLifecycle;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.syneza.data.local.room.dao.FilesDao;
import com.syneza.data.local.room.database.AppDatabase;
import com.syneza.pdf.reader.lite.data.dataSource.source.DataStoreSource;
import com.syneza.pdf.reader.lite.data.dataSource.source.DatabaseSource;
import com.syneza.pdf.reader.lite.data.dataSource.source.SystemFilesSource;
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DataStoreSourceImpl;
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DatabaseSourceImpl;
import com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.SystemFilesSourceImpl;
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreManager;
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcher;
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcherImpl;
import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository;
import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository;
import com.syneza.pdf.reader.lite.data.repository.repo.RemoteConfigRepository;
import com.syneza.pdf.reader.lite.data.repository.repo.SubscriptionRepository;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.RemoteConfigRepositoryImpl;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.FetchReaderConfigFromDataStoreUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.FetchReaderConfigUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.ReaderPageConfigUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.UpdatePdfReaderConfigUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl.UpdateReaderPageConfigUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.CheckGuideSeenUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.FetchRatingFromDataStoreUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.FetchRatingUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.GetDataStoreValueUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.GetPreferenceValueUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.GetSortValueUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.IsFirstSessionUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.MarkFirstSessionCompletedUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.SessionCountUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.SetGuideSeenUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.UpdateDataStoreUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.UpdatePreferenceValueUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.UpdateRatingUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.UpdateSessionUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl.UpdateSortUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.CheckFileExistsUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.DecryptFileUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.DeleteFileUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.DeleteMultipleFilesUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.FavFileUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.FetchAndSaveDeviceFilesUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.FileObserverUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.GetFileByIdUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.GetFileByPathUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.GetFilesByTypeUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.GetSortedFilesUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.InsertFileUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.RenameFilesUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.ToggleFileObservationUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.UpdateFilesUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.UpdateRecentUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl.UpdateThumbnailUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.inapp.PurchaseSubscriptionUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl.FetchRemoteConfigUseCaseImpl;
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercaseImpl.GetRemoteConfigValueUseCaseImpl;
import com.syneza.pdf.reader.lite.utils.fileUtils.FileHelper;
import com.shockwave.pdfium.PdfiumCore;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * The outer class only groups the Builder and the SingletonCImpl component; it has no state of its
 * own.
 */
@DaggerGenerated
public final class DaggerMyApp_HiltComponents_SingletonC {
  /**
   * Declares no members; a SingletonCImpl is created through its public two-argument constructor
   * instead.
   */
  public static final class Builder {
  }

  /**
   * Implements the abstract MyApp_HiltComponents.SingletonC. One instance is the root of the
   * graph, and all twenty-six provider fields are non-null once its constructor returns.
   */
  public static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    /**
     * Kept so getApplicationContextModule can return the same module object that was passed to the
     * constructor.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * A self-reference passed to every SwitchingProvider and child builder, so all of them work
     * against this one component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached provider; MyApp injection and getBillingClientLifecycleProvider read this same field,
     * so both receive the same BillingClientLifecycle.
     */
    private Provider<BillingClientLifecycle> billingClientLifecycleProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<DataStoreManager> dataStoreManagerProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Not wrapped in DoubleCheck. It is read only once, in initialize, as the source for
     * provideSystemFileFetcherProvider, and that wrapper is the cached one callers use.
     */
    private Provider<SystemFileFetcherImpl> systemFileFetcherImplProvider;

    /**
     * Interface-typed and cached view of the SystemFileFetcherImpl binding. The first object it
     * obtains is reused for every later get().
     */
    private Provider<SystemFileFetcher> provideSystemFileFetcherProvider;

    /**
     * Uncached source for provideDeviceFilesSourceProvider. The same impl-then-interface pairing
     * is repeated for the database source, both repositories and the DataStore source below.
     */
    private Provider<SystemFilesSourceImpl> systemFilesSourceImplProvider;

    private Provider<SystemFilesSource> provideDeviceFilesSourceProvider;

    /**
     * Cached provider; it reaches other classes only through getFileHelperProvider, since no
     * method in this class calls get() on it.
     */
    private Provider<FileHelper> fileHelperProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Cached provider for FilesDao, exposed under the accessor name getPdfDaoProvider.
     */
    private Provider<FilesDao> providePDFDaoProvider;

    private Provider<DatabaseSourceImpl> databaseSourceImplProvider;

    private Provider<DatabaseSource> provideDataBaseSourceProvider;

    private Provider<PdfiumCore> providePdfiumCoreProvider;

    /**
     * Uncached source whose only reader is the DoubleCheck wrapper in
     * provideFileRepositoryProvider.
     */
    private Provider<DeviceFilesRepositoryImpl> deviceFilesRepositoryImplProvider;

    /**
     * Every file-related use case factory below calls get() on this field. This cached wrapper is
     * what makes all those use cases share one DeviceFilesRepository.
     */
    private Provider<DeviceFilesRepository> provideFileRepositoryProvider;

    private Provider<DataStoreSourceImpl> dataStoreSourceImplProvider;

    private Provider<DataStoreSource> provideDataStoreSourceProvider;

    private Provider<DataStoreRepositoryImpl> dataStoreRepositoryImplProvider;

    /**
     * Cached provider read by every DataStore-backed use case factory below, such as the session,
     * sort, rating, guide and reader-config ones.
     */
    private Provider<DataStoreRepository> provideDataStoreRepositoryProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

    /**
     * Cached provider read by both remote config use case factories.
     */
    private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

    private Provider<SubscriptionRepositoryImpl> subscriptionRepositoryImplProvider;

    /**
     * Cached provider read only by purchaseSubscriptionUseCaseImpl; no static accessor returns it
     * directly.
     */
    private Provider<SubscriptionRepository> provideSubscriptionRepoProvider;

    /**
     * Public entry point. The int argument is never read, and the call forwards only the module to
     * the private constructor.
     */
    public SingletonCImpl(ApplicationContextModule module, int i) {
      this(module);
    }

    /**
     * Stores the module first, then runs initialize. After this returns every provider field is
     * assigned, but DoubleCheck wrappers defer their wrapped provider's work until their first
     * get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Assigns all twenty-six provider fields. Eighteen SwitchingProviders are created with ids 0
     * through 17, each id used exactly once, so each binding has a single source. The uncached
     * impl provider of each pair is assigned on the line just before the wrapper that reads it, so
     * no wrapper ever receives a null source.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Wrapped in DoubleCheck. For example, the first get() asks SwitchingProvider 1 for a
      // Context and stores it, and a second get() returns the stored Context without asking again.
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 1));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 2));
      // Billing is assigned id 0 but is set up after ids 1 and 2. The order of these assignments
      // creates no objects; only the pairing of each id with its type matters.
      this.billingClientLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientLifecycle>(singletonCImpl, 0));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 3));
      // The raw SwitchingProvider with id 7 is kept in a field so the next line can wrap it.
      this.systemFileFetcherImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      // The raw Provider cast lets a provider typed for SystemFileFetcherImpl be stored as a
      // provider of SystemFileFetcher. The cast is unchecked, so whatever SwitchingProvider 7
      // returns must be usable as a SystemFileFetcher by callers of get().
      this.provideSystemFileFetcherProvider = DoubleCheck.provider((Provider) systemFileFetcherImplProvider);
      this.systemFilesSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      // Same wrap-and-cast as above, for SwitchingProvider 6 and the SystemFilesSource type.
      this.provideDeviceFilesSourceProvider = DoubleCheck.provider((Provider) systemFilesSourceImplProvider);
      this.fileHelperProvider = DoubleCheck.provider(new SwitchingProvider<FileHelper>(singletonCImpl, 8));
      // Cached, so every caller of getDatabaseProvider shares one AppDatabase.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 11));
      this.providePDFDaoProvider = DoubleCheck.provider(new SwitchingProvider<FilesDao>(singletonCImpl, 10));
      this.databaseSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      // Wraps SwitchingProvider 9 so callers of getDataBaseSourceProvider share one
      // DatabaseSource.
      this.provideDataBaseSourceProvider = DoubleCheck.provider((Provider) databaseSourceImplProvider);
      this.providePdfiumCoreProvider = DoubleCheck.provider(new SwitchingProvider<PdfiumCore>(singletonCImpl, 12));
      this.deviceFilesRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      // Caches SwitchingProvider 5's result under the DeviceFilesRepository interface. The file
      // use case factories depend on exactly this field.
      this.provideFileRepositoryProvider = DoubleCheck.provider((Provider) deviceFilesRepositoryImplProvider);
      this.dataStoreSourceImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.provideDataStoreSourceProvider = DoubleCheck.provider((Provider) dataStoreSourceImplProvider);
      this.dataStoreRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      // Caches SwitchingProvider 13's result under the DataStoreRepository interface for the
      // DataStore use case factories.
      this.provideDataStoreRepositoryProvider = DoubleCheck.provider((Provider) dataStoreRepositoryImplProvider);
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 16));
      this.remoteConfigRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      // Caches SwitchingProvider 15's result under the RemoteConfigRepository interface.
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider((Provider) remoteConfigRepositoryImplProvider);
      this.subscriptionRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      // Last assignment. From here on, every provider field is non-null.
      this.provideSubscriptionRepoProvider = DoubleCheck.provider((Provider) subscriptionRepositoryImplProvider);
    }

    /**
     * Returns an empty immutable set, so a caller reading this set finds no Boolean value in it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Injects the application object by delegating to injectMyApp2, which assigns its fields.
     */
    @Override
    public void injectMyApp(MyApp myApp) {
      injectMyApp2(myApp);
    }

    /**
     * Each call returns a new builder and passes singletonCImpl to it, so repeated calls never
     * share builder state.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedBuilderImpl(singletonCImpl);
    }

    /**
     * Like retainedComponentBuilder, returns a new builder per call, constructed with this
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceBuilderImpl(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private MyApp injectMyApp2(MyApp instance) {
      // If nothing has called get() on this provider yet, this call is the one that creates the
      // billing object.
      instance.billingClientLifecycle = billingClientLifecycleProvider.get();
      instance.dataStoreManager = dataStoreManagerProvider.get();
      return instance;
    }

    /**
     * Builds a new use case on every call, passing the cached DeviceFilesRepository. Only the
     * repository is shared, never the use case object.
     */
    private FetchAndSaveDeviceFilesUseCaseImpl fetchAndSaveDeviceFilesUseCaseImpl() {
      return new FetchAndSaveDeviceFilesUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * New object per call, built on the shared DeviceFilesRepository. Two calls give two observers
     * holding one repository.
     */
    private FileObserverUseCaseImpl fileObserverUseCaseImpl() {
      return new FileObserverUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * New object per call, built on the shared RemoteConfigRepository.
     */
    private FetchRemoteConfigUseCaseImpl fetchRemoteConfigUseCaseImpl() {
      return new FetchRemoteConfigUseCaseImpl(provideRemoteConfigRepositoryProvider.get());
    }

    /**
     * Like the other file use cases, uses provideFileRepositoryProvider rather than the uncached
     * impl provider, so no second repository is ever created here.
     */
    private UpdateFilesUseCaseImpl updateFilesUseCaseImpl() {
      return new UpdateFilesUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private GetSortedFilesUseCaseImpl getSortedFilesUseCaseImpl() {
      return new GetSortedFilesUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private GetFilesByTypeUseCaseImpl getFilesByTypeUseCaseImpl() {
      return new GetFilesByTypeUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * For example, calling this twice yields two distinct DeleteFileUseCaseImpl objects whose
     * repository argument is the same object.
     */
    private DeleteFileUseCaseImpl deleteFileUseCaseImpl() {
      return new DeleteFileUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private DeleteMultipleFilesUseCaseImpl deleteMultipleFilesUseCaseImpl() {
      return new DeleteMultipleFilesUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private ToggleFileObservationUseCaseImpl toggleFileObservationUseCaseImpl() {
      return new ToggleFileObservationUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private FavFileUseCaseImpl favFileUseCaseImpl() {
      return new FavFileUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private RenameFilesUseCaseImpl renameFilesUseCaseImpl() {
      return new RenameFilesUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * The only factory that reads provideSubscriptionRepoProvider, so it is the sole consumer of
     * SubscriptionRepository in this class.
     */
    private PurchaseSubscriptionUseCaseImpl purchaseSubscriptionUseCaseImpl() {
      return new PurchaseSubscriptionUseCaseImpl(provideSubscriptionRepoProvider.get());
    }

    /**
     * First of the DataStore-backed factories. Each builds a new use case on the single cached
     * DataStoreRepository, so writes through one use case and reads through another go to the same
     * repository.
     */
    private UpdateDataStoreUseCaseImpl updateDataStoreUseCaseImpl() {
      return new UpdateDataStoreUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private GetDataStoreValueUseCaseImpl getDataStoreValueUseCaseImpl() {
      return new GetDataStoreValueUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private UpdateSessionUseCaseImpl updateSessionUseCaseImpl() {
      return new UpdateSessionUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private UpdatePreferenceValueUseCaseImpl updatePreferenceValueUseCaseImpl() {
      return new UpdatePreferenceValueUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private GetPreferenceValueUseCaseImpl getPreferenceValueUseCaseImpl() {
      return new GetPreferenceValueUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    /**
     * Back on the file repository. Thumbnail updates share the repository with the rename, delete
     * and recent-file use cases.
     */
    private UpdateThumbnailUseCaseImpl updateThumbnailUseCaseImpl() {
      return new UpdateThumbnailUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private DecryptFileUseCaseImpl decryptFileUseCaseImpl() {
      return new DecryptFileUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * Reader configuration use cases, both the update and the fetch ones, are backed by
     * DataStoreRepository, not the file repository.
     */
    private UpdatePdfReaderConfigUseCaseImpl updatePdfReaderConfigUseCaseImpl() {
      return new UpdatePdfReaderConfigUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private FetchReaderConfigFromDataStoreUseCaseImpl fetchReaderConfigFromDataStoreUseCaseImpl() {
      return new FetchReaderConfigFromDataStoreUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private UpdateReaderPageConfigUseCaseImpl updateReaderPageConfigUseCaseImpl() {
      return new UpdateReaderPageConfigUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private ReaderPageConfigUseCaseImpl readerPageConfigUseCaseImpl() {
      return new ReaderPageConfigUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    /**
     * The rating read and write use cases receive the same DataStoreRepository object.
     */
    private UpdateRatingUseCaseImpl updateRatingUseCaseImpl() {
      return new UpdateRatingUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private FetchRatingUseCaseImpl fetchRatingUseCaseImpl() {
      return new FetchRatingUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private CheckGuideSeenUseCaseImpl checkGuideSeenUseCaseImpl() {
      return new CheckGuideSeenUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private SetGuideSeenUseCaseImpl setGuideSeenUseCaseImpl() {
      return new SetGuideSeenUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    /**
     * The second factory on the cached RemoteConfigRepository; it shares that repository with
     * fetchRemoteConfigUseCaseImpl.
     */
    private GetRemoteConfigValueUseCaseImpl getRemoteConfigValueUseCaseImpl() {
      return new GetRemoteConfigValueUseCaseImpl(provideRemoteConfigRepositoryProvider.get());
    }

    private UpdateRecentUseCaseImpl updateRecentUseCaseImpl() {
      return new UpdateRecentUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private GetFileByIdUseCaseImpl getFileByIdUseCaseImpl() {
      return new GetFileByIdUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private GetFileByPathUseCaseImpl getFileByPathUseCaseImpl() {
      return new GetFileByPathUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * New object per call on the shared DataStoreRepository, like
     * fetchReaderConfigFromDataStoreUseCaseImpl above.
     */
    private FetchReaderConfigUseCaseImpl fetchReaderConfigUseCaseImpl() {
      return new FetchReaderConfigUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private UpdateSortUseCaseImpl updateSortUseCaseImpl() {
      return new UpdateSortUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private GetSortValueUseCaseImpl getSortValueUseCaseImpl() {
      return new GetSortValueUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private FetchRatingFromDataStoreUseCaseImpl fetchRatingFromDataStoreUseCaseImpl() {
      return new FetchRatingFromDataStoreUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    /**
     * Insert and existence-check use cases both go through the one cached DeviceFilesRepository.
     */
    private InsertFileUseCaseImpl insertFileUseCaseImpl() {
      return new InsertFileUseCaseImpl(provideFileRepositoryProvider.get());
    }

    private CheckFileExistsUseCaseImpl checkFileExistsUseCaseImpl() {
      return new CheckFileExistsUseCaseImpl(provideFileRepositoryProvider.get());
    }

    /**
     * The first-session and session-count use cases below all read the same DataStoreRepository
     * instance.
     */
    private IsFirstSessionUseCaseImpl isFirstSessionUseCaseImpl() {
      return new IsFirstSessionUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    private MarkFirstSessionCompletedUseCaseImpl markFirstSessionCompletedUseCaseImpl() {
      return new MarkFirstSessionCompletedUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    /**
     * Last factory method. Like the others, it calls get() at build time, so if the cached
     * repository does not exist yet, this call creates it.
     */
    private SessionCountUseCaseImpl sessionCountUseCaseImpl() {
      return new SessionCountUseCaseImpl(provideDataStoreRepositoryProvider.get());
    }

    // Static accessors used by the providers and builders of this component.

    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    /**
     * Returns the cached provider itself rather than an instance, so the caller decides when get()
     * runs. The raw Provider type drops the type argument, so callers must cast what get()
     * returns.
     */
    public static Provider getBillingClientLifecycleProvider(SingletonCImpl impl) {
      return impl.billingClientLifecycleProvider;
    }

    /**
     * Returns the same cached provider that injectMyApp2 reads, so the application and this
     * accessor's callers share one DataStoreManager.
     */
    public static Provider getDataStoreManagerProvider(SingletonCImpl impl) {
      return impl.dataStoreManagerProvider;
    }

    public static Provider getFileHelperProvider(SingletonCImpl impl) {
      return impl.fileHelperProvider;
    }

    /**
     * Exposes the DoubleCheck-wrapped Context provider, never the raw SwitchingProvider with id 1.
     */
    public static Provider getApplicationContextProvider(SingletonCImpl impl) {
      return impl.provideApplicationContextProvider;
    }

    public static Provider getCoroutineScopeProvider(SingletonCImpl impl) {
      return impl.provideCoroutineScopeProvider;
    }

    /**
     * Returns the interface-typed cached wrapper; the uncached databaseSourceImplProvider is never
     * exposed.
     */
    public static Provider getDataBaseSourceProvider(SingletonCImpl impl) {
      return impl.provideDataBaseSourceProvider;
    }

    public static Provider getDataStoreSourceProvider(SingletonCImpl impl) {
      return impl.provideDataStoreSourceProvider;
    }

    public static Provider getDatabaseProvider(SingletonCImpl impl) {
      return impl.provideDatabaseProvider;
    }

    /**
     * Returns the cached SystemFilesSource wrapper, never the uncached impl provider with id 6.
     */
    public static Provider getDeviceFilesSourceProvider(SingletonCImpl impl) {
      return impl.provideDeviceFilesSourceProvider;
    }

    public static Provider getFirebaseRemoteConfigProvider(SingletonCImpl impl) {
      return impl.provideFirebaseRemoteConfigProvider;
    }

    public static Provider getGsonProvider(SingletonCImpl impl) {
      return impl.provideGsonProvider;
    }

    /**
     * The accessor name differs from the field name; it returns providePDFDaoProvider.
     */
    public static Provider getPdfDaoProvider(SingletonCImpl impl) {
      return impl.providePDFDaoProvider;
    }

    public static Provider getPdfiumCoreProvider(SingletonCImpl impl) {
      return impl.providePdfiumCoreProvider;
    }

    /**
     * Returns the cached SystemFileFetcher wrapper built from SwitchingProvider 7.
     */
    public static Provider getSystemFileFetcherProvider(SingletonCImpl impl) {
      return impl.provideSystemFileFetcherProvider;
    }

    /**
     * Unlike the Provider accessors above, each use case accessor calls a factory method, so it
     * returns a fresh object on every call, built around a shared repository.
     */
    public static CheckFileExistsUseCaseImpl getCheckFileExistsUseCase(SingletonCImpl impl) {
      return impl.checkFileExistsUseCaseImpl();
    }

    public static CheckGuideSeenUseCaseImpl getCheckGuideSeenUseCase(SingletonCImpl impl) {
      return impl.checkGuideSeenUseCaseImpl();
    }

    public static DecryptFileUseCaseImpl getDecryptFileUseCase(SingletonCImpl impl) {
      return impl.decryptFileUseCaseImpl();
    }

    public static DeleteFileUseCaseImpl getDeleteFileUseCase(SingletonCImpl impl) {
      return impl.deleteFileUseCaseImpl();
    }

    public static DeleteMultipleFilesUseCaseImpl getDeleteMultipleFilesUseCase(SingletonCImpl impl) {
      return impl.deleteMultipleFilesUseCaseImpl();
    }

    public static FavFileUseCaseImpl getFavFileUseCase(SingletonCImpl impl) {
      return impl.favFileUseCaseImpl();
    }

    /**
     * Each call creates a new FetchAndSaveDeviceFilesUseCaseImpl; callers that need one instance
     * must keep the result themselves.
     */
    public static FetchAndSaveDeviceFilesUseCaseImpl getFetchAndSaveDeviceFilesUseCase(SingletonCImpl impl) {
      return impl.fetchAndSaveDeviceFilesUseCaseImpl();
    }

    public static FetchRatingFromDataStoreUseCaseImpl getFetchRatingFromDataStoreUseCase(SingletonCImpl impl) {
      return impl.fetchRatingFromDataStoreUseCaseImpl();
    }

    public static FetchRatingUseCaseImpl getFetchRatingUseCase(SingletonCImpl impl) {
      return impl.fetchRatingUseCaseImpl();
    }

    public static FetchReaderConfigFromDataStoreUseCaseImpl getFetchReaderConfigFromDataStoreUseCase(SingletonCImpl impl) {
      return impl.fetchReaderConfigFromDataStoreUseCaseImpl();
    }

    public static FetchReaderConfigUseCaseImpl getFetchReaderConfigUseCase(SingletonCImpl impl) {
      return impl.fetchReaderConfigUseCaseImpl();
    }

    public static FetchRemoteConfigUseCaseImpl getFetchRemoteConfigUseCase(SingletonCImpl impl) {
      return impl.fetchRemoteConfigUseCaseImpl();
    }

    public static FileObserverUseCaseImpl getFileObserverUseCase(SingletonCImpl impl) {
      return impl.fileObserverUseCaseImpl();
    }

    /**
     * The accessor name drops the leading "get" doubling and calls getDataStoreValueUseCaseImpl,
     * which returns a new object each time.
     */
    public static GetDataStoreValueUseCaseImpl getDataStoreValueUseCase(SingletonCImpl impl) {
      return impl.getDataStoreValueUseCaseImpl();
    }

    public static GetFileByIdUseCaseImpl getFileByIdUseCase(SingletonCImpl impl) {
      return impl.getFileByIdUseCaseImpl();
    }

    public static GetFileByPathUseCaseImpl getFileByPathUseCase(SingletonCImpl impl) {
      return impl.getFileByPathUseCaseImpl();
    }

    public static GetFilesByTypeUseCaseImpl getFilesByTypeUseCase(SingletonCImpl impl) {
      return impl.getFilesByTypeUseCaseImpl();
    }

    public static GetPreferenceValueUseCaseImpl getPreferenceValueUseCase(SingletonCImpl impl) {
      return impl.getPreferenceValueUseCaseImpl();
    }

    public static GetRemoteConfigValueUseCaseImpl getRemoteConfigValueUseCase(SingletonCImpl impl) {
      return impl.getRemoteConfigValueUseCaseImpl();
    }

    public static GetSortValueUseCaseImpl getSortValueUseCase(SingletonCImpl impl) {
      return impl.getSortValueUseCaseImpl();
    }

    public static GetSortedFilesUseCaseImpl getSortedFilesUseCase(SingletonCImpl impl) {
      return impl.getSortedFilesUseCaseImpl();
    }

    public static InsertFileUseCaseImpl getInsertFileUseCase(SingletonCImpl impl) {
      return impl.insertFileUseCaseImpl();
    }

    public static IsFirstSessionUseCaseImpl getIsFirstSessionUseCase(SingletonCImpl impl) {
      return impl.isFirstSessionUseCaseImpl();
    }

    public static MarkFirstSessionCompletedUseCaseImpl getMarkFirstSessionCompletedUseCase(SingletonCImpl impl) {
      return impl.markFirstSessionCompletedUseCaseImpl();
    }

    /**
     * The only public route to a SubscriptionRepository-backed object, which is wrapped inside a
     * new use case.
     */
    public static PurchaseSubscriptionUseCaseImpl getPurchaseSubscriptionUseCase(SingletonCImpl impl) {
      return impl.purchaseSubscriptionUseCaseImpl();
    }

    public static ReaderPageConfigUseCaseImpl getReaderPageConfigUseCase(SingletonCImpl impl) {
      return impl.readerPageConfigUseCaseImpl();
    }

    public static RenameFilesUseCaseImpl getRenameFilesUseCase(SingletonCImpl impl) {
      return impl.renameFilesUseCaseImpl();
    }

    public static SessionCountUseCaseImpl getSessionCountUseCase(SingletonCImpl impl) {
      return impl.sessionCountUseCaseImpl();
    }

    public static SetGuideSeenUseCaseImpl getSetGuideSeenUseCase(SingletonCImpl impl) {
      return impl.setGuideSeenUseCaseImpl();
    }

    public static ToggleFileObservationUseCaseImpl getToggleFileObservationUseCase(SingletonCImpl impl) {
      return impl.toggleFileObservationUseCaseImpl();
    }

    /**
     * Returns a new DataStore update use case; every such object writes through the one cached
     * DataStoreRepository.
     */
    public static UpdateDataStoreUseCaseImpl getUpdateDataStoreUseCase(SingletonCImpl impl) {
      return impl.updateDataStoreUseCaseImpl();
    }

    public static UpdateFilesUseCaseImpl getUpdateFilesUseCase(SingletonCImpl impl) {
      return impl.updateFilesUseCaseImpl();
    }

    public static UpdatePdfReaderConfigUseCaseImpl getUpdatePdfReaderConfigUseCase(SingletonCImpl impl) {
      return impl.updatePdfReaderConfigUseCaseImpl();
    }

    public static UpdatePreferenceValueUseCaseImpl getUpdatePreferenceValueUseCase(SingletonCImpl impl) {
      return impl.updatePreferenceValueUseCaseImpl();
    }

    public static UpdateRatingUseCaseImpl getUpdateRatingUseCase(SingletonCImpl impl) {
      return impl.updateRatingUseCaseImpl();
    }

    public static UpdateReaderPageConfigUseCaseImpl getUpdateReaderPageConfigUseCase(SingletonCImpl impl) {
      return impl.updateReaderPageConfigUseCaseImpl();
    }

    public static UpdateRecentUseCaseImpl getUpdateRecentUseCase(SingletonCImpl impl) {
      return impl.updateRecentUseCaseImpl();
    }

    public static UpdateSessionUseCaseImpl getUpdateSessionUseCase(SingletonCImpl impl) {
      return impl.updateSessionUseCaseImpl();
    }

    public static UpdateSortUseCaseImpl getUpdateSortUseCase(SingletonCImpl impl) {
      return impl.updateSortUseCaseImpl();
    }

    /**
     * Last accessor. It returns a new UpdateThumbnailUseCaseImpl built on the shared
     * DeviceFilesRepository, like every other file use case accessor.
     */
    public static UpdateThumbnailUseCaseImpl getUpdateThumbnailUseCase(SingletonCImpl impl) {
      return impl.updateThumbnailUseCaseImpl();
    }
  }
}
