package com.obrevia.redremote;

import android.content.Intent;
import android.os.Parcel;

/** Intents as a phone hands them to the next screen: written to a parcel and read back, extras copied. */
public class Parcels {

    public static Intent asOnAPhone(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
