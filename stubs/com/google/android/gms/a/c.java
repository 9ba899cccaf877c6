/* Stand-in for the Google Analytics SDK (obfuscated names of an old build): no analytics server here. */
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

/** Builds a screen-view hit. */
public class c {
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
