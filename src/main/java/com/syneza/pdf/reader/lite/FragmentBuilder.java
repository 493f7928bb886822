/*
 * Names a fragment component builder, extending Hilt's builder interface with nothing added.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentBuilder extends FragmentComponentBuilder {}
