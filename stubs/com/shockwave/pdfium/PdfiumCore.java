// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore (its native library cannot load on the JVM):
// the members the app and the PDF view library call, with the work done by Apache PDFBox. Page sizes are in
// pixels at the screen's density, as pdfium gives them.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.util.Size;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
        ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
        channel.position(0);
        while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
            // reads the whole file
        }
        return new PdfDocument(load(buffer.array(), password), fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return new PdfDocument(load(data, password), null);
    }

    private static PDDocument load(byte[] data, String password) throws IOException {
        try {
            return Loader.loadPDF(data, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** PDFBox needs no page opened before use; the index stands for the page. */
    public long openPage(PdfDocument doc, int pageIndex) {
        // pdfium opens the page and returns a native pointer to it. This stub only fetches the
        // page from PDFBox and returns the index itself, so nothing is held open between calls.
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public void closePage(PdfDocument doc, int pageIndex) {
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
            if (doc.parcelFileDescriptor != null) {
                doc.parcelFileDescriptor.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    public int getPageWidth(PdfDocument doc, int index) {
        // pdfium gives 0 here and in getPageHeight for a page that was not first opened with
        // openPage. This stub reads any page's size straight from PDFBox without that call.
        return toPixels(pageWidthPoints(doc.document.getPage(index)));
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return toPixels(pageHeightPoints(doc.document.getPage(index)));
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(getPageWidth(doc, index), getPageHeight(doc, index));
    }

    /**
     * Draws the page scaled to drawSizeX by drawSizeY with its top left corner at (startX, startY) of the
     * bitmap, on white paper as pdfium does; the bitmap outside the page keeps what it holds.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        PDPage page = doc.document.getPage(pageIndex);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.translate(startX, startY);
            graphics.setBackground(java.awt.Color.WHITE);
            PDFRenderer renderer = new PDFRenderer(doc.document);
            renderer.setAnnotationsFilter(annotation -> renderAnnot);
            renderer.renderPageToGraphics(pageIndex, graphics,
                    drawSizeX / pageWidthPoints(page), drawSizeY / pageHeightPoints(page));
        } catch (IOException e) {
            // pdfium draws nothing on a page that was not opened, and it logs a native failure
            // rather than throwing. This stub needs no openPage and throws IllegalStateException
            // when PDFBox cannot render the page.
            throw new IllegalStateException("Cannot render page " + pageIndex, e);
        } finally {
            graphics.dispose();
        }
        image.getRGB(0, 0, width, height, pixels, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PDDocumentInformation info = doc.document.getDocumentInformation();
        return new PdfDocument.Meta(info.getTitle(), info.getAuthor(), info.getSubject(), info.getKeywords(),
                info.getCreator(), info.getProducer());
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        if (doc.document.getDocumentCatalog().getDocumentOutline() != null) {
            addBookmarks(doc, doc.document.getDocumentCatalog().getDocumentOutline(), bookmarks);
        }
        return bookmarks;
    }

    private void addBookmarks(PdfDocument doc, PDOutlineNode node, List<PdfDocument.Bookmark> into) {
        for (PDOutlineItem item : node.children()) {
            int pageIdx = -1;
            try {
                PDPage page = item.findDestinationPage(doc.document);
                if (page != null) {
                    pageIdx = doc.document.getPages().indexOf(page);
                }
            } catch (IOException ignored) {
                // a bookmark without a usable destination keeps -1
            }
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark(item.getTitle(), pageIdx);
            addBookmarks(doc, item, bookmark.children);
            into.add(bookmark);
        }
    }

    /** The page's link annotations, their bounds in page coordinates (origin bottom left, in points). */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        // pdfium returns an empty list for a page that was not opened with openPage. This stub
        // reads the links of any page.
        List<PdfDocument.Link> links = new ArrayList<>();
        try {
            for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                if (!(annotation instanceof PDAnnotationLink)) {
                    continue;
                }
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDRectangle r = link.getRectangle();
                RectF bounds = new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY());
                PDAction action = link.getAction();
                PDDestination destination = link.getDestination();
                if (action instanceof PDActionURI) {
                    links.add(new PdfDocument.Link(bounds, null, ((PDActionURI) action).getURI()));
                    continue;
                }
                if (action instanceof PDActionGoTo) {
                    destination = ((PDActionGoTo) action).getDestination();
                }
                if (destination instanceof PDPageDestination) {
                    PDPageDestination pageDestination = (PDPageDestination) destination;
                    int target = pageDestination.getPage() != null
                            ? doc.document.getPages().indexOf(pageDestination.getPage())
                            : pageDestination.getPageNumber();
                    links.add(new PdfDocument.Link(bounds, target, null));
                }
            }
        } catch (IOException ignored) {
            // a page whose annotations cannot be read has no links
        }
        return links;
    }

    /** Maps a rectangle in page coordinates to the device area (startX, startY, sizeX, sizeY) the page is drawn in. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        // The rotate argument is ignored here, whereas pdfium turns the mapping by it. Only the
        // page's own rotation affects the mapping, by swapping the width and height used for the
        // scale.
        PDPage page = doc.document.getPage(pageIndex);
        float scaleX = sizeX / pageWidthPoints(page);
        float scaleY = sizeY / pageHeightPoints(page);
        float bottom = page.getCropBox().getLowerLeftY();
        float left = page.getCropBox().getLowerLeftX();
        float top = bottom + pageHeightPoints(page);
        return new RectF(startX + (coords.left - left) * scaleX, startY + (top - coords.top) * scaleY,
                startX + (coords.right - left) * scaleX, startY + (top - coords.bottom) * scaleY);
    }

    private static boolean turned(PDPage page) {
        return page.getRotation() % 180 != 0;
    }

    private static float pageWidthPoints(PDPage page) {
        PDRectangle box = page.getCropBox();
        return turned(page) ? box.getHeight() : box.getWidth();
    }

    private static float pageHeightPoints(PDPage page) {
        PDRectangle box = page.getCropBox();
        return turned(page) ? box.getWidth() : box.getHeight();
    }

    private int toPixels(float points) {
        return (int) (points * densityDpi / 72f);
    }
}
