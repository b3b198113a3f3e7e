// Stand-in for Play services' OAuth scope (a sign-in service type): a parcelable scope string.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope {
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        public Scope createFromParcel(Parcel p) {
            return new Scope(p.readString());
        }

        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
}
