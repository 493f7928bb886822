/*
 * Dialog click listener that passes a geolocation permission callback and a string to a static
 * wa_2 method when a dialog button is pressed.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.wa_2;

/**
 * For kinds 0 and 1, target must be a GeolocationPermissions.Callback.
 */
public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final String url;

    public LinkClickListener(int kind, Object target, String url) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only kinds 0 and 1 have branches. With any other kind the click is ignored and target is
        // never cast, so it may then hold any object.
        switch (this.kind) {
            case 0:
                wa_2.a((GeolocationPermissions.Callback) this.target, this.url, dialogInterface, which);
                return;
            case 1:
                wa_2.b((GeolocationPermissions.Callback) this.target, this.url, dialogInterface, which);
                return;
        }
    }
}
