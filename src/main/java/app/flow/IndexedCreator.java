/*
 * A Parcelable.Creator whose behaviour is chosen by index; index 6 rebuilds ParcelableLong values,
 * and any other index fails on use.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator chosen by its index: 6 reads a ParcelableLong.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 6:
                // Reads exactly one long, so the writer must have put a single long at this
                // position.
                return new ParcelableLong(parcel.readLong());
            default:
                throw new IllegalStateException("No creator " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 6:
                // Only allocates the array; every slot starts null.
                return new ParcelableLong[size];
            default:
                throw new IllegalStateException("No creator " + index);
        }
    }
}
