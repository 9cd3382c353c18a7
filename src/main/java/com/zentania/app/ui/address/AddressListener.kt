/*
 * Callback contract delivering a selected zip code and address string to its implementer.
 */
package com.zentania.app.ui.address

interface AddressListener {
    fun selectAddress(zipCode: String, address: String)
}
