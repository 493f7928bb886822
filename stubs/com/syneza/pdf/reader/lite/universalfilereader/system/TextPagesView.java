// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): shows a document's text plainly, one block per page (a slide, or the whole document), and
// tells its listener the page (counted from 1) it shows after a jump or a scroll.
package com.syneza.pdf.reader.lite.universalfilereader.system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.List;

public class TextPagesView extends ScrollView {
    public interface PageListener {
        void pageShown(int page);

        void pageScrolled(int page);
    }

    private final LinearLayout pages;
    private final int background;
    private final PageListener listener;
    private int shown;

    public TextPagesView(Context context, List<String> texts, int background, PageListener listener) {
        super(context);
        this.background = background;
        this.listener = listener;
        setBackgroundColor(background);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        boolean dark = Color.luminance(background) < 0.5f;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (String text : texts) {
            TextView page = new TextView(context);
            page.setText(text);
            page.setTextIsSelectable(true);
            page.setTextColor(dark ? Color.WHITE : Color.BLACK);
            page.setPadding(padding, padding, padding, padding);
            pages.addView(page);
        }
        addView(pages);
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    public String getPageText(int index) {
        return ((TextView) pages.getChildAt(index)).getText().toString();
    }

    /** Scrolls to the page at index, kept within the pages there are, and tells the listener it shows that page. */
    public void showPage(int index) {
        if (getPageCount() == 0) {
            return;
        }
        int page = Math.max(0, Math.min(index, getPageCount() - 1));
        post(() -> {
            scrollTo(0, pages.getChildAt(page).getTop());
            shown = page;
            listener.pageShown(page + 1);
        });
    }

    /** The page at the top of the view (the last one once scrolled to the end) goes to the listener when it changes. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int page = canScrollVertically(1) ? 0 : getPageCount() - 1;
        while (page + 1 < getPageCount() && pages.getChildAt(page + 1).getTop() <= t) {
            page++;
        }
        if (page != shown) {
            shown = page;
            listener.pageScrolled(page + 1);
        }
    }

    /** Draws the page at index as it is laid out, for a thumbnail; null before layout or past the pages. */
    public Bitmap drawPage(int index) {
        if (index < 0 || index >= getPageCount()) {
            return null;
        }
        View page = pages.getChildAt(index);
        if (page.getWidth() == 0 || page.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        page.draw(canvas);
        return bitmap;
    }
}
