/*
 * Members injector for MyApp. Its injectMembers body is empty, so calling it sets nothing and
 * leaves the given instance unchanged.
 */
package com.syneza.pdf.reader.lite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  @Override
  public void injectMembers(MyApp instance) {
  }
}
