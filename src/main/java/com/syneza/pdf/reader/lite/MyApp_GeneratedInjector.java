/*
 * Entry point installed in the singleton component. SingletonC implements it, and Hilt_MyApp casts
 * the component to this type to inject MyApp.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
