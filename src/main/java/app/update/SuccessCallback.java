/*
 * Adapts a Kotlin Function1 to an OnSuccessListener and forwards each success result. Variants 0
 * and 1 call the function directly with the result. Any other variant hands both the function and
 * the result to S0.a.
 */
package app.update;

import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.S0;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener {
    public final Function1 callback;
    public final int variant;

    public SuccessCallback(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int variant = this.variant;
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            default:
                S0.a(callback, obj);
                return;
        }
    }
}
