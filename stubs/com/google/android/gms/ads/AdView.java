/* Stand-in for the Google Mobile Ads SDK (obfuscated names of an old build): no ad server here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a View the layout inflates; a(b_2) loads, b() pauses, c() resumes. */
public class AdView extends View {
    a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        b_2.fail(null, this);
    }

    public void b() {
    }

    public void c() {
    }
}
