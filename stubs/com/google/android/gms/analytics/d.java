/* Stand-in for the Google Analytics SDK (internal classes under the short names that bc.java calls): no analytics server here. */
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Turns a campaign URL's query into hit parameters. */
class d {
    private final Map<String, String> params = new HashMap<>();

    d a(String campaignUrl) {
        Uri uri = Uri.parse(campaignUrl);
        for (String name : uri.getQueryParameterNames()) {
            params.put("&" + name, uri.getQueryParameter(name));
        }
        return this;
    }

    Map<String, String> a() {
        return params;
    }
}
