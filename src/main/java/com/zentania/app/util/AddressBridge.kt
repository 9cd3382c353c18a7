/*
 * Exposes a method to a WebView's JavaScript that hands the chosen zip code and address to a
 * listener and closes the dialog.
 */
package com.zentania.app.util

import android.app.Activity
import android.webkit.JavascriptInterface
import com.zentania.app.ui.address.AddressListener
import com.zentania.app.ui.dialog.TranslucentDialog

class AddressBridge(private val activity:Activity, private val dialog:TranslucentDialog, private val addressListener:AddressListener){

companion object{
    val INTERFACE_NAME =  "Android"
}

// Called from the web page's JavaScript
@JavascriptInterface
fun selectAddress(zipCode: String, fullAddr: String){

    // JavaScript interface calls arrive off the UI thread, so listener and dismiss run on it.
    activity.runOnUiThread{
        addressListener.selectAddress(zipCode, fullAddr)
        dialog.dismiss()
    }
}

}
