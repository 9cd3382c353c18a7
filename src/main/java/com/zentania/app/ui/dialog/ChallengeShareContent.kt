/*
 * Turns a ShareChallengeWebtoon into the links, texts, image size and counts that a share dialog
 * reads through the ShareInfo properties. Every property is a getter that is computed again on
 * each read from the wrapped share, so nothing is cached. Whether an episode is set decides
 * between the webtoon-only form and the webtoon-plus-episode form of each link and text.
 * kakaoStroyPostText builds its Firebase dynamic link from weblink, so the two point at the same
 * page.
 */
package com.zentania.app.ui.dialog

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zentania.app.models.share.ShareChallengeWebtoon

class ChallengeShareContent(private val share: ShareChallengeWebtoon) : ShareInfo {

    override val weblink: String get() {
        val stringBuilder = StringBuilder()
        // The web URL is the challenge path with the webtoon id, plus an episode segment when one
        // is set: webtoon 12 with episode 34 gives .../challenge/webtoons/12/episodes/34.
        stringBuilder.append("http://www.webtoon-app.example/challenge/webtoons/" + share.webtoon.id.toString())
        if (share.episode != null) {
            stringBuilder.append("/episodes/" + share.episode!!.id.toString())
        }
        return stringBuilder.toString()
    }

    override val deeplink: String get() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("webtoonapp://challenge-")
        if (share.episode != null) {
            stringBuilder.append("webtoon/episode?id=" + share.webtoon.id.toString() + "&eid=" + share.episode?.id.toString())
        } else {
            stringBuilder.append("webtoon?id=" + share.webtoon.id.toString())
        }
        return stringBuilder.toString()
    }

    override val image: String get() {
        return share.webtoon.thumbnail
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
        // The episode name goes after a colon on the first line, and the second line holds a label
        // and the name of the webtoon's user.
        if (share.episode != null) {
            builder.append(" : " + share.episode!!.name)
        }
        builder.appendln()
        builder.append("작가 : " + share.webtoon.user?.name)
        return builder.toString()
    }

    override val kakaoStroyPostText: String get() {
        val builder = StringBuilder()
        // buildDynamicLink assembles the long-form link on the device from weblink, with no
        // network call.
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
        // After a blank line the plain web URL is added again, so the post holds a direct address
        // as well as the dynamic link.
        builder.append("만화 웹으로보기 " + weblink)
        return builder.toString()
    }

    override val clipboardCopyText: String get() {
        val builder = StringBuilder()
        // When there is an episode, the clipboard text names only the episode and not the webtoon,
        // followed by the author line.
        if (share.episode != null) {
            builder.append(share.episode!!.name)
        } else {
            builder.append(share.webtoon.name)
        }
        builder.appendln()
        builder.append("작가 : " + share.webtoon.user?.name)
        return builder.toString()
    }

    override val facebookShareLink: String get() {
        return "https://www.facebook.com/sharer/sharer.php"
    }

    /**
     * Challenge images are sized 280 wide by 200 high, smaller than the 640 by 300 used by
     * WebtoonShareContent.
     */
    override val imageHeight: Int get() {
        return 200
    }

    override val imageWidth: Int get() {
        return 280
    }

    /**
     * Both counts come only from the episode, so a share without an episode yields null for each.
     */
    override val pickCount: Int? get() {
        return share.episode?.pick_count
    }

    override val commentCount: Int? get() {
        return share.episode?.comment_count
    }
}
