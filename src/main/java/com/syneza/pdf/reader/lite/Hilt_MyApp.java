/*
 * Application base class that owns the app-wide Hilt component manager.
 * ApplicationComponentSupplier feeds the manager, and generatedComponent hands back the component
 * it holds. onCreate uses that component to inject MyApp once, before the framework's own onCreate
 * runs.
 */
package com.syneza.pdf.reader.lite;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice. Injection comes before
    // super.onCreate so that injected members are set before it runs.
    if (!injected) {
      injected = true;
      ((MyApp_GeneratedInjector) generatedComponent()).injectMyApp(UnsafeCasts.<MyApp>unsafeCast(this));
    }
    super.onCreate();
  }
}
