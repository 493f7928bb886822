/*
 * View component with no members of its own; its behavior comes from the inherited ViewC type.
 */
package com.syneza.pdf.reader.lite;

public final class ViewCImpl extends MyApp_HiltComponents.ViewC {
}
