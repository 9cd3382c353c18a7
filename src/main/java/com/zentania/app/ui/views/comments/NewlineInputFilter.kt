package com.zentania.app.ui.views.comments

import android.text.InputFilter
import android.text.Spanned
import timber.log.Timber

/**
 * 신고사유 엔터 입력 불가
 */
internal object NewlineInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String? {
        Timber.d("textFilterSpace " + source + ", " + start + ", " + end + ", " + dest + ", " + dstart + ", " + dend)
        val separator = System.getProperty("line.separator") // 줄 바꿈 기호
        // Input holding a line break is dropped whole, pasted text included. Null keeps the input
        // unchanged.
        return if (source.contains(separator)) { // 사용자가 엔터기호(줄 바꿈 기호)를 입력한 경우
            ""
        } else null
    }
}
