/*
 * RecyclerView helpers. One prepares the list to sit inside a scrolling parent, and two others run
 * a layout animation from an animation resource on the next layout pass, only on API 21 and newer.
 */
package com.zentania.app.lib.view

import android.os.Build
import android.support.v7.widget.RecyclerView
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import com.zentania.app.R

fun RecyclerView.applyNestedScroll() {
    setHasFixedSize(true)
    // With nested scrolling disabled, the enclosing parent does the scrolling.
    isNestedScrollingEnabled = false
}

fun RecyclerView.fallDownAnimation() {
    if (Build.VERSION.SDK_INT >= 21) {
        val resId = R.anim.recyclerview_fall_down_animation
        val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(context, resId)
        this.layoutAnimation = animation
        this.scheduleLayoutAnimation()
    }
}

fun RecyclerView.slideFromRightAnimation() {
    if (Build.VERSION.SDK_INT >= 21) {
        val resId = R.anim.recyclerview_slide_right_animation
        val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(context, resId)
        this.layoutAnimation = animation
        this.scheduleLayoutAnimation()
    }
}
