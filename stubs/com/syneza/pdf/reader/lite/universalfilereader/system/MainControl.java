// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): opens the file it is given and shows its text plainly. Apache POI extracts the text of
// Word, Excel and PowerPoint files (one page per slide); text files are read as they are. The host hears
// openFileFinish and completeLayout once the view is ready, or error when the file cannot be read; then
// changePage when the view shows another page and drawPageNumber when it is scrolled to another page.
package com.syneza.pdf.reader.lite.universalfilereader.system;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import com.syneza.pdf.reader.lite.universalfilereader.pg.control.PGControl;
import com.syneza.pdf.reader.lite.universalfilereader.pg.control.PGView;
import com.syneza.pdf.reader.lite.universalfilereader.res.ResKit;
import com.syneza.pdf.reader.lite.universalfilereader.ss.control.Spreadsheet;
import com.syneza.pdf.reader.lite.universalfilereader.wp.control.WPControl;
import com.syneza.pdf.reader.lite.universalfilereader.wp.scroll.WordScrollHandle;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.ShapeContainer;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;

public class MainControl {
    private IMainFrame frame;
    private WordScrollHandle scrollHandle;
    private final int startPage;
    private final boolean darkMode;
    private final SysKit sysKit;
    private TextPagesView view;
    private Object appControl;

    public MainControl(IMainFrame frame, WordScrollHandle scrollHandle, int startPage, boolean darkMode) {
        this.frame = frame;
        this.scrollHandle = scrollHandle;
        this.startPage = startPage;
        this.darkMode = darkMode;
        sysKit = new SysKit(frame);
        if (frame != null) {
            ResKit.instance().init(frame.getActivity().getApplicationContext());
        }
    }

    public void openFile(String path) {
        List<String> pages;
        try {
            pages = readPages(new File(path));
        } catch (Exception | LinkageError e) {
            sysKit.getErrorKit().writerLog(e);
            frame.error(ErrorKit.BAD_FILE);
            return;
        }
        Object background = frame.getViewBackground();
        int color = background instanceof Integer ? (Integer) background : darkMode ? 0xFF000000 : 0xFFFFFFFF;
        view = new TextPagesView(frame.getActivity(), pages, color, new TextPagesView.PageListener() {
            @Override
            public void pageShown(int page) {
                if (frame != null && frame.isChangePage()) {
                    frame.changePage(page);
                }
            }

            @Override
            public void pageScrolled(int page) {
                if (frame != null && frame.isDrawPageNumber()) {
                    frame.drawPageNumber(page);
                }
            }
        });
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            appControl = new PGControl(new PGView(view));
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            appControl = new Spreadsheet(view);
        } else {
            appControl = new WPControl(view, scrollHandle);
        }
        frame.openFileFinish();
        frame.completeLayout();
        if (startPage > 0) {
            view.showPage(startPage);
        }
    }

    private List<String> readPages(File file) throws Exception {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
                List<String> slides = new ArrayList<>();
                for (Slide<?, ?> slide : show.getSlides()) {
                    StringBuilder text = new StringBuilder();
                    appendText(slide, text);
                    slides.add(text.toString().trim());
                }
                return slides;
            }
        }
        if (name.endsWith(".rtf")) {
            DefaultStyledDocument document = new DefaultStyledDocument();
            try (InputStream in = new FileInputStream(file)) {
                new RTFEditorKit().read(in, document, 0);
            }
            return Collections.singletonList(document.getText(0, document.getLength()));
        }
        if (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".xls") || name.endsWith(".xlsx")) {
            try (POITextExtractor extractor = ExtractorFactory.createExtractor(file)) {
                return Collections.singletonList(extractor.getText());
            }
        }
        return Collections.singletonList(readText(Files.readAllBytes(file.toPath())));
    }

    private static void appendText(ShapeContainer<?, ?> container, StringBuilder text) {
        for (Shape<?, ?> shape : container) {
            if (shape instanceof TextShape) {
                text.append(((TextShape<?, ?>) shape).getText()).append('\n');
            } else if (shape instanceof ShapeContainer) {
                appendText((ShapeContainer<?, ?>) shape, text);
            }
        }
    }

    /** UTF-8 when the bytes are valid UTF-8, else the host's default encoding for text files. */
    private String readText(byte[] bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName(frame.getTXTDefaultEncode()));
        }
    }

    public View getView() {
        return view;
    }

    /** The picture of a page (counted from 1) for the thumbnails, or null while there is none. */
    public Bitmap pageToImage(int page) {
        return view == null ? null : view.drawPage(page - 1);
    }

    /** The picture of a slide (counted from 1); each slide is one page here. */
    public Bitmap getPagePPT(int slide) {
        return pageToImage(slide);
    }

    public Object getAppControl() {
        return appControl;
    }

    public Find getFind() {
        return new Find(view);
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    public Dialog getDialog(Activity activity, int id) {
        return new Dialog(activity);
    }

    public void dispose() {
        frame = null;
        scrollHandle = null;
        view = null;
        appControl = null;
    }
}
