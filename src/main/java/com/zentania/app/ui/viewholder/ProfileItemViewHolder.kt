/*
 * Binds a ProfileItem into a data-binding layout and reports a tap on the row together with the
 * bound item.
 */
package com.zentania.app.ui.viewholder

import android.databinding.DataBindingUtil
import android.view.View
import com.zentania.app.databinding.ItemProfileHomeBinding
import com.zentania.app.models.user.ProfileItem

class ProfileItemViewHolder(view: View, private val listener: ProfileItemListener)
  : BaseViewHolder(view) {

  interface ProfileItemListener {
    fun onClick(item: ProfileItem?)
  }

  private var profileItem: ProfileItem? = null
  private val binding by lazy { DataBindingUtil.bind<ItemProfileHomeBinding>(view) }

  override fun bindData(data: Any) {
    // The cast is unchecked, so data of any other type throws; executePendingBindings applies the
    // new item at once instead of on the next frame.
    profileItem = data as ProfileItem
    binding?.profileItem = profileItem
    binding?.executePendingBindings()
  }

  override fun onClick(view: View) {
    listener.onClick(profileItem)
  }

  override fun onLongClick(view: View): Boolean {
    return false
  }
}
