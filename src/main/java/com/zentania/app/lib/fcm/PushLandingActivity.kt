/*
 * Invisible trampoline opened from a notification tap. It logs the link and then routes it. If the
 * launcher main screen is marked alive, the deep link opens on top of the current stack. Otherwise
 * HomeActivity starts with push_link, or the app's launch intent starts when there is no link.
 */
package com.zentania.app.lib.fcm

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.ui.views.home.HomeActivity
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

class PushLandingActivity : AppCompatActivity() {

    /**
     * This is process-wide state, changed only through setLauncherMainAlive and read through get.
     */
    companion object {
        private var mIsLauncherMainAlive = false
        fun setLauncherMainAlive(isLauncherMainAlive: Boolean) {
            mIsLauncherMainAlive = isLauncherMainAlive
        }

        fun get(): Boolean {
            return mIsLauncherMainAlive
        }
    }

    @Inject
    lateinit var ga: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that ga is set before use.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        intent.getStringExtra("link")?.let {
            ga.sendEvent("푸시알림", "클릭", "[link=$it]")
            // 앱이 실행 중인 상태라면 link에 따라 이전 화면을 제거하지 않고 이동
            if (mIsLauncherMainAlive) {
                startActivityDeeplink(it)
            } else {
                // 홈 액티비티를 실행하고 링크를 전달함.
                startActivity(AnkoInternals.createIntent(this, HomeActivity::class.java, arrayOf(Pair("push_link", it))))
            }
        } ?: run {
            // With no link and the app already running, nothing is started; the activity just
            // finishes.
            if (!mIsLauncherMainAlive) {
                startActivity(packageManager.getLaunchIntentForPackage(applicationContext.packageName))
            }
        }

        // Every path finishes immediately, so this activity never stays in the back stack.
        finish()
    }
}
