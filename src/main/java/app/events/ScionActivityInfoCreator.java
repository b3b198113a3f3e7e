/*
 * Rebuilds an f3_2 from a SafeParcel-encoded Parcel: it reads tagged fields until the object's
 * end, then passes version, name and Intent to the f3_2 constructor; newArray supplies typed
 * arrays for the Parcelable machinery.
 */
package app.events;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.events.f3_2;

public final class ScionActivityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop below.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: version 0, name and intent null.
        int version = 0;
        Intent intent = null;
        String liveActivityName = null;
        while (parcel.dataPosition() < header) {
            int segment = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(segment)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, segment);
                    break;
                case 2:
                    liveActivityName = SafeParcelReader.createString(parcel, segment);
                    break;
                case 3:
                    intent = (Intent) SafeParcelReader.createParcelable(parcel, segment, Intent.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so data written with extra fields still
                    // parses.
                    SafeParcelReader.skipUnknownField(parcel, segment);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        // Field 2 is the name and field 3 the Intent; the constructor takes them in that order
        // after the version.
        return new f3_2(version, liveActivityName, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new f3_2[size];
    }
}
