/*
 * Shows a read-only info screen for one Webtoon passed in the intent extras under "webtoon": its
 * name, writer name and avatar, genres, copy and synopsis. Dagger fills trackerGA before
 * super.onCreate, and onResume reports a screen name built from the gametoon flag and id. Closing
 * through the toolbar or back uses the shared pending-transition helpers.
 */
package com.zentania.app.ui.views.webtoon.detail

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.view.overridePendingDown
import com.zentania.app.lib.view.simpleToolbarHomeSelectedWithPending
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.util.GATracker
import dagger.android.AndroidInjection

class WebtoonDetailInfoActivity: AppCompatActivity(){

    lateinit var trackerGA: GATracker

    /**
     * Read lazily on first access, which is the apply block in onCreate.
     */
    private val webtoon: Webtoon by lazy { intent.extras.getParcelable<Webtoon>("webtoon") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so trackerGA is set before any lifecycle callback
        // uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webtoon_detail_info)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white)
        }


        webtoon?.apply {
            val webtoonName = findViewById<TextView>(R.id.webtoonName)
            webtoonName.text = name

            val writerName = findViewById<TextView>(R.id.writerName)
            writerName.text = writer.name

            val writerAvatar = findViewById<SimpleDraweeView>(R.id.writerAvatar)
            writerAvatar.setImageURI(writer.avatar_image)

            val genre = findViewById<TextView>(R.id.genre)
            genre.text = genres

            val copy = findViewById<TextView>(R.id.copy)
            copy.text = this.copy

            val synopsis = findViewById<TextView>(R.id.synopsis)
            synopsis.text = this.synopsis

        }
    }

    override fun onResume() {
        // For example, id 42 with gametoon false sends "만화상세_42_작품정보".
        trackerGA.sendScreen(
                (if(webtoon.gametoon) "게임만화" else "만화") +
                        "상세_${webtoon.id}_작품정보")
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelectedWithPending(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied right after finishing so the closing animation replaces the default one.
        overridePendingDown()
    }

}
