/*
 * Parcelable creator that reads a single string from the parcel and turns it into a Transport
 * through fromString, wrapping the checked exception in a RuntimeException. newArray returns a
 * typed Transport array of the requested length.
 */
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Transport from a string read from the parcel.
 */
public final class TransportCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The writer must have written the transport as exactly one string, since nothing else is
        // read from the parcel.
        String value = parcel.readString();
        try {
            return Transport.fromString(value);
        } catch (Transport.UnsupportedTransportException e) {
            // Creator methods cannot throw checked exceptions, so an unsupported transport string
            // aborts unmarshalling.
            throw new RuntimeException(e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Transport[i];
    }
}
