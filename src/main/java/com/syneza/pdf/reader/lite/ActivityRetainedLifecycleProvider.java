/*
 * Untyped provider that asks Hilt's lifecycle factory for an activity-retained lifecycle on each
 * get; ActivityRetainedCImpl wraps it in DoubleCheck so the lifecycle is built once per component.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public Object get() {
      return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
