package com.zentania.app.util

/** The receiver form of DisplayUtils.dpAsPx, as lib.view's toolbar helpers call it: 53.dpAsPx(). */
fun Int.dpAsPx(): Int = DisplayUtils.dpAsPx(this)
