/*
 * Nested scroll connection whose constructor discards the orientation, so every instance behaves
 * the same regardless of direction.
 */
package nestedscroll;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class ScrollConnection implements NestedScrollConnection {
    public ScrollConnection(Orientation orientation) {
    }
}
