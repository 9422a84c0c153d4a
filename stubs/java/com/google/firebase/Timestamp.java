// Stand-in for com.google.firebase.Timestamp (Firestore's timestamp; firebase-common 20.3.3 lacks it).
package com.google.firebase;

import androidx.annotation.NonNull;
import java.util.Date;

public final class Timestamp {
    private final long seconds;
    private final int nanoseconds;

    /**
     * Only nanoseconds are checked; Firebase's Timestamp also rejects seconds outside years 1 to
     * 9999.
     */
    public Timestamp(long seconds, int nanoseconds) {
        if (nanoseconds < 0 || nanoseconds >= 1_000_000_000) throw new IllegalArgumentException("nanoseconds out of range: " + nanoseconds);
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public Timestamp(@NonNull Date date) {
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1_000_000);
    }

    @NonNull
    public static Timestamp now() {
        return new Timestamp(new Date());
    }

    public long getSeconds() { return seconds; }

    public int getNanoseconds() { return nanoseconds; }

    @NonNull
    public Date toDate() {
        return new Date(seconds * 1000L + nanoseconds / 1_000_000);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).seconds == seconds && ((Timestamp) other).nanoseconds == nanoseconds;
    }

    @Override
    public int hashCode() { return Long.hashCode(seconds) * 31 + nanoseconds; }

    @NonNull
    @Override
    public String toString() { return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")"; }
}
