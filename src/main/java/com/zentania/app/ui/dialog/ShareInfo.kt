/*
 * Describes the data a share needs: links, per-target titles and texts, optional counts, and an
 * image with its size.
 */
package com.zentania.app.ui.dialog

interface ShareInfo {
    val facebookShareLink: String
    val weblink: String
    val deeplink: String
    val shareKakaoStoryTitle: String
    val kakaoStroyPostText: String
    val kakaoTitle: String
    val clipboardCopyText: String
    val pickCount: Int?
    val commentCount: Int?
    val image: String
    val imageWidth: Int
    val imageHeight: Int
}
