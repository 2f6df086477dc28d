// Stand-in for the Play in-app review API (not served here; a store service is not rebuilt).
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
