/*
 * Toggles background music between playing and stopped on each click. The bgm_text label's current
 * string is the only record of state, and the icon and label are swapped to match.
 */
package com.zentania.app.ui.views.viewer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R

class BgmToggleListener(private val bgmUrl: String, private val activity: ViewerActivity): View.OnClickListener {
	override fun onClick(v: View) {
		val bgmText = activity.findViewById<TextView>(R.id.bgm_text)

		// If the label shows the play string, the player is stopped. Otherwise the label is reset
		// to play before playback restarts from bgmUrl.
		if (bgmText.text == activity.resources.getText(R.string.btn_bgm_play)) {
			activity.bgmPlayer?.stop()
			activity.findViewById<ImageView>(R.id.bgm_icon).setImageResource(R.drawable.ic_audio_stop)
			activity.findViewById<TextView>(R.id.bgm_text).setText(R.string.btn_bgm_stop)

		} else {
			activity.findViewById<ImageView>(R.id.bgm_icon).setImageResource(R.drawable.ic_audio_play)
			activity.findViewById<TextView>(R.id.bgm_text).setText(R.string.btn_bgm_play)
			activity.bgmPlayer?.start(bgmUrl)
		}
	}
}
