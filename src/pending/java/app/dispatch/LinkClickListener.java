package app.dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.inmobi.media.wa_2;

/**
 * For kinds 0 and 1, target must be a GeolocationPermissions.Callback. Any other kind needs a
 * DefaultLinkHandler, or the cast throws on click.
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
        // 0 calls wa_2.a and 1 calls wa_2.b, each with the callback, url, dialog and button.
        switch (this.kind) {
            case 0:
                wa_2.a((GeolocationPermissions.Callback) this.target, this.url, dialogInterface, which);
                return;
            case 1:
                wa_2.b((GeolocationPermissions.Callback) this.target, this.url, dialogInterface, which);
                return;
            default: {
                // The handler's field a is used here only for its Context.
                View pdfView = ((DefaultLinkHandler) this.target).a;
                try {
                    Uri uri = Uri.parse(this.url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    Context context = pdfView.getContext();
                    // The read grant lets the receiving app open a content URI passed as the link.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Only start the intent when some activity can handle the link.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        Log.w("DefaultLinkHandler", "No activity found for URI: " + this.url);
                    }
                } catch (Exception e) {
                    // Any failure, such as a null url or a rejected start, is only printed, so the
                    // click never throws out of the dialog.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
