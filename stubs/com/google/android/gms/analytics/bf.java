/* Stand-in for the Google Analytics SDK (internal classes under the short names that bc.java calls): no analytics server here. */
package com.google.android.gms.analytics;

/** Would mark the time a campaign is being merged; nothing here reads the mark. */
class bf {
    private static final bf instance = new bf();

    static bf a() {
        return instance;
    }

    void a(boolean merging) {
    }
}
