/* Stand-in for the Google Mobile Ads SDK: no ad server here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a View the layout inflates. */
public class AdView extends View {
    AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.fail(null, this);
    }

    /**
     * Does nothing here, where the real AdView pauses the ad's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }
}
