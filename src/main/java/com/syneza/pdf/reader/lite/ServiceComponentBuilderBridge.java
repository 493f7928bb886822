/*
 * Local subtype of ServiceComponentBuilder, bound to it in ServiceCBuilderModule.
 */
package com.syneza.pdf.reader.lite;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface ServiceComponentBuilderBridge extends ServiceComponentBuilder {

}
