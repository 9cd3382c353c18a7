/*
 * Binds the footer row of a challenge episode viewer: the pick button and its count, the writer's
 * comment and name, the favorite star, a comment button with its count, a preview list of
 * comments, and a report link. bindData casts the bound item to ChallengeEpisodeViewerFooterItem
 * and sets the visible state of each of these views on every bind, because a recycled holder keeps
 * whatever the previous item left behind. User actions go to the shared ViewerListener delegate
 * through small listener classes, which hold the item view, this holder and the data they were
 * created with. When the item has no comments yet, binding asks the delegate to fetch them, so a
 * later bind with loaded comments fills the list.
 */
package com.zentania.app.ui.viewholder

import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.view.color
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.invisible
import com.zentania.app.lib.view.show
import com.zentania.app.lib.view.withDelimiter
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.episode.ChallengeEpisodeViewerFooterItem
import com.zentania.app.models.episode.RequestInfoComments
import com.zentania.app.models.episode.RequestInfoFavorite
import com.zentania.app.models.episode.RequestInfoPick
import com.zentania.app.models.episode.RequestInfoReport
import com.zentania.app.ui.delegates.ViewerListener
import com.zentania.app.ui.views.comments.CommentsActivity
import org.jetbrains.anko.startActivity

class ChallengeFooterHolder(view: View, private val delegate: ViewerListener) :
        BaseViewHolder(view) {

    /**
     * The argument must be a ChallengeEpisodeViewerFooterItem; any other type throws
     * ClassCastException on the first line.
     */
    override fun bindData(data: Any) {
        val data = data as ChallengeEpisodeViewerFooterItem
        val itemView = itemView
        // A picked episode gets the active icon, and its button is disabled with no listener so a
        // second pick cannot be sent. The else branch restores both, since a recycled view may
        // still carry the disabled state.
        if (data.episode.pick) {
            // The drawable is turned into a resource URI string through ImageRequestBuilder so the
            // SimpleDraweeView can load a local resource like any other image URI.
            itemView.findViewById<SimpleDraweeView>(R.id.pick_btn_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_act).build().sourceUri.toString())
            itemView.findViewById<View>(R.id.pick_btn).isEnabled = false
            itemView.findViewById<View>(R.id.pick_btn).setOnClickListener(null)
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.pick_btn_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_nor).build().sourceUri.toString())
            itemView.findViewById<View>(R.id.pick_btn).isEnabled = true
            itemView.findViewById<View>(R.id.pick_btn).setOnClickListener(PickClickListener(itemView, this, data))
        }
        itemView.findViewById<TextView>(R.id.pick_btn_count).text = data.episode.pick_count.withDelimiter()
        // The writer comment is shown explicitly in the else branch because an earlier bind may
        // have hidden this recycled view.
        if (data.episode.writer_comment.isEmpty()) {
            itemView.findViewById<TextView>(R.id.writer_comment).hide()
        } else {
            itemView.findViewById<TextView>(R.id.writer_comment).show()
            itemView.findViewById<TextView>(R.id.writer_comment).text = data.episode.writer_comment
        }
        // A null user gives null text, which a TextView displays as empty.
        itemView.findViewById<TextView>(R.id.writer_name).text = data.webtoon.user?.name
        if (data.favorite) {
            itemView.findViewById<SimpleDraweeView>(R.id.favorite_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
        } else {
            itemView.findViewById<SimpleDraweeView>(R.id.favorite_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
        }
        // The favorite button keeps a listener in both states, because favoriting toggles on and
        // off, unlike pick.
        itemView.findViewById<CardView>(R.id.favorite_btn).setOnClickListener(FavoriteClickListener(itemView, this, data))
        itemView.findViewById<CardView>(R.id.comment_btn).show()
        itemView.findViewById<TextView>(R.id.comment_count).text = data.episode.comment_count.toString()
        itemView.findViewById<CardView>(R.id.comment_btn).setOnClickListener(CommentsClickListener(itemView, this, data))
        val comments = data.comments
        if (comments != null) {
            // Old comment rows are removed first so that rebinding does not append duplicates.
            if (itemView.findViewById<LinearLayout>(R.id.comment_container).childCount > 0) {
                itemView.findViewById<LinearLayout>(R.id.comment_container).removeAllViews()
            }
            for (comment in comments) {
                // Reported comments are skipped; for example, three comments with one reported
                // produce two rows.
                if (!comment.report) {
                    // attachToRoot is false so the row gets layout params from the container but
                    // is only attached by the addView call below.
                    val commentView = LayoutInflater.from(itemView.findViewById<LinearLayout>(R.id.comment_container).context).inflate(R.layout.item_comment, itemView.findViewById<LinearLayout>(R.id.comment_container), false)
                    commentView.findViewById<LinearLayout>(R.id.comment_item).setBackgroundColor(commentView.context.color(R.color.white_two))
                    commentView.findViewById<SimpleDraweeView>(R.id.commentAuthorAvatar).setImageURI(comment.user.avatar_image)
                    commentView.findViewById<TextView>(R.id.commentAuthorName).text = comment.user.name
                    commentView.findViewById<TextView>(R.id.commentBody).text = comment.comment
                    commentView.findViewById<TextView>(R.id.commentCreatedAt).text = DateUtils.timeAgo(comment.ctime)
                    // Preview rows are styled as best comments. The pick, ban and report controls
                    // are made invisible, not gone, so they still take up space.
                    commentView.findViewById<TextView>(R.id.commentBestLabel).show()
                    commentView.findViewById<Button>(R.id.commentPickButton).invisible()
                    commentView.findViewById<Button>(R.id.commentBanButton).invisible()
                    commentView.findViewById<android.widget.ImageButton>(R.id.commentReport).invisible()
                    commentView.setOnClickListener(CommentClickListener(commentView, comment, itemView, this, data))
                    itemView.findViewById<LinearLayout>(R.id.comment_container).addView(commentView)
                }
            }
            // If the list is empty or every comment was reported, no rows were added and the whole
            // section, divider included, is hidden.
            if (itemView.findViewById<LinearLayout>(R.id.comment_container).childCount > 0) {
                itemView.findViewById<View>(R.id.comment_container_line).show()
                itemView.findViewById<LinearLayout>(R.id.comment_container).show()
            } else {
                itemView.findViewById<View>(R.id.comment_container_line).hide()
                itemView.findViewById<LinearLayout>(R.id.comment_container).hide()
            }
        } else {
            // Comments not loaded yet: hide the section and ask the delegate to fetch them
            itemView.findViewById<View>(R.id.comment_container_line).hide()
            itemView.findViewById<LinearLayout>(R.id.comment_container).hide()
            // The adapter position is passed so the fetched comments can be matched back to this
            // row.
            delegate.fetchComments(RequestInfoComments(data.episode.id, adapterPosition, null))
        }
        // Once the item is marked reported, the report link is hidden.
        if (data.report) {
            itemView.findViewById<TextView>(R.id.report).hide()
        } else {
            itemView.findViewById<TextView>(R.id.report).show()
            itemView.findViewById<TextView>(R.id.report).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // adapterPosition is read when the click happens, not at bind time, so
                            // it reflects the row's current position.
                            delegate.onClickReport(RequestInfoReport((data as ChallengeEpisodeViewerFooterItem).episode.id, adapterPosition, false))
                        }
                    }
            )
        }
    }

    /**
     * A tap anywhere on the holder is forwarded to the delegate; long clicks return false and are
     * not consumed.
     */
    override fun onClick(view: View) {
        delegate.onClickView()
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }

    /**
     * Updates the row before the delegate call: the count shows pick_count + 1 (999 becomes 1000,
     * formatted by withDelimiter) and the icon switches to active. The pick flag sent along is
     * false here, because this listener is only attached when the episode is not picked.
     */
    private class PickClickListener(
            private val itemView: View,
            private val holder: ChallengeFooterHolder,
            private val data: Any
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            itemView.findViewById<TextView>(R.id.pick_btn_count).text = ((data as ChallengeEpisodeViewerFooterItem).episode.pick_count + 1).withDelimiter()
            itemView.findViewById<SimpleDraweeView>(R.id.pick_btn_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_love_act).build().sourceUri.toString())
            holder.delegate.onClickPick(RequestInfoPick((data as ChallengeEpisodeViewerFooterItem).episode.id, holder.adapterPosition, (data as ChallengeEpisodeViewerFooterItem).episode.pick))
        }
    }

    /**
     * Flips the star icon according to the favorite value captured at bind time. It then sends the
     * webtoon id and that same pre-toggle value to the delegate.
     */
    private class FavoriteClickListener(
            private val itemView: View,
            private val holder: ChallengeFooterHolder,
            private val data: Any
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            if ((data as ChallengeEpisodeViewerFooterItem).favorite) {
                itemView.findViewById<SimpleDraweeView>(R.id.favorite_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_nor).build().sourceUri.toString())
            } else {
                itemView.findViewById<SimpleDraweeView>(R.id.favorite_ic).setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_episode_starb_act).build().sourceUri.toString())
            }
            holder.delegate.onClickFavorite(RequestInfoFavorite((data as ChallengeEpisodeViewerFooterItem).webtoon.id, (data as ChallengeEpisodeViewerFooterItem).favorite))
        }
    }

    /**
     * Opens CommentsActivity through Anko's startActivity with the webtoon id, the episode id and
     * the challenge flag as extras.
     */
    private class CommentsClickListener(
            private val itemView: View,
            private val holder: ChallengeFooterHolder,
            private val data: Any
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            itemView.context.startActivity<CommentsActivity>("webtoon_id" to (data as ChallengeEpisodeViewerFooterItem).webtoon.id, "id" to (data as ChallengeEpisodeViewerFooterItem).episode.id, "challenge" to true)
        }
    }

    /**
     * Sends the same extras as the comment button plus "best" set to true, so tapping a preview
     * row opens the comment screen with that extra.
     */
    private class CommentClickListener(
            private val commentView: View,
            private val comment: Comment,
            private val itemView: View,
            private val holder: ChallengeFooterHolder,
            private val data: Any
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            commentView.context.startActivity<CommentsActivity>("webtoon_id" to (data as ChallengeEpisodeViewerFooterItem).webtoon.id, "id" to (data as ChallengeEpisodeViewerFooterItem).episode.id, "challenge" to true, "best" to true)
        }
    }
}
