/*
 * Names an activity-retained component builder, extending Hilt's interface with nothing added.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {}
