/*
 * Carries a Bundle in a view's saved state through a Parcel: writeToParcel writes the superclass
 * state then the bundle, and the constructor reads them back in that same order.
 */
package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BundleSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR;

    static {
        // Both createFromParcel forms use one constructor; the one-argument form passes null,
        // which the constructor swaps for this class's own loader.
        CREATOR = new Parcelable.ClassLoaderCreator<BundleSavedState>() {
            @Override
            public BundleSavedState createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
                return new BundleSavedState(parcel, classLoader);
            }

            @Override
            public BundleSavedState createFromParcel(final Parcel parcel) {
                return new BundleSavedState(parcel, null);
            }

            @Override
            public BundleSavedState[] newArray(final int size) {
                return new BundleSavedState[size];
            }
        };
    }

    public Bundle bundle;

    public BundleSavedState(final Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = BundleSavedState.class.getClassLoader();
        }
        // Read after super so it takes the bytes written after the superclass state.
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeBundle(this.bundle);
    }
}
