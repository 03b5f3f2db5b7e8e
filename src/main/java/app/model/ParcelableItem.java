/*
 * Packs thirteen public display fields into an Android Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel carries no field names.
 */
package app.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem implements Parcelable {

    public String title;
    public String subtitle;
    public Uri imageUri;
    public String tag;
    public Bitmap thumbnail;
    public String label;
    public int count;
    public String description;
    public boolean checked;
    public String url;
    public String code;
    public String note;
    public String size;

    public ParcelableItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.imageUri, flags);
        dest.writeString(this.tag);
        dest.writeParcelable(this.thumbnail, flags);
        dest.writeString(this.label);
        dest.writeInt(this.count);
        dest.writeString(this.description);
        // The boolean is written as one byte, 1 for true and 0 for false, and reading treats any
        // nonzero byte as true.
        dest.writeByte((byte)(this.checked ? 1 : 0));
        dest.writeString(this.url);
        dest.writeString(this.code);
        dest.writeString(this.note);
        dest.writeString(this.size);
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    /**
     * Reads back in exactly the write order. Adding, removing or reordering a field in one method
     * but not the other shifts every later read.
     */
    public ParcelableItem(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // The Uri and the Bitmap are read with their own class loaders so the framework can
        // rebuild them.
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        this.tag = in.readString();
        this.thumbnail = in.readParcelable(Bitmap.class.getClassLoader());
        this.label = in.readString();
        this.count = in.readInt();
        this.description = in.readString();
        this.checked = in.readByte() != 0;
        this.url = in.readString();
        this.code = in.readString();
        this.note = in.readString();
        this.size = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild single items and arrays. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel source) {
            return new ParcelableItem(source);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };
}
