/*
 * Wraps showing or hiding a FrameLayout and a Space as a Kotlin no-argument function, so both
 * views always change together when invoke runs, which always returns Unit.
 */
package ui.timer;

import android.widget.FrameLayout;
import android.widget.Space;

import com.syneza.base.extension.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewVisibilityAction implements Function0<Unit> {
    public final int mode;
    public final FrameLayout layout;
    public final Space space;

    public ViewVisibilityAction(final FrameLayout layout, final Space space, final int mode) {
        this.mode = mode;
        this.layout = layout;
        this.space = space;
    }

    @Override
    public final Unit invoke() {
        // Only mode 0 shows; case 1 and default both hide, so any other value, negative included,
        // hides the views.
        switch (this.mode) {
            case 0: {
                ViewExtKt.show(this.layout);
                ViewExtKt.show(this.space);
                break;
            }
            case 1: {
                ViewExtKt.hide(this.layout);
                ViewExtKt.hide(this.space);
                break;
            }
            default: {
                ViewExtKt.hide(this.layout);
                ViewExtKt.hide(this.space);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
