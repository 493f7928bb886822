/*
 * MediaPlayer size-change listener that forwards the player and its new width and height to B6.a
 * or v8_2.c, depending on kind.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.v8_2;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final View view;

    public VideoSizeChangeListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The view is cast to B6 for kind 0 and to v8_2 otherwise, so it must be an instance of
        // the matching type.
        switch (this.kind) {
            case 0:
                B6.a((B6) this.view, mediaPlayer, width, height);
                return;
            default:
                v8_2.c((v8_2) this.view, mediaPlayer, width, height);
                return;
        }
    }
}
