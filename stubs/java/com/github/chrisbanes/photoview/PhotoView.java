// Stand-in for com.github.chrisbanes.photoview.PhotoView (chrisbanes PhotoView), which the Maven
// registry here does not serve: an ImageView that shows the picture (the code only loads an image
// into it and listens for clicks).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
