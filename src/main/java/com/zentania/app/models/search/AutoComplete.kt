/*
 * Holds one autocomplete entry: its title, optional images and link, and a mutable query and item
 * type.
 */
package com.zentania.app.models.search

import com.zentania.app.ui.adapter.AutoCompleteAdapter

data class AutoComplete(val title: String, val circle_icon: String?, val thumbnail: String?, val link: String?, var query: String, var itemType: AutoCompleteAdapter.AutoCompleteType)
