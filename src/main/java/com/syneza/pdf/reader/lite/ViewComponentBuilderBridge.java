/*
 * Local subtype of ViewComponentBuilder, bound to it in ViewCBuilderModule.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface ViewComponentBuilderBridge extends ViewComponentBuilder {

}
