/* Stand-in for the Google Analytics SDK (obfuscated names of an old build): no analytics server here. */
package com.google.android.gms.a;

/** Marks the time a campaign is being merged. */
class bf {
    private static final bf instance = new bf();
    boolean merging;

    static bf a() {
        return instance;
    }

    void a(boolean merging) {
        this.merging = merging;
    }
}
