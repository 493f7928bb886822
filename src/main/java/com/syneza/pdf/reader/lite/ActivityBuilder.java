/*
 * Names an activity component builder by extending Hilt's interface, adding nothing.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityBuilder extends ActivityComponentBuilder {}
