/*
 * Binds the home header row, sending each of its three buttons to the matching HomeMenuListener
 * callback while the row itself ignores clicks.
 */
package com.zentania.app.ui.viewholder

import android.view.View
import android.widget.Button

import com.zentania.app.R
import com.zentania.app.ui.delegates.HomeMenuListener

// 홈 메뉴 핸들 클래스
class HomeHeaderViewHolder(view: View, var delegate: HomeMenuListener) : BaseViewHolder(view) {

    /**
     * The data argument is unused, and the listeners are set again on every bind.
     */
    override fun bindData(data: Any) {
        itemView.findViewById<Button>(R.id.home_header_btn_1).setOnClickListener {
            delegate.onClickHeaderBtn1()
        }

        itemView.findViewById<Button>(R.id.home_header_btn_2).setOnClickListener {
            delegate.onClickHeaderBtn2()
        }

        itemView.findViewById<Button>(R.id.home_header_btn_3).setOnClickListener {
            delegate.onClickHeaderBtn3()
        }

        // 클릭 처리 방지
        itemView.setOnClickListener(null)
    }

    /**
     * The header row has no click or long-click action of its own.
     */
    override fun onClick(view: View) {}
    override fun onLongClick(view: View): Boolean { return false }
}
