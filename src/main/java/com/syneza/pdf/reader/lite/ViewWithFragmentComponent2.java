/*
 * An empty concrete view-with-fragment component, returned by
 * ViewWithFragmentComponentBuilder2.build with no bindings of its own.
 */
package com.syneza.pdf.reader.lite;

public final class ViewWithFragmentComponent2 extends MyApp_HiltComponents.ViewWithFragmentC {
}
