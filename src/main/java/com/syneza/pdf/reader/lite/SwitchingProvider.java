/*
 * One provider class serves every application-wide binding: the integer id chosen at construction
 * decides which object get builds. Each object's dependencies are not built inline but fetched
 * through the singleton component's other providers, so whatever scoping those providers carry
 * also applies to the dependencies. get keeps no cache of its own and builds a fresh object on
 * each call. Objects returned from module methods are checked for null before they are handed out.
 * Ids run from 0 to 17, and any other value makes get throw.
 */
package com.syneza.pdf.reader.lite;

import android.content.Context;

import com.arr.billing.BillingClientLifecycle;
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
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.RemoteConfigRepositoryImpl;
import com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl;
import com.syneza.pdf.reader.lite.di.AppModule;
import com.syneza.pdf.reader.lite.di.DatabaseModule;
import com.syneza.pdf.reader.lite.utils.fileUtils.FileHelper;
import com.shockwave.pdfium.PdfiumCore;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

    /**
     * Fixed at construction; it selects the case in build, and the comment on each case names the
     * type that case produces.
     */
    public final int id;

    public SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl, int id) {
      this.singletonImpl = singletonImpl;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Unchecked cast: the caller must pair each id with the matching type parameter, or a
      // ClassCastException appears later where the caller uses the value, not here.
      return (T) build();
    }

    private Object build() {
      switch (id) {
        case 0: // com.arr.billing.BillingClientLifecycle
        // Reads the Context and the CoroutineScope through the singleton's providers rather than
        // building them here.
        return new BillingClientLifecycle((Context) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextProvider(singletonImpl).get(), (CoroutineScope) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getCoroutineScopeProvider(singletonImpl).get());

        case 1: // android.content.Context
        {
          // Takes the raw application context from Hilt's module, then passes it through
          // AppModule; the AppModule result is what gets handed out as Context.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextModule(singletonImpl));
          Context applicationContext = AppModule.INSTANCE.provideApplicationContext(context);
          // Throws a NullPointerException if the module method returned null, instead of passing
          // the null on.
          Preconditions.checkNotNullFromProvides(applicationContext);
          return applicationContext;
        }

        case 2: // kotlinx.coroutines.CoroutineScope
        {
          CoroutineScope scope = AppModule.INSTANCE.provideCoroutineScope();
          Preconditions.checkNotNullFromProvides(scope);
          return scope;
        }

        case 3: // com.syneza.pdf.reader.lite.data.local.preferences.DataStoreManager
        // Chained lookup: Context and Gson are each obtained through their own singleton provider,
        // so building the manager may in turn run those providers.
        return new DataStoreManager((Context) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextProvider(singletonImpl).get(), (Gson) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getGsonProvider(singletonImpl).get());

        case 4: // com.google.gson.Gson
        {
          Gson gson = AppModule.INSTANCE.provideGson();
          Preconditions.checkNotNullFromProvides(gson);
          return gson;
        }

        case 5: // com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl
        // Needs five dependencies, each fetched through its singleton provider; the sources among
        // them are themselves built from further bindings, such as SystemFilesSourceImpl needing a
        // SystemFileFetcher.
        return new DeviceFilesRepositoryImpl((SystemFilesSource) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDeviceFilesSourceProvider(singletonImpl).get(), (FileHelper) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFileHelperProvider(singletonImpl).get(), (DatabaseSource) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataBaseSourceProvider(singletonImpl).get(), (PdfiumCore) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getPdfiumCoreProvider(singletonImpl).get(), (Context) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextProvider(singletonImpl).get());

        case 6: // com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.SystemFilesSourceImpl
        return new SystemFilesSourceImpl((SystemFileFetcher) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getSystemFileFetcherProvider(singletonImpl).get());

        case 7: // com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcherImpl
        return new SystemFileFetcherImpl((Context) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextProvider(singletonImpl).get());

        case 8: // com.syneza.pdf.reader.lite.utils.fileUtils.FileHelper
        return new FileHelper((Context) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextProvider(singletonImpl).get());

        case 9: // com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DatabaseSourceImpl
        // The DAO case below gets the database through the singleton's database provider and then
        // asks DatabaseModule for the DAO.
        return new DatabaseSourceImpl((FilesDao) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getPdfDaoProvider(singletonImpl).get());

        case 10: // com.syneza.data.local.room.dao.FilesDao
        {
          AppDatabase database = (AppDatabase) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDatabaseProvider(singletonImpl).get();
          FilesDao dao = DatabaseModule.INSTANCE.providePDFDao(database);
          Preconditions.checkNotNullFromProvides(dao);
          return dao;
        }

        case 11: // com.syneza.data.local.room.database.AppDatabase
        {
          // Uses the module context directly rather than the Context binding, so the AppModule
          // step from the Context case does not happen here.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextModule(singletonImpl));
          AppDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
          Preconditions.checkNotNullFromProvides(database);
          return database;
        }

        case 12: // com.shockwave.pdfium.PdfiumCore
        {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getApplicationContextModule(singletonImpl));
          // Uses the same raw module context as the database case.
          PdfiumCore core = AppModule.INSTANCE.providePdfiumCore(context);
          Preconditions.checkNotNullFromProvides(core);
          return core;
        }

        case 13: // com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl
        return new DataStoreRepositoryImpl((DataStoreSource) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreSourceProvider(singletonImpl).get());

        case 14: // com.syneza.pdf.reader.lite.data.dataSource.sourceImpl.DataStoreSourceImpl
        return new DataStoreSourceImpl((DataStoreManager) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreManagerProvider(singletonImpl).get());

        case 15: // com.syneza.pdf.reader.lite.data.repository.repoImpl.RemoteConfigRepositoryImpl
        return new RemoteConfigRepositoryImpl((FirebaseRemoteConfig) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonImpl).get());

        case 16: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
        {
          // Takes no inputs; the instance comes from AppModule alone.
          FirebaseRemoteConfig config = AppModule.INSTANCE.provideFirebaseRemoteConfig();
          Preconditions.checkNotNullFromProvides(config);
          return config;
        }

        case 17: // com.syneza.pdf.reader.lite.data.repository.repoImpl.SubscriptionRepositoryImpl
        // Gets the DataStore source and the billing lifecycle through the same singleton providers
        // that the DataStore repository and SubscriptionActivity injection use.
        return new SubscriptionRepositoryImpl((DataStoreSource) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getDataStoreSourceProvider(singletonImpl).get(), (BillingClientLifecycle) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getBillingClientLifecycleProvider(singletonImpl).get(), (CoroutineScope) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getCoroutineScopeProvider(singletonImpl).get());

        // An id outside 0 to 17 is a wiring error; the AssertionError carries the bad id.
        default: throw new AssertionError(id);
      }
    }
}
