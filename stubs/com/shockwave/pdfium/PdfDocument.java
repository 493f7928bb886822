// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument (its native library cannot load on the JVM):
// an open document, held by Apache PDFBox.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;
    final ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument(PDDocument document, ParcelFileDescriptor parcelFileDescriptor) {
        this.document = document;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /**
     * pdfium-android's Meta gives these values through public getters such as getTitle and
     * getAuthor. This stub has only package-private fields and no getters.
     */
    public static class Meta {
        final String title;
        final String author;
        final String subject;
        final String keywords;
        final String creator;
        final String producer;

        Meta(String title, String author, String subject, String keywords, String creator, String producer) {
            this.title = title;
            this.author = author;
            this.subject = subject;
            this.keywords = keywords;
            this.creator = creator;
            this.producer = producer;
        }
    }

    /**
     * pdfium-android's Bookmark offers getTitle, getPageIdx, getChildren and hasChildren. This
     * stub keeps only package-private fields.
     */
    public static class Bookmark {
        final String title;
        final long pageIdx;
        final List<Bookmark> children = new ArrayList<>();

        Bookmark(String title, long pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
