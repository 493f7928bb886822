// Stand-in for iText 5's com.itextpdf.text.PageSize (iText is AGPL and not to be used here).
package com.itextpdf.text;

public class PageSize {
    public static final Rectangle A4 = new Rectangle(595, 842);
}
