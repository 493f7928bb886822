/*
 * Supplies the subscription key-set entry; get() delegates to KeyModule.provide() and therefore
 * always returns true.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // No fields are read, so repeated calls and separate instances give the same result.
  @Override
  public Boolean get() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }
}
