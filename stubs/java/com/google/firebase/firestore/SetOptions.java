// Stand-in for com.google.firebase.firestore.SetOptions: set() that merges into the stored document.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) { this.merge = merge; }

    @NonNull
    public static SetOptions merge() { return new SetOptions(true); }
}
