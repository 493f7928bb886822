/*
 * Member injector for SubscriptionActivity; injectMembers has an empty body, so calling it leaves
 * the activity unchanged and sets no fields.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription;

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
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  @Override
  public void injectMembers(SubscriptionActivity instance) {
  }
}
