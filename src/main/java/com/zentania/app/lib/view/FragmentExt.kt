package com.zentania.app.lib.view

import android.support.v4.app.Fragment
import android.view.View

// Reads the fourth ":"-separated part of the fragment tag as its position
val Fragment.position get() = tag!!.split(":")[3].toInt()

// The fragment's root view; throws when asked before onCreateView or after onDestroyView
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")
