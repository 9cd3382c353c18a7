/*
 * Builds the footer shown under an episode in the viewer from the "episode" and "webtoon"
 * arguments: pick, favorite, sponsor and comment buttons, plus the writer's comment and name.
 * Button clicks change the icon right away and send a request object to the host activity, cast to
 * ViewerListener. The host then calls updatePick or updateFavorite to show the result. Favorite
 * state, the sponsor link and the comment data are read from the host ViewerActivity's
 * EpisodeViewerData, so the host must be set up before this view is created.
 */
package com.zentania.app.ui.views.viewer.footer

import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zentania.app.R
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.episode.Episode
import com.zentania.app.models.episode.EpisodeViewerData
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.views.comments.CommentsActivity
import com.zentania.app.ui.views.viewer.ViewerActivity
import kotlinx.android.synthetic.main.fragment_horizontal_footer.view.*
import org.jetbrains.anko.startActivity

/**
 * Holds no fields of its own; all state lives in the inflated view, the fragment arguments and the
 * host activity's viewer data.
 */
class EpisodeFooterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_horizontal_footer, container, false)
        // With no arguments, the inflated view is returned unfilled and without the whole-footer
        // click listener.
        arguments?.let { arguments ->

            // 에피소드와 웹툰 정보가 모두 있을 때만 버튼들을 채운다
            run body@{
                // If either parcelable is missing, all button setup is skipped, but the footer
                // click listener below is still attached.
                val episode = arguments.getParcelable<Episode>("episode") ?: return@body
                val webtoon = arguments.getParcelable<Webtoon>("webtoon") ?: return@body


                // 픽 버튼
                if (episode.pick) {
                    // An episode that is already picked shows the active icon and gets a disabled
                    // button with no listener, so it cannot be picked again from here.
                    view.pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_act).build().sourceUri.toString())
                    view.pick_btn.isEnabled = false
                    view.pick_btn.setOnClickListener(null)
                } else {
                    view.pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_nor).build().sourceUri.toString())
                    view.pick_btn.isEnabled = true

                    view.pick_btn.setOnClickListener(object : View.OnClickListener {
                        // The request carries the episode id, -1 and the pick flag from when the
                        // view was built, which is always false on this branch.
                        override fun onClick(v: View) {
                            // Shows the count one higher at once, e.g. 41 becomes 42, before the
                            // host answers; updatePick takes it back down if the result is not a
                            // pick.
                            view.pick_btn_count.text = (episode.pick_count + 1).withDelimiter()
                            view.pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_act).build().sourceUri.toString())
                            (activity as ViewerListener).onClickPick(RequestInfoPick(episode.id, -1, episode.pick))
                        }
                    })
                }

                // 픽 수
                view.pick_btn_count.text = episode.pick_count.withDelimiter()

                // 작가의 말
                view.writer_comment.movementMethod = ScrollingMovementMethod()
                // The movement method and scroll bar let a long writer comment scroll within the
                // view's bounds.
                view.writer_comment.isVerticalScrollBarEnabled = true
                // An empty comment hides both the text and its scroll container.
                if (episode.writer_comment.isEmpty()) {
                    view.writer_comment_scroll.hide()
                    view.writer_comment.hide()
                } else {
                    view.writer_comment_scroll.show()
                    view.writer_comment.show()
                    view.writer_comment.text = episode.writer_comment
                }


                view.writer_name.text = webtoon.writer.name

                // The host activity must be a ViewerActivity whose viewerData is
                // EpisodeViewerData, and also a ViewerListener, or these casts throw.
                val data = (activity as ViewerActivity).viewerData as EpisodeViewerData

                // 스폰서 버튼
                if (webtoon.sponsorship) {
                    // If the webtoon is sponsored but no link is returned, the button's visibility
                    // is left as the layout sets it.
                    data.getSponsorshipLink()?.let {
                        view.sponsor_btn.show()


                        // The link captured when the view is built is opened as a deep link with
                        // the clicked view's context.
                        view.sponsor_btn.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                val context = v.context
                                context.startActivityDeeplink(it)
                            }
                        })
                    }
                } else {
                    view.sponsor_btn.hide()
                }


                // 즐겨찾기 버튼
                if (data.favorite) {
                    view.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
                } else {
                    view.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
                }



                // The icon flips based on data.favorite, and that same unchanged value is sent, so
                // the host gets the state from before the click. data is not changed here, and
                // updateFavorite sets the final icon.
                view.favorite_btn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (data.favorite) {
                            view.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
                        } else {
                            view.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
                        }

                        (activity as ViewerListener).onClickFavorite(RequestInfoFavorite(webtoon.id, data.favorite))
                    }
                })

                // 댓글
                if (!episode.disable_post_comment) {
                    view.comment_btn.show()
                    // The count comes from the viewer data's episode, not from the argument
                    // episode.
                    view.comment_count.text = data.getEpisode()?.comment_count.toString()
                    view.comment_btn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Ids are read from the viewer data at click time, and nothing opens
                            // if either is null. challenge is always false from this footer.
                            data.getWebtoon()?.let { webtoon ->
                                data.getEpisode()?.let { episode ->
                                    view.context.startActivity<CommentsActivity>(
                                        "webtoon_id" to webtoon.id,
                                        "id" to episode.id,
                                        "challenge" to false)
                                }
                            }
                        }
                    })
                } else {
                    // When comments are disabled, the count and the listener are cleared along
                    // with hiding the button.
                    view.comment_btn.hide()
                    view.comment_count.text = ""
                    view.comment_btn.setOnClickListener(null)
                }
            }

            // Taps on the footer outside its buttons are passed to the host as onClickView.
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    (activity as ViewerListener).onClickView()
                }
            })
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Applies the host's pick result: a picked state locks the button, and any other state undoes
     * the active icon and the +1 count that the click showed.
     */
    fun updatePick(requestInfoPick: RequestInfoPick) {
        view?.let {
            if (requestInfoPick.isPick) {
                it.pick_btn.isEnabled = false
                it.pick_btn.setOnClickListener(null)

            } else {
                // For example, a displayed count with digits 42 is read back, becomes 41 and is
                // formatted again.
                it.pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_nor).build().sourceUri.toString())
                // Grouping separators are dropped before the displayed count is parsed.
                it.pick_btn_count.text = (it.pick_btn_count.text.toString().filter { c -> c.isDigit() }.toInt() - 1).withDelimiter()
            }
        }
    }

    /**
     * Sets the icon from the result alone, replacing whatever the click handler last showed.
     */
    fun updateFavorite(requestInfoFavorite: RequestInfoFavorite) {
        view?.let {
            if (requestInfoFavorite.favorite) {
                it.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
            } else {
                it.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
            }
        }
    }
}
