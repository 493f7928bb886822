/*
 * Holder class for data-binding variable ids; this class declares none.
 */
package com.syneza.pdf.reader.lite;

public class BR {
}
