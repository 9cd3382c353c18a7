/*
 * Home section callbacks plus click handlers for three header buttons, menu entries, legal links
 * and a selected notice.
 */
package com.zentania.app.ui.delegates

import com.zentania.app.models.notice.Notice

interface HomeMenuListener : HomeSectionListener {
    fun onClickHeaderBtn1()
    fun onClickHeaderBtn2()
    fun onClickHeaderBtn3()

    fun onClickIllust()
    fun onClickGift()
    fun onClickCommunity()

    fun onClickTerms()
    fun onClickPrivacy()
    fun onClickCompanyInformation()


    fun onClickNotice(notice: Notice)
}
