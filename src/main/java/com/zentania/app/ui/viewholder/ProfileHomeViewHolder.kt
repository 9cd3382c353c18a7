/*
 * Fills the profile header row from a User: bindData looks up each view, shows the avatar, shows
 * either the name or a sign-up prompt, and shows either the email or a prompt. It then routes taps
 * on the nickname, email and avatar to ProfileHomeListener. Data that is not a User leaves the row
 * unchanged, and every view is looked up again on each bind.
 */
package com.zentania.app.ui.viewholder

import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.user.User

class ProfileHomeViewHolder(view: View, private val listener: ProfileHomeListener)
  : BaseViewHolder(view) {

  /**
   * Implemented by the host screen; each method reports a tap on the view it is named after and
   * carries no arguments, so the receiver must keep its own user state.
   */
  interface ProfileHomeListener {
    fun onEmailClicked()
    fun onNicknameClicked()
    fun onProfileImageClick()
  }

  private var user: User? = null

  override fun bindData(data: Any) {

    if (data is User) {
      user = data

      // Profile Image
      val profileImageView = itemView.findViewById(R.id.profile_home_profileImage) as SimpleDraweeView
      // The default drawable is set first and the URI is applied after it; a null avatar_image
      // gives a null Uri.
      val placeHolder = ContextCompat.getDrawable(context, R.drawable.img_user_default)
      profileImageView.setImageDrawable(placeHolder)
      val uri = data.avatar_image?.let { Uri.parse(it) }
      profileImageView.setImageURI(uri)

      // Nick Name
      val nickNameTextView = itemView.findViewById(R.id.profile_home_nickName) as TextView
      // A name counts as missing when it is empty or starts with the literal text $user_, since
      // the backslash stops Kotlin string templating; for example, $user_42 gets the prompt.
      if (data.name.isEmpty() || data.name.startsWith("\$user_")) {
        nickNameTextView.text = context.getString(R.string.label_regist_nickname)
        nickNameTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        nickNameTextView.textSize = 14f
        nickNameTextView.setOnClickListener { listener.onNicknameClicked() }
      } else {
        nickNameTextView.text = data.name
        nickNameTextView.setTextColor(ContextCompat.getColor(context, R.color.black_87))
        nickNameTextView.textSize = 22f
        // Both branches set the text, color, size and listener, so a recycled row never keeps the
        // prompt's styling or its tap action.
        nickNameTextView.setOnClickListener(NoOpClickListener)
      }

      // Email
      val emailtextView = itemView.findViewById(R.id.profile_home_email) as TextView
      if (data.email == null) {
        emailtextView.text = context.getString(R.string.label_need_email)
        emailtextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
      } else {
        emailtextView.text = data.email
      }
      (itemView.findViewById(R.id.profile_home_email) as TextView).setOnClickListener { listener.onEmailClicked() }

      // Profile
      (itemView.findViewById(R.id.profile_home_profileImage) as SimpleDraweeView).setOnClickListener { listener.onProfileImageClick() }
    }
  }

  override fun onClick(view: View) {

  }

  override fun onLongClick(view: View): Boolean {
    return false
  }

  private object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
      // do nothing
    }
  }
}
