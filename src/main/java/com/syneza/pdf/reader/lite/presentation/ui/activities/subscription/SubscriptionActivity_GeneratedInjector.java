/*
 * Hilt entry point installed in ActivityComponent; unlike the settings and splash injectors,
 * inject() takes the SubscriptionActivity, so the component is given the instance to inject.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionActivity_GeneratedInjector {
  void inject(SubscriptionActivity subscriptionActivity);
}
