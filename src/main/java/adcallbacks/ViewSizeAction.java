/*
 * Shrinks a native ad frame and its spacer to zero height by changing each view's existing layout
 * params and setting them back on the view, which makes it lay out again.
 */
package adcallbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when a list row's native ad fails to load: the ad frame and its spacer shrink to no height,
 * so the row shows only the file. Mode 0 is the first ad slot, mode 1 the second; both collapse.
 */
public final class ViewSizeAction implements Function0<Unit> {
    public final int mode;
    public final FrameLayout layout;
    public final Space space;

    public ViewSizeAction(final FrameLayout layout, final Space space, final int mode) {
        this.mode = mode;
        this.layout = layout;
        this.space = space;
    }

    @Override
    public final Unit invoke() {
        collapse(this.layout);
        collapse(this.space);
        return Unit.INSTANCE;
    }

    /**
     * Setting the params again, rather than only changing the height field, is what makes the view
     * request a new layout.
     */
    private static void collapse(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params, such as one not yet given a parent, is left untouched
        // instead of throwing.
        if (params != null) {
            params.height = 0;
            view.setLayoutParams(params);
        }
    }
}
