/* Stand-in for the Google Mobile Ads SDK (obfuscated names of an old build): no ad server here. */
package com.google.android.gms.ads;

/** The ad listener: a() loaded, a(int) failed with a code, b() opened, c() closed, d() left the app. */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
