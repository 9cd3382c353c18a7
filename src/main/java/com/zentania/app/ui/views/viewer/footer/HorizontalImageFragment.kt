/*
 * Shows one episode image as a zoomable page of a horizontal viewer, taking the Image from the
 * "image" fragment argument. The host activity, cast to ViewerListener, supplies the dataSaveMode
 * flag that chooses lighter URLs and receives taps forwarded from the zoom view. GIFs in data-save
 * mode first show a still preview with a mark that loads the full animation once tapped; other
 * GIFs animate at once, and other formats load progressively, through a converted URL in data-save
 * mode. All controllers report to a single listener that watches for load failures.
 */
package com.zentania.app.ui.views.viewer.footer

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.zentania.app.ui.customs.ZoomView
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.util.ImageUrlConverter as ImageConvert

class HorizontalImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_horizontal_image, container, false)
        if (arguments != null) {
            val image = arguments!!.getParcelable<Image>("image")
            if (image != null) {
                // Matching is exact, so only "gif" and "GIF" take the animated path; an extension
                // such as "Gif" falls to the still-image branch.
                when (image.extension) {
                    "gif", "GIF" -> {
                        // The host activity must implement ViewerListener, or this cast throws.
                        if ((activity as ViewerListener).dataSaveMode) {
                            // Show a still preview; the full GIF is loaded only when the mark is tapped
                            inflate.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                                    .setUri(ImageConvert.convertImageGIFPreview(image.url))
                                    .setControllerListener(imageListener)
                                    .build()
                            // The mark works once: tapping swaps in an autoplaying controller for
                            // the full GIF, then hides the mark and removes its click listener.
                            inflate.findViewById<ImageView>(R.id.gif_mark).show()
                            inflate.findViewById<ImageView>(R.id.gif_mark).setOnClickListener {
                                inflate.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                                        .setUri(image.url)
                                        .setAutoPlayAnimations(true)
                                        .setControllerListener(imageListener)
                                        .build()
                                inflate.findViewById<ImageView>(R.id.gif_mark).hide()
                                inflate.findViewById<ImageView>(R.id.gif_mark).setOnClickListener(null)
                            }
                        } else {
                            // Without data-save the full GIF autoplays straight away, and the mark
                            // is hidden with no click handler so tap-to-load is offered only on
                            // the preview path.
                            inflate.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                                    .setUri(image.url)
                                    .setAutoPlayAnimations(true)
                                    .setControllerListener(imageListener)
                                    .build()
                            inflate.findViewById<ImageView>(R.id.gif_mark).hide()
                            inflate.findViewById<ImageView>(R.id.gif_mark).setOnClickListener(null)
                        }

                    }
                    else -> {
                        // The converted URL is written back into the Image object before building
                        // the request.
                        if ((activity as ViewerListener).dataSaveMode) image.url = ImageConvert.convertImageDataSave(image.url)
                        // Progressive rendering lets a progressive JPEG draw in stages while it
                        // downloads instead of appearing only when complete.
                        inflate.findViewById<SimpleDraweeView>(R.id.image_view).controller = Fresco.newDraweeControllerBuilder()
                                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.url)).setProgressiveRenderingEnabled(true).build())
                                .setControllerListener(imageListener)
                                .build()
                        inflate.findViewById<ImageView>(R.id.gif_mark).hide()
                        inflate.findViewById<ImageView>(R.id.gif_mark).setOnClickListener(null)
                    }
                }
            }
        }

        // Taps anywhere on the zoom view go to the host's onClickView; as with dataSaveMode, a
        // host that does not implement ViewerListener makes this cast throw.
        inflate.findViewById<ZoomView>(R.id.zoom_view).setOnClickListener {
            (activity as ViewerListener).onClickView()
        }
        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One listener per fragment, reused by the first controller and by the replacement built after
     * a GIF mark tap.
     */
    private val imageListener = ImageLoadListener()

    class ImageLoadListener:ControllerListener<ImageInfo> {
        // Detection matches text in the throwable's toString, so only failures whose message
        // contains that phrase send the event, with an empty payload; every other failure is
        // ignored.
        override fun onFailure(id: String, throwable: Throwable) {
            // A 403 from the image server means the viewer token has expired
            if (throwable.toString().contains("returned HTTP code 403")){
                EventBus.sendEvent(EventBus.EVENT_VIEWER_TOKEN_EXPIRE, "")

            }
        }

        // The remaining callbacks are deliberately empty; only final failures matter here.
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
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
