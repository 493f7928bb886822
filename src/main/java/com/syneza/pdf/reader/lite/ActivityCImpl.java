/*
 * Activity-level Hilt component. It holds the singleton and activity-retained components it was
 * created under and passes them to the fragment, view and ViewModel builders it creates. Its one
 * field injection copies the billing lifecycle object from the singleton component into a
 * SubscriptionActivity. ViewModel lookup has two parts: a key map of the thirteen ViewModel class
 * names registered here, and a fresh ViewModel component builder tied to the same singleton and
 * retained parents. A new builder or map is made on every call, and the class keeps no state
 * beyond its three parent references.
 */
package com.syneza.pdf.reader.lite;

import com.arr.billing.BillingClientLifecycle;
import com.google.common.collect.ImmutableMap;
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.SelectionViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity;
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel_HiltModules;
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel_HiltModules;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
  /**
   * Root of the graph; every application-wide object reached from this component, such as the
   * billing lifecycle, comes through it.
   */
  public final DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl;

  /**
   * Parent component that outlives configuration changes; it is passed on so fragment, view and
   * ViewModel components share it with this activity.
   */
  public final ActivityRetainedCImpl activityRetainedImpl;

  /**
   * Self reference, so child builders receive this exact component as their activity parent.
   */
  public final ActivityCImpl activityCImpl = this;

  public ActivityCImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl,
      ActivityRetainedCImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectMultiSelectionActivity() {
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    // The object comes from the singleton component's billing provider, so that provider's scoping
    // decides whether activities share one instance; the cast is needed because the provider is
    // untyped.
    activity.billingClientLifecycle = (BillingClientLifecycle) DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl.getBillingClientLifecycleProvider(singletonImpl).get();
  }

  @Override
  public void injectSearchActivity() {
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Makes a new builder on every call; its build needs a fragment set first, and every fragment
    // component it makes points back to this activity component.
    return new FragmentBuilderImpl(singletonImpl, activityRetainedImpl, activityCImpl);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the registered ViewModel keys with a ViewModel component builder; both are rebuilt on
    // every call, so two calls return equal content in distinct objects.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilderImpl(singletonImpl, activityRetainedImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilderImpl(singletonImpl, activityRetainedImpl);
  }

  @Override
  public Map getViewModelKeys() {
    // Sized for the thirteen entries below; the size is only a capacity hint, so a wrong number
    // does not change the resulting map.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
    // Keys are fully qualified class names as strings, so a renamed or moved ViewModel class needs
    // its string changed too, or lookup by class will miss it.
    builder.put("com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel",
        DeviceFilesViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageViewModel",
        LanguageViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainViewModel",
        MainViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingViewModel",
        RatingViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel",
        ReaderViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel",
        RemoteConfigViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameViewModel",
        RenameViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.selection.SelectionViewModel",
        SelectionViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingViewModel",
        SettingViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel",
        SortingViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashViewModel",
        SplashViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionViewModel",
        SubscriptionViewModel_HiltModules.KeyModule.provide());
    builder.put("com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeViewModel",
        ThemeViewModel_HiltModules.KeyModule.provide());
    // buildOrThrow throws IllegalArgumentException if the same class name was put twice.
    ImmutableMap viewModelKeyMap = builder.buildOrThrow();
    // Wraps the string-keyed map so it can be queried with Class keys, which are matched by class
    // name.
    return LazyClassKeyMap.of(viewModelKeyMap);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // View components made from this builder get the same three parents that fragments get.
    return new ViewBuilderImpl(singletonImpl, activityRetainedImpl, activityCImpl);
  }
}
