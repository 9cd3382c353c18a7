/*
 * Shows the details of a challenge webtoon passed in the launching intent, filling the layout's
 * views once in onCreate. The lazily read webtoon is shared by onCreate and onResume, which
 * reports a screen view with its id on each resume.
 */
package com.zentania.app.ui.views.webtoon.challenge

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.zentania.app.R
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.models.webtoon.ChallengeWebtoon
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_webtoon_detail_info.*

class ChallengeWebtoonDetailInfoActivity : AppCompatActivity() {
    private val webtoon: ChallengeWebtoon? by lazy {
        intent.extras.getParcelable<ChallengeWebtoon>("webtoon") }

    @Inject
    lateinit var trackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that trackerGA is set before any lifecycle code
        // can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webtoon_detail_info)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white)
        }
        // If the intent carries no webtoon, the views keep their layout defaults.
        webtoon?.let { webtoon ->
            webtoonName.text = webtoon.name
            writerName.text = webtoon.user?.name
            // The genre is a fixed label, not read from the webtoon.
            genre.text = "자유"

            writerAvatar.setImageURI(webtoon.user?.avatar_image)

            copy.text = webtoon.copy
            synopsis.text = webtoon.synopsis
        }
    }

    override fun onResume() {
        trackerGA.sendScreen("자유만화상세_${webtoon!!.id}_작품정보")
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem?) = simpleToolbarHomeSelectedWithPending(item)

    override fun onBackPressed() {
        // The transition override runs after the finish starts so the closing animation replaces
        // the default one.
        super.onBackPressed()
        overridePendingDown()
    }
}
