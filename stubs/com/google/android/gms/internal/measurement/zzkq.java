// Stand-in for the measurement SDK's "invalid message" exception (app/events' ByteArrayReader and Utf8Decoding).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzkq extends IOException {
    public zzkq(String message) {
        super(message);
    }

    public static zzkq c() {
        return new zzkq("invalid UTF-8");
    }

    public static zzkq d() {
        return new zzkq("negative size");
    }

    public static zzkq e() {
        return new zzkq("size overflows the limit");
    }

    public static zzkq g() {
        return new zzkq("limit past the end of the input");
    }
}
