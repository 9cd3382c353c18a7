// Stand-in for Youth Banner's ImageLoader: a page loader whose pages are ImageViews.
package com.youth.banner.loader;

import android.widget.ImageView;

/**
 * createImageView is left abstract here, so each loader must make its own view, while Youth
 * Banner's ImageLoader returns a new ImageView from it.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
}
