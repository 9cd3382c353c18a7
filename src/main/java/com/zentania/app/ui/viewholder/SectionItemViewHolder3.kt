/*
 * Binds one home SectionItem to a thumbnail, a title, an optional subtext and a tinted cover area,
 * and passes taps on to HomeSectionListener. bindData stores the item in a lateinit field, and
 * onClick reads that field, so bindData must run before the first click.
 */
package com.zentania.app.ui.viewholder

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.models.home.SectionItem
import com.zentania.app.ui.delegates.HomeSectionListener
import com.zentania.app.util.ImageUrlConverter

// 홈 리스트 클래스 타입3
class SectionItemViewHolder3(view: View, var delegate: HomeSectionListener) : BaseViewHolder(view) {

    lateinit var data: SectionItem

    override fun bindData(data: Any) {
        val item = data as SectionItem

        this.data = item

        // 썸네일 처리
        itemView.findViewById<SimpleDraweeView>(R.id.thumbnail).setImageURI(ImageUrlConverter.convertImageHome(item.thumbnail))

        // 타이틀 처리
        itemView.findViewById<TextView>(R.id.title).text = item.title

        // 서브텍스트 처리
        when(item.sub_text != null) {
            true -> {
                // 값이 있음
                itemView.findViewById<TextView>(R.id.sub_text).text = item.sub_text
            }
            // The subtext is cleared on purpose, because a recycled view would otherwise keep the
            // previous item's subtext.
            false -> {
                // 값이 없음
                itemView.findViewById<TextView>(R.id.sub_text).text = ""
            }
        }

        // 커버 영역 처리
        when(item.dominant_color != null) {
            true -> {
                // 값이 있음
                itemView.findViewById<LinearLayout>(R.id.cover_color).setBackgroundColor(Color.parseColor(item.dominant_color!!.toCoverColor()))
            }
            // Resetting to transparent is also needed for recycled views.
            false -> {
                // 값이 없음
                itemView.findViewById<LinearLayout>(R.id.cover_color).setBackgroundColor(Color.parseColor("#00000000"))
            }
        }
    }

    override fun onClick(view: View) {
        delegate.onClickSectionItem(data)
    }

    // 색상을 커버 영역의 색상으로 변경하는 함수
    private fun String.toCoverColor(): String {
        // A value starting with '#' has that '#' replaced by "#e6", which gives the #AARRGGBB
        // form, so "#112233" becomes "#e6112233". Any other string is returned unchanged for
        // Color.parseColor.
        var cvt = this
        // 컬러값으로 들어왔을 경우
        if (this[0] == '#') {
            cvt = cvt.removeRange(0, 1)
            cvt = "#e6$cvt"
        }

        return cvt
    }

    override fun onLongClick(view: View): Boolean { return false }
}
