/*
 * Interface in this package that extends Hilt's view-with-fragment component builder and declares
 * no members of its own.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewWithFragmentBuilder extends ViewWithFragmentComponentBuilder {
}
