// Stand-in for the office document engine (com.syneza.pdf.reader.lite.universalfilereader, a whole renderer absent
// from the sources): what the engine asks of and tells the activity that hosts it.
package com.syneza.pdf.reader.lite.universalfilereader.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    String getAppName();

    String getLocalString(String resName);

    String getTXTDefaultEncode();

    File getTemporaryDirectory();

    Object getViewBackground();

    int getTopBarHeight();

    int getBottomBarHeight();

    byte getPageListViewMovingPosition();

    byte getWordDefaultView();

    boolean doActionEvent(int what, Object object);

    boolean onEventMethod(View v, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, byte eventMethodType);

    void openFileFinish();

    void completeLayout();

    void changePage(int page);

    void drawPageNumber(int pageNum);

    void changeZoom(float zoom);

    void error(int error);

    void fullScreen(boolean isFullScreen);

    void updateToolsbarStatus();

    void updateViewImages(List<?> viewList);

    void setFindBackForwardState(boolean state);

    boolean isChangePage();

    boolean isDrawPageNumber();

    boolean isIgnoreOriginalSize();

    void setIgnoreOriginalSize(boolean ignoreOriginalSize);

    boolean isPopUpErrorDlg();

    boolean isShowFindDlg();

    boolean isShowPasswordDlg();

    boolean isShowProgressBar();

    boolean isShowTXTEncodeDlg();

    boolean isShowZoomingMsg();

    boolean isThumbnail();

    void setThumbnail(boolean thumbnail);

    boolean isTouchZoom();

    boolean isWriteLog();

    void setWriteLog(boolean writeLog);

    boolean isZoomAfterLayoutForWord();

    void dispose();
}
