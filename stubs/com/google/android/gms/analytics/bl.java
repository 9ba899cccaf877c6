/* Stand-in for the Google Analytics SDK (internal classes under the short names that bc.java calls): no analytics server here. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Copies a hit's parameters, dropping empty ones. */
class bl {
    static Map a(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, String> entry : hit.entrySet()) {
            if (entry.getValue() != null) {
                copy.put(entry.getKey(), entry.getValue());
            }
        }
        return copy;
    }
}
