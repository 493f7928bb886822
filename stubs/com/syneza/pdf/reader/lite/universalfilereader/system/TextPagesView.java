// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): shows a document's text plainly, one block per page (a slide, or the whole document).
package com.syneza.pdf.reader.lite.universalfilereader.system;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.List;

public class TextPagesView extends ScrollView {
    private final LinearLayout pages;

    public TextPagesView(Context context, List<String> texts, int background) {
        super(context);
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

    /** Scrolls to the page at index, kept within the pages there are. */
    public void showPage(int index) {
        if (getPageCount() == 0) {
            return;
        }
        int page = Math.max(0, Math.min(index, getPageCount() - 1));
        post(() -> scrollTo(0, pages.getChildAt(page).getTop()));
    }
}
