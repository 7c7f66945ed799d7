/*
 * Parcelable holder for a single fingerprint string. CREATOR rebuilds instances through the
 * protected Parcel constructor, which reads the one string that writeToParcel writes, so a
 * Fingerprint can be passed through Intents and Bundles. The read and the write must stay in the
 * same order for the round trip to work.
 */
package com.cytavel.devicefingerprint.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class Fingerprint implements Parcelable {
    public static final Creator<Fingerprint> CREATOR;
    private String fingerprint;

    static {
        AppMethodBeat.i(18329);
        // The anonymous Creator implements the raw interface methods createFromParcel and newArray
        // by delegating to typed helpers, so callers still receive Fingerprint objects.
        CREATOR = new Creator() {
            public Fingerprint parseParcel(Parcel source) {
                AppMethodBeat.i(18324);
                Fingerprint fingerprint = new Fingerprint(source);
                AppMethodBeat.o(18324);
                return fingerprint;
            }

            public Fingerprint[] newFingerprintArray(int size) {
                // Returns an array of nulls of the requested length; Parcel fills the slots
                // itself.
                return new Fingerprint[size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                AppMethodBeat.i(18326);
                Fingerprint parseParcel = parseParcel(source);
                AppMethodBeat.o(18326);
                return parseParcel;
            }

            @Override
            public Object[] newArray(int size) {
                AppMethodBeat.i(18325);
                Fingerprint[] newFingerprintArray = newFingerprintArray(size);
                AppMethodBeat.o(18325);
                return newFingerprintArray;
            }
        };
        AppMethodBeat.o(18329);
    }

    public Fingerprint() {
    }

    /**
     * Used only by CREATOR; it reads the parcel in the same order writeToParcel wrote it.
     */
    protected Fingerprint(Parcel in) {
        AppMethodBeat.i(18328);
        // Parcel.readString returns null when a null string was written, so an unset fingerprint
        // survives the round trip as null.
        this.fingerprint = in.readString();
        AppMethodBeat.o(18328);
    }

    public String getFingerprint() {
        return this.fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(18327);
        // The only value written; adding fields means reading them back in the same order in the
        // Parcel constructor.
        dest.writeString(this.fingerprint);
        AppMethodBeat.o(18327);
    }
}
