/*
 * Loads an episode image into a Fresco drawee, picking the request by file extension and the
 * delegate's data save mode. GIFs in data save mode load a preview URL and show a GIF mark;
 * tapping that mark makes GifClickListener load the full animated URL. Other GIFs load and
 * autoplay at once. Non-GIF images render progressively, from a data-save URL when the mode is on.
 * One ImageLoadListener per holder is shared by every controller it builds, and it turns HTTP 403
 * failures into a viewer token expiry event.
 */
package com.zentania.app.ui.viewholder

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zentania.app.R
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.episode.Image
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.util.ImageUrlConverter

class ImageViewHolder(view: View, private val delegate: ViewerListener) : BaseViewHolder(view) {

    /**
     * Public so GifClickListener can attach the same listener when it swaps in the animated GIF,
     * keeping 403 handling in place after the swap.
     */
    val imageListener = ImageLoadListener()

    override fun bindData(data: Any) {
        val image = data as Image

        // Width is converted to Float before dividing, so an 800x1200 image gives 0.667 rather
        // than integer 0.
        itemView.findViewById<SimpleDraweeView>(R.id.image_view).setAspectRatio(image.width.toFloat() / image.height)
        // Only "GIF" and "gif" match here; any other casing such as "Gif" takes the non-GIF
        // branch.
        when(image.extension) {
            "GIF", "gif" -> {
                if(delegate.dataSaveMode) {
                    // In data save mode only a preview is loaded; tapping the GIF mark loads the animation
                    itemView.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                            .setUri(ImageUrlConverter.convertImageGIFPreview(image.url))
                            .setControllerListener(imageListener)
                            .build()
                    itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).show()
                    // The listener keeps the bound Image, so a tap loads its unconverted url, the
                    // full animation instead of the preview.
                    itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).setOnClickListener(GifClickListener(itemView, this, data))
                } else {
                    itemView.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                            .setUri(image.url)
                            .setAutoPlayAnimations(true)
                            .setControllerListener(imageListener)
                            .build()
                    // A recycled holder may still show the mark and its listener from an earlier
                    // data-save GIF, so both are reset.
                    itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).hide()
                    itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).setOnClickListener(null)
                }
            }
            else -> {
                // The converted URL is written back into the Image object itself, so it is the url
                // the request below uses.
                if(delegate.dataSaveMode) image.url = ImageUrlConverter.convertImageDataSave(image.url)
                // Progressive rendering lets Fresco show partial scans of a progressive JPEG
                // before the whole file arrives.
                itemView.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.url)).setProgressiveRenderingEnabled(true).build())
                        .setControllerListener(imageListener)
                        .build()
                // Same reset as the GIF branch, so a recycled holder shows no GIF mark and no
                // click handler.
                itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).hide()
                itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).setOnClickListener(null)
            }

        }

    }

    override fun onClick(v: View?) {
        delegate.onClickView()
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    /**
     * Builds a new controller on tap, replacing the preview controller set in bindData, then hides
     * the mark so it cannot be tapped again.
     */
    class GifClickListener(val itemView: View, val holder : ImageViewHolder, val data: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            itemView.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                    .setUri((data as Image).url)
                    .setAutoPlayAnimations(true)
                    .setControllerListener(holder.imageListener)
                    .build()
            itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).hide()
            itemView.findViewById<SimpleDraweeView>(R.id.gif_mark).setOnClickListener(null)
        }

    }

    class ImageLoadListener : ControllerListener<ImageInfo> {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
        }

        /**
         * Only onFailure reacts; every other callback is empty, and intermediate (progressive)
         * failures are ignored.
         */
        override fun onFailure(id: String, throwable: Throwable) {
            // An expired viewer token makes the image server answer with 403
            if(throwable.toString().contains("returned HTTP code 403")) {
                // Matches on the exception text, so a failure whose message lacks that phrase
                // sends no event.
                EventBus.sendEvent(EventBus.EVENT_VIEWER_TOKEN_EXPIRE, "")
            }
        }

        override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
        }

        override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
        }

        override fun onRelease(id: String) {
        }

        override fun onSubmit(id: String, callerContext: Any?) {
        }
    }

}
