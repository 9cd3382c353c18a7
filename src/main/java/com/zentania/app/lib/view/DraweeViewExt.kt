/*
 * Loads url into the drawee through a Fresco controller and, once the final image is set, runs
 * circularRevealedAtCenter on the given view, which can differ from the drawee itself.
 */
package com.zentania.app.lib.view

import android.app.Activity
import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Set Circular Controller
 */
fun SimpleDraweeView.setCircularController(activity: Activity, view: View, url: String) {
    val controllerBuilder = Fresco.newDraweeControllerBuilder()
    controllerBuilder.setUri(url)
    // Failed or intermediate loads do not trigger the reveal.
    controllerBuilder.controllerListener = object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, anyImageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, anyImageInfo, animatable)
            activity.circularRevealedAtCenter(view)
        }
    }
    controller = controllerBuilder.build()
}
