/*
 * Shows a dialog with a horizontal list of webtoon thumbnails and reports the user's choice
 * through onResult. The init block inflates the layout and hands the same onResult callback to a
 * CurationAdapter. Item taps, the close button and the back key all end in that callback, and
 * close and back pass null. Callers fill the dialog with setTitleName and setItems.
 */
package com.zentania.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater

import com.zentania.app.R
import com.zentania.app.lib.view.applyNestedScroll
import com.zentania.app.lib.view.checkMaterialVersion
import com.zentania.app.lib.view.hide
import com.zentania.app.lib.view.show
import com.zentania.app.models.webtoon.Webtoon
import com.zentania.app.ui.adapter.CurationAdapter
import com.zentania.app.util.DividerItemDecoration
import com.zentania.app.util.DisplayUtils.dpToPx

import kotlinx.android.synthetic.main.dialog_curations.*

/**
 * 큐레이션 다이얼로그
 * @property onResult 다이얼로그 결과를 전달하는 콜백 함수
 */
class CurationsDialog(
    context: Context,
    themeResId: Int,
    val onResult: (webtoonID: Webtoon?) -> Unit
) : Dialog(context, themeResId) {

    // 팝업이 나왔나 체크
    var showedPopup: Boolean = false

    // 8dp 여백 설정
    private val decoration = DividerItemDecoration(dpToPx(8f).toInt(), false, false)

    init {
        setContentView((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_curations, null))

        val adapter = CurationAdapter(onResult)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Removing before adding keeps the 8dp spacing from being applied twice if this decoration
        // is already attached.
        recycler_view.removeItemDecoration(decoration)
        recycler_view.addItemDecoration(decoration)

        if (!checkMaterialVersion())
            recycler_view.applyNestedScroll()

        // 닫기 버튼
        close_btn.setOnClickListener {
            onResult(null)
            dismiss()
        }
    }

    /**
     * 타이틀을 변경 처리하는 함수
     * @param titleName 타이틀로 변경할 이름
     */
    fun setTitleName(titleName: String) {
        // An empty title hides the name view instead of showing a blank line, and any other text
        // shows the view and sets it.
        when(titleName.isEmpty()) {
            true -> {
                name.hide()
            }
            false -> {
                name.show()

                name.text = titleName
            }
        }
    }

    /**
     * 썸네일 리스트를 화면에 업데이트하는 함수
     * @param list 업데이트할 썸네일 리스트
     */
    fun setItems(list: List<Webtoon>) {
        (recycler_view.adapter as CurationAdapter).setItems(list)
    }

    override fun show() {
        super.show()
        // This is set after super.show() and never reset here, so it stays true after the dialog
        // is dismissed.
        showedPopup = true
    }

    override fun onBackPressed() {
        // Reports null, as the close button does, before the default handling closes the dialog.
        onResult(null)

        super.onBackPressed()
    }
}
