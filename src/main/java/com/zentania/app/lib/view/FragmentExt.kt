package com.zentania.app.lib.view

import android.support.v4.app.Fragment

// Reads the fourth ":"-separated part of the fragment tag as its position
val Fragment.position get() = tag!!.split(":")[3].toInt()
