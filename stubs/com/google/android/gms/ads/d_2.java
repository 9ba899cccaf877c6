/* Stand-in for the Google Mobile Ads SDK (obfuscated names of an old build): no ad server here. */
package com.google.android.gms.ads;

/** The request builder. */
public class d_2 {
    public b_2 a() {
        return new b_2();
    }
}
