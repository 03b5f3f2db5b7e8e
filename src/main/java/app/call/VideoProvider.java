/*
 * Lists the two video providers and makes them Parcelable. A value is written as its constant's
 * name string and restored with valueOf, so a parcel can only be read back while that constant
 * name still exists.
 */
package app.call;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum VideoProvider implements Parcelable {
    AGORA,
    CHIME;

    public static final Parcelable.Creator<VideoProvider> CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(name());
    }

    public static final class CREATOR implements Parcelable.Creator<VideoProvider> {
        @Override
        public VideoProvider createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A string matching no constant throws IllegalArgumentException, and a null string
            // throws NullPointerException.
            return VideoProvider.valueOf(parcel.readString());
        }

        @Override
        public VideoProvider[] newArray(int size) {
            return new VideoProvider[size];
        }
    }
}
