// Stand-in for Anko's write-only view properties backgroundColor, textColor and imageURI.
package org.jetbrains.anko

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The getter throws UnsupportedOperationException here, where Anko throws AnkoException.
 */
var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("backgroundColor has no getter")
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var ImageView.imageURI: Uri?
    get() = throw UnsupportedOperationException("imageURI has no getter")
    set(value) = setImageURI(value)
