/*
 * Supplies the app-wide singleton component: each get call builds a new SingletonCImpl whose
 * ApplicationContextModule wraps the application captured at construction.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentSupplier implements ComponentSupplier {

    public final Hilt_MyApp application;

    public ApplicationComponentSupplier(Hilt_MyApp application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        new DaggerMyApp_HiltComponents_SingletonC.Builder();
        ApplicationContextModule module = new ApplicationContextModule(application);
        // Nothing here caches the result, so every call to get yields a separate component
        // instance.
        return new DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl(module, 0);
    }
}
