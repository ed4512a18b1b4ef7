/*
 * Holds one media item's metadata and selection flags, compares items by file path ignoring case,
 * and moves between components as a Parcelable. The full constructor fills the metadata and clears
 * both flags, while the path-only constructor sets just the path. writeToParcel and the Parcel
 * constructor must keep the same field order for CREATOR to rebuild an equal copy.
 */
package com.callerex.skwy.photos.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

public class Photo implements Parcelable {

    public static final String TAG="Photo";

    public String name;             // 图片名称
    public String path;             // 图片地址
    public Uri uri;
    /**
     * Starts empty so getDisplayName falls back to path until a name is set.
     */
    public String displayName = "";
    public int width;              // 图片宽
    public int height;             // 图片高
    public long size;              // 图片大小
    public long duration;          // 文件时长
    public int orientation;        // 图片方向
    public long time;              // 文件时间
    public String url;
    public String mimeType;         // 图片类型

    /**
     * Both flags travel through the parcel as one byte each.
     */
    public boolean selected = false;
    public boolean checkedFlag ;

    public Photo(String path) {
        this.path = path;
    }



    /**
     * lastDateModify is stored in time; displayName and url keep their defaults.
     */
    public Photo(String name, Uri uri, String path, long lastDateModify, int width, int height, int orientation, long size, long duration, String mimeType) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = lastDateModify;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.selected = false ;
        this.checkedFlag = false ;

    }


    /**
     * Returns path when displayName is null or empty, so a photo built from a path alone shows
     * that path.
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(displayName)) {
            return path;
        }
        return displayName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Two photos are equal when their paths match ignoring case, so "/a/IMG.jpg" equals
     * "/a/img.JPG". An object that fails the cast falls back to identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            Photo photo = (Photo) obj;
            return path.equalsIgnoreCase(photo.path);
        } catch (ClassCastException e) {
            Log.e(TAG, "equals: " + Log.getStackTraceString(e));
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Folds case the same way equalsIgnoreCase compares characters.
        int h = 0;
        // A null path hashes to 0. For example, "Ab" gives h = 97, then 31*97 + 98 = 3105, the
        // same as "ab" or "AB", so photos that are equal share one hash.
        if (path != null) {
            for (int i = 0; i < path.length(); i++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
            }
        }
        return h;
    }

    @Override
    public String toString() {
        // Lists name, path, uri, time, width, height, orientation and url; size, duration,
        // mimeType and both flags are left out.
        return "Photo{"
                +("name='" + name + '\'')
                + (", path='" + path + '\'')
                + (", uri='" + uri + '\'')
                + (", time=" + time+"'")
                + (", minWidth=" + width  + "'")
                + (", minHeight=" + height  )
                + (", orientation=" + orientation  )
                + (", url=" + url  )
                +"}";
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that Photo(Parcel) reads back field by field. A field
        // added on one side must be added at the same position on the other, or every later read
        // shifts.
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.displayName);
        dest.writeString(this.mimeType);
        dest.writeString(this.url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.orientation);
        dest.writeLong(this.size);
        dest.writeLong(this.duration);
        dest.writeLong(this.time);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checkedFlag ? (byte) 1 : (byte) 0);
    }

    public Photo(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.name = in.readString();
        this.path = in.readString();
        this.displayName = in.readString();
        this.mimeType = in.readString();
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.orientation = in.readInt();
        this.size = in.readLong();
        this.duration = in.readLong();
        this.time = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written.
        this.selected = in.readByte() != 0;
        this.checkedFlag = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds a Photo through the Parcel constructor
     * and allocates typed arrays for parcelled photo lists.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
