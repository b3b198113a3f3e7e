package app.events;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.events.f3_2;

public final class ScionActivityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.B(parcel);
        int version = 0;
        Intent intent = null;
        String liveActivityName = null;
        while (parcel.dataPosition() < header) {
            int segment = SafeParcelReader.t(parcel);
            switch (SafeParcelReader.l(segment)) {
                case 1:
                    version = SafeParcelReader.v(parcel, segment);
                    break;
                case 2:
                    liveActivityName = SafeParcelReader.f(parcel, segment);
                    break;
                case 3:
                    intent = (Intent) SafeParcelReader.e(parcel, segment, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.A(parcel, segment);
                    break;
            }
        }
        SafeParcelReader.k(parcel, header);
        return new f3_2(version, liveActivityName, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new f3_2[size];
    }
}
