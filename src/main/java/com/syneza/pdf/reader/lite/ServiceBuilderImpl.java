/*
 * Builder for service components: the service must be given before build, which then returns a
 * service component with no members of its own.
 */
package com.syneza.pdf.reader.lite;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceBuilderImpl implements ServiceComponentBuilderBridge {
  /**
   * Null until service is called; build checks it.
   */
  public Service service;

  public ServiceBuilderImpl(DaggerMyApp_HiltComponents_SingletonC.SingletonCImpl singletonImpl) {
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Throws IllegalStateException naming Service if build runs before service was set; a null
    // argument to service already fails in that method.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCImpl();
  }
}
