/*
 * Fills the viewer's episode footer from an EpisodeViewerFooterItem: pick button and count, writer
 * comment, sponsor button, favorite star, comment button and a short preview of comments. bindData
 * sets every control on each call and attaches nested click listeners that capture the bound item.
 * Those listeners update icons or counts in place before forwarding a request to the
 * ViewerListener delegate, or they open CommentsActivity. When the item has no comments yet,
 * bindData hides the preview and asks the delegate to fetch them, so a later bind with comments
 * fills the list.
 */
package com.zentania.app.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.view.color
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.invisible
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.episode.EpisodeViewerFooterItem
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.views.comments.CommentsActivity
import kotlinx.android.synthetic.main.item_comment.view.*
import kotlinx.android.synthetic.main.item_episode_viewer_footer.view.*
import org.jetbrains.anko.startActivity

class EpisodeFooterHolder(
        view: View,
        private val delegate: ViewerListener
) : BaseViewHolder(view) {

    override fun onClick(v: View?) {
        delegate.onClickView()
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    override fun bindData(data: Any) {
        // The cast throws ClassCastException for any other item type, so the adapter must route
        // only footer items to this holder.
        val d = data as EpisodeViewerFooterItem

        itemView.apply {

            // Both branches set the icon, the enabled state and the listener, so a recycled holder
            // never keeps another episode's pick state; once picked, the button is disabled and
            // has no listener.
            if (d.episode.pick.not()) {
                // Fresco's builder turns the drawable resource id into a resource URI string,
                // which setImageURI accepts like a remote image.
                pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_nor).build().sourceUri.toString())

                pick_btn.apply {
                    isEnabled = true
                    setOnClickListener(PickClickListener(itemView, this@EpisodeFooterHolder, data))
                }

            } else {
                pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_act).build().sourceUri.toString())

                pick_btn.apply {
                    isEnabled = false
                    setOnClickListener(null)
                }
            }

            pick_btn_count.text = d.episode.pick_count.withDelimiter()

            if (d.episode.writer_comment.isEmpty())
                writer_comment.hide() else {
                writer_comment.show()
                writer_comment.text = d.episode.writer_comment
            }

            writer_name.text = d.webtoon.writer.name

            // The sponsor button is shown only when the webtoon takes sponsorship and the item
            // carries a link; the link is captured by the listener.
            if (d.webtoon.sponsorship) {
                val sponsorLink = d.sponsorshipLink

                if (sponsorLink != null) {
                    sponsor_btn.show()
                    sponsor_btn.setOnClickListener(SponsorClickListener(sponsorLink))
                }

            } else
                sponsor_btn.hide()

            if (d.favorite) {
                favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
            } else {
                favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
            }

            // The listener is replaced on every bind so that it reads the favorite flag of the
            // current item.
            favorite_btn.setOnClickListener(FavoriteClickListener(itemView, this@EpisodeFooterHolder, data))

            if (d.episode.disable_post_comment.not()) {
                comment_btn.show()

                comment_count.text = d.episode.comment_count.toString()
                comment_btn.setOnClickListener(CommentsClickListener(itemView, this@EpisodeFooterHolder, data))

                val comments = d.comments

                if (comments != null) {

                    // Rows inflated by an earlier bind are cleared first; otherwise each rebind of
                    // a recycled holder would append the same comments again.
                    if (comment_container.childCount > 0)
                        comment_container.removeAllViews()

                    for (comment in comments) {
                        // Reported comments are skipped and never inflated.
                        if (comment.report.not()) {
                            // attachToRoot is false so the row gets the container's layout params
                            // but is added only by the addView call below.
                            val commentView = LayoutInflater.from(comment_container.context)
                                    .inflate(R.layout.item_comment, comment_container, false)
                                    .apply {
                                        comment_item.setBackgroundColor(context.color(R.color.white_two))
                                        commentAuthorAvatar.setImageURI(comment.user.avatar_image)
                                        commentAuthorName.text = comment.user.name
                                        commentBody.text = comment.comment
                                        commentCreatedAt.text = DateUtils.timeAgo(comment.ctime)
                                        // Preview rows carry the best label, and their pick, ban
                                        // and report controls are hidden, so a tap on a row can
                                        // only open the comments screen.
                                        commentBestLabel.show()
                                        commentPickButton.invisible()
                                        commentBanButton.invisible()
                                        commentReport.invisible()
                                        setOnClickListener(CommentItemClickListener(this, comment, itemView, this@EpisodeFooterHolder, data))
                                    }

                            comment_container.addView(commentView)
                        }
                    }

                    // The preview shows only if a row was actually added; for example, three
                    // comments that are all reported leave childCount at 0 and the section hidden.
                    if (comment_container.childCount > 0) {
                        comment_container_line.show()
                        comment_container.show()
                    } else {
                        comment_container_line.hide()
                        comment_container.hide()
                    }

                } else {
                    // With no comments loaded, the preview stays hidden, and the request carries
                    // this row's adapter position along with the episode id.
                    comment_container_line.hide()
                    comment_container.hide()
                    delegate.fetchComments(RequestInfoComments(d.episode.id, adapterPosition, null))
                }

            } else {
                // When posting comments is disabled, the button, its count, its listener and the
                // preview are all cleared, so a recycled holder shows none of them.
                comment_btn.hide()
                comment_count.text = ""
                comment_btn.setOnClickListener(null)
                comment_container_line.hide()
                comment_container.hide()
            }
        }
    }

    /**
     * Attached only while the episode is not yet picked.
     */
    class PickClickListener(
            private val itemView: View,
            private val holder: EpisodeFooterHolder,
            private val data: Any) : View.OnClickListener {

        override fun onClick(v: View?) {

            // The shown count is the bound value plus one, so 41 becomes 42 at once, before the
            // delegate answers.
            itemView.pick_btn_count.text = ((data as EpisodeViewerFooterItem).episode.pick_count + 1).withDelimiter()
            itemView.pick_btn_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_act).build().sourceUri.toString())

            // adapterPosition is read at click time, not at bind time; episode.pick is the bound
            // flag, which was false when this listener was attached.
            holder.delegate.onClickPick(RequestInfoPick(data.episode.id, holder.adapterPosition, data.episode.pick))
        }
    }

    class FavoriteClickListener(
            private val itemView: View,
            private val holder: EpisodeFooterHolder,
            private val data: Any) : View.OnClickListener {

        override fun onClick(v: View?) {

            // The icon flips to the opposite of the bound flag: a bound favorite shows the plain
            // star.
            if ((data as EpisodeViewerFooterItem).favorite) {
                itemView.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
            } else {
                itemView.favorite_ic.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
            }

            // The delegate receives the flag as it was bound, not the new one, so true means the
            // webtoon was a favorite before this tap.
            holder.delegate.onClickFavorite(RequestInfoFavorite(data.webtoon.id, data.favorite))
        }
    }

    class CommentsClickListener(
            private val itemView: View,
            private val holder: EpisodeFooterHolder,
            private val data: Any) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Opens the full comment list for this episode, with challenge set to false.
            itemView.context.startActivity<CommentsActivity>("webtoon_id" to (data as EpisodeViewerFooterItem).webtoon.id,
                    "id" to (data as EpisodeViewerFooterItem).episode.id,
                    "challenge" to false)
        }
    }

    class CommentItemClickListener(
            private val commentView: View,
            private val comment: Comment,
            private val itemView: View,
            private val holder: EpisodeFooterHolder,
            private val data: Any) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Same screen as the comment button, but it also passes best as true and starts from
            // the comment row's context.
            commentView.context.startActivity<CommentsActivity>("webtoon_id" to (data as EpisodeViewerFooterItem).webtoon.id,
                    "id" to (data as EpisodeViewerFooterItem).episode.id,
                    "challenge" to false,
                    "best" to true)
        }
    }

    class SponsorClickListener(
            private val sponsorLink: String) : View.OnClickListener {

        override fun onClick(v: View) {
            // Opens the sponsor link captured at bind time, through the context of the view that
            // was tapped.
            v.context.startActivityDeeplink(sponsorLink)
        }
    }
}
