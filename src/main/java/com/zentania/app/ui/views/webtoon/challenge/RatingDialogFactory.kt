/*
 * Builds an AlertDialog with a rating bar that shows a score at half scale and a label that shows
 * the full score. The bar works in halved units, while the label and the callback use doubled
 * ones. For example, a starting score of 7 puts the bar at 3.5, moving the bar to 4.0 shows 8, and
 * confirming passes 8.0 to onRating.
 */
package com.zentania.app.ui.views.webtoon.challenge

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import com.zentania.app.R
import kotlinx.android.synthetic.main.dialog_rating.view.*

class RatingDialogFactory(private val context: Context) {

    fun create(rating: Float?, onRating: (Float) -> Unit): android.support.v7.app.AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

        // Get the layout inflater
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_rating, null)

        // A missing rating starts at 10, which the bar shows as 5.0.
        val value = rating ?: 10.0f

        // Rating Bar
        view.ratingBar.rating = value / 2

        // toInt truncates, so a score of 7.9 is shown as 7.
        view.ratingValue.text = "${value.toInt()}"
        view.ratingBar.onRatingBarChangeListener = RatingChangeListener(view)

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view)

        // Add action buttons
        builder.setPositiveButton("\ud655\uc778", RatingConfirmListener(view, onRating))
                .setNegativeButton("\ucde8\uc18c", RatingCancelListener)

        return builder.create()
    }

    private class RatingChangeListener(private val view: View): RatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
            // Keeps the label in full-scale units as the bar moves.
            view.ratingValue.text = "${(rating * 2).toInt()}"
        }
    }

    private class RatingConfirmListener(private val view: View,
                                        private val onRating: (Float) -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            var rating = view.ratingBar.rating
            onRating(rating * 2)
        }
    }

    // Cancel runs no code; the dialog still closes because AlertDialog buttons dismiss it.
    private object RatingCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }
}
