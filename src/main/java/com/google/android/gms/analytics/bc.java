/*
 * Runnable that fills an empty "&cid" entry from b.f. Unless the app has opted out of analytics or
 * b.c(map) is true, it merges parameters built from a pending b.e once and passes the result of
 * bl.a(map) on to b.h.
 */
package com.google.android.gms.analytics;

import android.text.TextUtils;

import java.util.Map;

class bc implements Runnable {
    final bb b;
    final Map a_3;

    bc(bb b, Map a_3) {
        this.b = b;
        this.a_3 = a_3;
    }

    public void run() {
        if (TextUtils.isEmpty((CharSequence) this.a_3.get("&cid"))) {
            this.a_3.put("&cid", this.b.f);
        }
        if (!GoogleAnalytics.getInstance(this.b.i).getAppOptOut() && !this.b.c(this.a_3)) {
            if (!TextUtils.isEmpty(this.b.e)) {
                bf.a().a(true);
                this.a_3.putAll(new d().a(this.b.e).a());
                bf.a().a(false);
                this.b.e = null;
            }
            this.b.e(this.a_3);
            this.b.d(this.a_3);
            Map map = bl.a(this.a_3);
            // Long.valueOf throws NumberFormatException when "&ht" is absent or not numeric.
            this.b.h.a(map, Long.valueOf((String) this.a_3.get("&ht")).longValue(), bb.access$4500(this.b, this.a_3), this.b.d);
        }
    }
}
