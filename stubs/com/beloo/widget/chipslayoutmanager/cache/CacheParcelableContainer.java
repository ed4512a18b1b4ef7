// Stand-in for ChipsLayoutManager's CacheParcelableContainer: the saved row start and end positions of the layout cache.
package com.beloo.widget.chipslayoutmanager.cache;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

public class CacheParcelableContainer implements Parcelable {
    private final NavigableSet<Integer> startsRow;
    private final NavigableSet<Integer> endsRow;

    public CacheParcelableContainer(NavigableSet<Integer> startsRow, NavigableSet<Integer> endsRow) {
        this.startsRow = startsRow;
        this.endsRow = endsRow;
    }

    // getStartsRow
    public NavigableSet<Integer> OooO0OO() {
        return startsRow;
    }

    // getEndsRow
    public NavigableSet<Integer> OooO00o() {
        return endsRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(new ArrayList<>(startsRow));
        dest.writeList(new ArrayList<>(endsRow));
    }

    public static final Creator<CacheParcelableContainer> CREATOR = new Creator<CacheParcelableContainer>() {
        @Override
        public CacheParcelableContainer createFromParcel(Parcel in) {
            return new CacheParcelableContainer(read(in), read(in));
        }

        @Override
        public CacheParcelableContainer[] newArray(int size) {
            return new CacheParcelableContainer[size];
        }
    };

    private static NavigableSet<Integer> read(Parcel in) {
        List<Integer> list = new ArrayList<>();
        in.readList(list, Integer.class.getClassLoader());
        return new TreeSet<>(list);
    }
}
