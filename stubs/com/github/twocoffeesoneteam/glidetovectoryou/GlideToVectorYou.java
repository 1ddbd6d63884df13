// Stand-in for GlideToVectorYou: loads an image URI into an ImageView, handing the work to Glide.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideToVectorYou {
    private GlideToVectorYou() {
    }

    public static void justLoadImage(Activity activity, Uri uri, ImageView imageView) {
        Glide.with(activity).load(uri).into(imageView);
    }
}
