/*
 * Declares the app's Hilt component hierarchy as nested abstract classes. SingletonC is the root,
 * with activity-retained, activity, fragment, view, view-model and service components beneath it,
 * each marked with its scope. A component implements the injector interfaces of the classes it can
 * inject. It also implements library entry points through which Hilt's managers fetch
 * child-component builders or view-model factories from it. The modules at the end bind each
 * library builder interface to a local builder type. @DisableInstallInCheck lets those modules
 * omit @InstallIn.
 */
package com.syneza.pdf.reader.lite;

import com.syneza.pdf.reader.lite.presentation.ui.activities.ShortCutSplashActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchListFragment_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.MenuBottomSheetFragment_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingBarBottomSheet_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingBottomSheetFragment_GeneratedInjector;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeBottomSheetFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * View component for views inside fragments; beyond the base interface it declares no injectors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Fragment-scoped component. Its seven injector interfaces let it inject those fragments and
   * bottom sheets. Its entry points supply the fragment's default view-model factory and a builder
   * for ViewWithFragmentC.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements ListingViewFragment_GeneratedInjector,
      SearchListFragment_GeneratedInjector,
      MenuBottomSheetFragment_GeneratedInjector,
      RatingBarBottomSheet_GeneratedInjector,
      RenameBottomSheetFragment_GeneratedInjector,
      SortingBottomSheetFragment_GeneratedInjector,
      ThemeBottomSheetFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * View component for views not hosted in a fragment; ActivityC exposes its builder through
   * ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * View-model-scoped component; HiltViewModelFactory reads the view-model factories through
   * ViewModelFactoriesEntryPoint.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity-scoped component that injects the eleven listed activities. Through its entry points
   * it also provides view-model factory support and builders for FragmentC and ViewC.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ShortCutSplashActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      DocViewerBaseActivity_GeneratedInjector,
      HtmlViewerActivity_GeneratedInjector,
      PdfReaderActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      MultiSelectionActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity-retained component that outlives configuration changes. It hands out ActivityC
   * builders and exposes the retained lifecycle.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Service component that lists no service injectors, so it carries only the base interface.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Root component in the Singleton scope. Besides injecting MyApp, it exposes builders for
   * ActivityRetainedC and ServiceC and the fragment context fix entry point.
   */
  @Component
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Declared again as abstract so the component class implements injectMyApp itself.
     */
    @Override
    public abstract void injectMyApp(MyApp myApp);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Requests for ViewWithFragmentComponentBuilder are served by the local
     * ViewWithFragmentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentBuilder impl);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Requests for FragmentComponentBuilder are served by the local FragmentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentBuilder impl);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ViewComponentBuilderBridge extends ViewComponentBuilder, so this binding simply exposes the
     * bridge as its library supertype.
     */
    @Binds
    ViewComponentBuilder bind(ViewComponentBuilderBridge impl);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder are served by the local ViewModelBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelBuilder impl);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentBuilderImpl implements ActivityBuilder, the type bound here to
     * ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityBuilder impl);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Requests for ActivityRetainedComponentBuilder are served by the local
     * ActivityRetainedBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedBuilder impl);
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * ServiceComponentBuilderBridge extends ServiceComponentBuilder, so this binding exposes the
     * bridge as its library supertype.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceComponentBuilderBridge impl);
  }
}
