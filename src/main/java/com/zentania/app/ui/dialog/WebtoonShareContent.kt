/*
 * Turns a ShareWebtoon into the links, texts, image size and counts that a share dialog reads
 * through ShareInfo, in the same way as the challenge share but with regular webtoon paths. Each
 * getter is computed again from the wrapped share on every read, and a null episode selects the
 * webtoon-only forms. The author comes from writer and the picture from image. The comment count
 * is also gated by the episode's disable_post_comment flag.
 */
package com.zentania.app.ui.dialog

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zentania.app.models.share.ShareWebtoon

class WebtoonShareContent(private val share: ShareWebtoon) : ShareInfo {

    override val weblink: String get() {
        val stringBuilder = StringBuilder()
        // The layout matches the challenge share but sits under /webtoons/: webtoon 12 with
        // episode 34 gives .../webtoons/12/episodes/34.
        stringBuilder.append("http://www.webtoon-app.example/webtoons/" + share.webtoon.id.toString())
        if (share.episode != null) {
            stringBuilder.append("/episodes/" + share.episode!!.id.toString())
        }
        return stringBuilder.toString()
    }

    override val deeplink: String get() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("webtoonapp://")
        if (share.episode != null) {
            stringBuilder.append("webtoon/episode?id=" + share.webtoon.id.toString() + "&eid=" + share.episode?.id.toString())
        } else {
            stringBuilder.append("webtoon?id=" + share.webtoon.id.toString())
        }
        return stringBuilder.toString()
    }

    override val image: String get() {
        return share.webtoon.image
    }

    override val kakaoTitle: String get() {
        val builder = StringBuilder()
        builder.append("[툰리더]").appendln()
        val webtoonName = share.webtoon.name
        // A null webtoon name leaves only the tag line and its line break.
        return builder.append(webtoonName ?: "").toString()
    }

    override val shareKakaoStoryTitle: String get() {
        val builder = StringBuilder()
        builder.append(share.webtoon.name)
        if (share.episode != null) {
            builder.append(" : " + share.episode!!.name)
        }
        builder.appendln()
        // The author name is read from writer without a null check, whereas the challenge share
        // reads it from an optional user.
        builder.append("작가 : " + share.webtoon.writer.name)
        return builder.toString()
    }

    override val kakaoStroyPostText: String get() {
        val builder = StringBuilder()
        // The long-form dynamic link is built locally from weblink, and weblink is read a second
        // time below for the plain web address.
        val uri = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(weblink))    //deep link
                .setDynamicLinkDomain("links.toonreader.example")
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder("YOUR_ANDROID_PACKAGE_NAME").build())
                .setIosParameters(DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").build())
                .buildDynamicLink()
                .uri
        builder.append(uri.toString())
        builder.appendln()
        builder.appendln()
        builder.append("만화 웹으로보기 " + weblink)
        return builder.toString()
    }

    override val clipboardCopyText: String get() {
        val builder = StringBuilder()
        // The clipboard text holds the episode name when there is one, otherwise the webtoon name,
        // then the author line.
        if (share.episode != null) {
            builder.append(share.episode!!.name)
        } else {
            builder.append(share.webtoon.name)
        }
        builder.appendln()
        builder.append("작가 : " + share.webtoon.writer.name)
        return builder.toString()
    }

    override val facebookShareLink: String get() {
        return "https://www.facebook.com/sharer/sharer.php"
    }

    /**
     * Regular webtoon images are sized 640 wide by 300 high.
     */
    override val imageHeight: Int get() {
        return 300
    }

    override val imageWidth: Int get() {
        return 640
    }

    override val pickCount: Int? get() {
        // With no episode, the pick count is null.
        return share.episode?.pick_count
    }

    override val commentCount: Int? get() {
        // The count is returned only when the episode exists and disable_post_comment is exactly
        // false. With no episode the comparison is null == false, which is false, and a true flag
        // also falls through, so both cases give null.
        return if (share.episode?.disable_post_comment == false) {
            share.episode?.comment_count
        } else {
            null
        }
    }
}
