/* Stand-in for the iinmobi ad SDK: no ad service here, so it shows no floating ad. */
package com.iinmobi.adsdklib;

import android.content.Context;

public class AdSdk {
    public static void initSdk(Context context) {
    }

    public static void dismissFloat(Context context) {
    }
}
