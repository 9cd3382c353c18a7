/*
 * Fills one comment row from a Comment and routes its report, delete, pick and ban taps to an
 * optional CommentActionListener. bindData acts only on a Comment, and bindComment sets the text,
 * colors, padding, visibility and listeners of each child view in turn. The pick and ban buttons
 * share state: a tap on one disables the other. Their look is switched by the four Button
 * extensions at the bottom. A tap updates the button at once, then writes the new flag and count
 * into the same Comment before the listener is told.
 */
package com.zentania.app.ui.viewholder

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.DateUtils
import com.zentania.app.lib.view.active
import com.zentania.app.lib.view.color
import com.zentania.app.lib.view.dim
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.setLeftDrawable
import com.zentania.app.lib.view.setTextColorRes
import com.zentania.app.lib.view.show
import com.zentania.app.models.comment.Comment
import com.zentania.app.util.DisplayUtils
import org.jetbrains.anko.backgroundColor

/**
 * delegate may be null; then taps still change the buttons, but the Comment is left unchanged and
 * no callback runs.
 */
class CommentViewHolder(val view: View, val delegate: CommentActionListener? = null) : BaseViewHolder(view) {
    companion object {

    }

    override fun onClick(v: View?) {
    }

    override fun onLongClick(v: View?): Boolean {
        return false
    }

    override fun bindData(data: Any) {
        // Items of any other type are ignored and leave the row's views as they were.
        if (data is Comment) {
            bindComment(data)
        }
    }

    private fun bindComment(comment: Comment) {
        with(itemView) {
            setOnClickListener(null)

            findViewById<SimpleDraweeView>(R.id.commentAuthorAvatar).setImageURI(comment.user.avatar_image)
            findViewById<TextView>(R.id.commentAuthorName).text = comment.user.name

            // A reported comment shows a fixed red notice instead of its text and the active alarm
            // icon, with no report listener. The else branch restores body, color, icon and
            // listener, so a rebound row keeps nothing from a reported one.
            if (comment.report) {
                findViewById<TextView>(R.id.commentBody).text = "신고로 인하여 블라인드 된 댓글입니다."
                findViewById<TextView>(R.id.commentBody).setTextColor(ContextCompat.getColor(context, R.color.red))
                findViewById<ImageButton>(R.id.commentReport).setOnClickListener(null)
                findViewById<ImageButton>(R.id.commentReport).setImageResource(R.drawable.ic_comment_alarm_act)
            } else {
                findViewById<TextView>(R.id.commentBody).text = comment.comment
                findViewById<TextView>(R.id.commentBody).setTextColor(ContextCompat.getColor(context, R.color.black_87))
                findViewById<ImageButton>(R.id.commentReport).setOnClickListener {
                    delegate?.onClickReport(comment)
                }
                findViewById<ImageButton>(R.id.commentReport).setImageResource(R.drawable.ic_comment_alarm_nor)
            }

            // Owner rows get a white_three tint, 12 dp top padding instead of 15, a visible delete
            // button and a dimmed report button. Other rows hide delete and keep report active.
            if (comment.owner) {
                findViewById<LinearLayout>(R.id.comment_item).setBackgroundColor(context.color(R.color.white_three))
                findViewById<LinearLayout>(R.id.comment_item).setPadding(DisplayUtils.dpToPx(16f).toInt(), DisplayUtils.dpToPx(12f).toInt(), DisplayUtils.dpToPx(16f).toInt(), DisplayUtils.dpToPx(15f).toInt())
                findViewById<Button>(R.id.deleteButton).show()
                findViewById<Button>(R.id.deleteButton).setOnClickListener {
                    delegate?.onClickDelete(comment)
                }
                findViewById<ImageButton>(R.id.commentReport).dim()

                // A pick_count of 10 or more marks the comment as best: 10 shows the label and 9
                // hides it. Owner rows keep their own tint, while non-owner best rows switch to
                // white_two below.
                if (comment.pick_count >= 10)
                    findViewById<TextView>(R.id.commentBestLabel).show()
                else
                    findViewById<TextView>(R.id.commentBestLabel).hide()
            } else {
                findViewById<LinearLayout>(R.id.comment_item).setBackgroundColor(context.color(R.color.white))
                findViewById<LinearLayout>(R.id.comment_item).setPadding(DisplayUtils.dpToPx(16f).toInt(), DisplayUtils.dpToPx(15f).toInt(), DisplayUtils.dpToPx(16f).toInt(), DisplayUtils.dpToPx(15f).toInt())
                findViewById<Button>(R.id.deleteButton).hide()
                findViewById<ImageButton>(R.id.commentReport).active()

                if (comment.pick_count >= 10) {
                    findViewById<LinearLayout>(R.id.comment_item).backgroundColor = context.color(R.color.white_two)
                    findViewById<TextView>(R.id.commentBestLabel).show()
                } else {
                    findViewById<TextView>(R.id.commentBestLabel).hide()
                }
            }

            findViewById<TextView>(R.id.commentCreatedAt).text = DateUtils.timeAgo(comment.ctime)

            // Picked but not banned: toPickedState disables the pick button, the ban button is
            // disabled too, and neither takes taps.
            if (comment.pick && !comment.ban) {
                this.findViewById<Button>(R.id.commentPickButton).let {
                    it.text = comment.pick_count.toString()
                    it.toPickedState()
                    it.setOnClickListener(null)
                }

                this.findViewById<Button>(R.id.commentBanButton).let {
                    it.isEnabled = false
                    it.text = comment.ban_count.toString()
                    it.toUnbannedState()
                    it.setOnClickListener(null)
                }
            } else if (!comment.pick && comment.ban) {
                // Banned but not picked is the mirror case: ban is shown active and pick is
                // disabled.
                this.findViewById<Button>(R.id.commentPickButton).let {
                    it.isEnabled = false
                    it.text = comment.pick_count.toString()
                    it.toUnpickedState()
                    it.setOnClickListener(null)
                }

                this.findViewById<Button>(R.id.commentBanButton).let {
                    it.text = comment.ban_count.toString()
                    it.toBannedState()
                    it.setOnClickListener(null)
                }
            } else {
                // In every other case both buttons start enabled and unselected, and the first tap
                // on either one locks both for this binding.
                this.findViewById<Button>(R.id.commentPickButton).let {
                    it.isEnabled = true
                    it.text = comment.pick_count.toString()
                    it.toUnpickedState()
                    // The label comes from pick_count + 1 before the count changes. With
                    // pick_count 4 the button reads 5, and the Comment then holds pick = true and
                    // pick_count 5 when onClickPick runs. This model update happens only when a
                    // delegate exists.
                    it.setOnClickListener { _ ->
                        it.text = (comment.pick_count + 1).toString()
                        it.toPickedState()
                        this.findViewById<Button>(R.id.commentBanButton).isEnabled = false
                        delegate?.let {
                            comment.pick = true
                            comment.pick_count++
                            delegate.onClickPick(comment)
                        }
                    }
                }

                this.findViewById<Button>(R.id.commentBanButton).let {
                    it.isEnabled = true
                    it.text = comment.ban_count.toString()
                    it.toUnbannedState()
                    // Same flow as pick: with ban_count 2 the button shows 3 at once, then the
                    // Comment gets ban = true and ban_count 3 before onClickBan.
                    it.setOnClickListener { _ ->
                        it.text = (comment.ban_count + 1).toString()
                        it.toBannedState()
                        this.findViewById<Button>(R.id.commentPickButton).isEnabled = false
                        delegate?.let {
                            comment.ban = true
                            comment.ban_count++
                            delegate.onClickBan(comment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Disabling here is what stops a picked button from counting a second tap.
     */
    private fun Button.toPickedState() {
        isEnabled = false
        setTextColorRes(R.color.colorPrimary)
        setLeftDrawable(R.drawable.ic_comment_like_act)
    }

    /**
     * Only colors and icon change; isEnabled is left to the caller, which sets it as each case
     * needs.
     */
    private fun Button.toUnpickedState() {
        setTextColorRes(R.color.black_54)
        setLeftDrawable(R.drawable.ic_comment_like_nor)
    }

    internal fun Button.toBannedState() {
        isEnabled = false
        setTextColorRes(R.color.colorPrimary)
        setLeftDrawable(R.drawable.ic_comment_unlike_act)
    }

    private fun Button.toUnbannedState() {
        setTextColorRes(R.color.black_54)
        setLeftDrawable(R.drawable.ic_comment_unlike_nor)
    }

    /**
     * Each callback receives the bound Comment instance; for pick and ban its flag and count are
     * already updated.
     */
    interface CommentActionListener {
        fun onClickDelete(comment: Comment)
        fun onClickPick(comment: Comment)
        fun onClickBan(comment: Comment)
        fun onClickReport(comment: Comment)
    }
}
