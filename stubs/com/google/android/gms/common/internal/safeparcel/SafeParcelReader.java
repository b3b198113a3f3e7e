// Stand-in for Play services' safe-parcel reader (shrunk member names as app/signin and app/events call them).
// A field header holds the field number in its low 16 bits and the size in its high 16 bits (0xffff: size follows as an int);
// an object starts with a header of field number 0x4f45 that gives the size of all its fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    static int size(Parcel p, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? p.readInt() : header >>> 16;
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int B(Parcel p) {
        int header = t(p), size = size(p, header), start = p.dataPosition();
        if (l(header) != 0x4f45 || size < 0 || start + size > p.dataSize()) throw new IllegalStateException("Bad object header " + header);
        return start + size;
    }

    public static int t(Parcel p) {
        return p.readInt();
    }

    public static int l(int header) {
        return header & 0xffff;
    }

    public static int v(Parcel p, int header) {
        size(p, header);
        return p.readInt();
    }

    public static long x(Parcel p, int header) {
        size(p, header);
        return p.readLong();
    }

    public static String f(Parcel p, int header) {
        int size = size(p, header), start = p.dataPosition();
        if (size == 0) return null;
        String s = p.readString();
        p.setDataPosition(start + size);
        return s;
    }

    public static <T> T e(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = size(p, header), start = p.dataPosition();
        if (size == 0) return null;
        T t = creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return t;
    }

    public static <T> ArrayList<T> j(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = size(p, header), start = p.dataPosition();
        if (size == 0) return null;
        ArrayList<T> list = p.createTypedArrayList(creator);
        p.setDataPosition(start + size);
        return list;
    }

    public static void A(Parcel p, int header) {
        int size = size(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void k(Parcel p, int end) {
        if (p.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }
}
