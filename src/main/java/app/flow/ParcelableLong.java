/*
 * Wraps one long so it can be written to an Android Parcel. writeToParcel writes only the value,
 * and CREATOR comes from IndexedCreator(6). Equality and hashing use the value alone.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableLong
    implements Parcelable
{

    public static final Parcelable.Creator<ParcelableLong> CREATOR = new IndexedCreator(6);
    public final long value;

    public ParcelableLong(long value)
    {
        this.value = value;
    }

    public final int describeContents()
    {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof ParcelableLong))
            {
                return false;
            }
            if(value != ((ParcelableLong) obj).value)
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {
            Long.valueOf(value)
        });
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeLong(value);
    }

}
