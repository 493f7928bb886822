/*
 * Dialog click listener that routes a button press to a static wa_2 method, together with the
 * WebView JsResult it was built for.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 goes to wa_2.b, kind 1 to wa_2.c, and any other value to wa_2.a. Each call
        // receives the dialog and the which-button code unchanged.
        switch (this.kind) {
            case 0:
                wa_2.b(this.result, dialogInterface, which);
                return;
            case 1:
                wa_2.c(this.result, dialogInterface, which);
                return;
            default:
                wa_2.a(this.result, dialogInterface, which);
                return;
        }
    }
}
