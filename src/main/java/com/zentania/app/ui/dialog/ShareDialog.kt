/*
 * Shares a webtoon from a bottom sheet in five ways: a feed message through the Kakao link SDK, a
 * story post, a browser share page, a clipboard copy and the system share chooser. newInstance
 * parcels the model under ARGUMENT_KEY. onViewCreated wraps a ShareWebtoon or
 * ShareChallengeWebtoon in a ShareInfo, and initView binds one handler per button to it. Each
 * handler reads only ShareInfo fields, starts its share and then dismisses the sheet. A missing or
 * unknown model leaves every button without a listener.
 */
package com.zentania.app.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.kakao.kakaolink.v2.KakaoLinkResponse
import com.kakao.kakaolink.v2.KakaoLinkService
import com.kakao.message.template.ButtonObject
import com.kakao.message.template.ContentObject
import com.kakao.message.template.FeedTemplate
import com.kakao.message.template.LinkObject
import com.kakao.message.template.SocialObject
import com.kakao.network.ErrorResult
import com.kakao.network.callback.ResponseCallback
import com.zentania.app.R
import com.zentania.app.models.share.ShareChallengeWebtoon
import com.zentania.app.models.share.ShareWebtoon
import com.zentania.app.util.KakaoStoryLinker

import kotlinx.android.synthetic.main.dialog_share_bottom_sheet.*

import org.jetbrains.anko.browse
import org.jetbrains.anko.share
import org.jetbrains.anko.support.v4.toast
import org.json.JSONArray
import org.json.JSONObject

class ShareDialog<T : Parcelable> : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_share_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read as a plain Parcelable so this one dialog class handles both model types.
        val metadata = arguments?.getParcelable<Parcelable>(ARGUMENT_KEY)
        // Any other type, or no argument, maps to null and returns early, before any listener is
        // bound.
        val shareContent = when (metadata) {
            is ShareWebtoon -> WebtoonShareContent(metadata)
            is ShareChallengeWebtoon -> ChallengeShareContent(metadata)
            else -> null
        } ?: return

        initView(shareContent)
    }

    /**
     * Every lambda captures the same ShareInfo, so all targets use identical titles, image and
     * links.
     */
    fun initView(share: ShareInfo) {
        share_kakao_talk.setOnClickListener { shareKakaoTalk(it, share) }


        share_kakao_story.setOnClickListener { shareKakaoStory(it, share) }


        share_face_book.setOnClickListener { shareFaceBook(it, share) }

        share_link_copy.setOnClickListener { shareLinkCopy(it, share) }


        share_more.setOnClickListener { shareMore(it, share) }

    }

    fun shareKakaoTalk(view: View, share: ShareInfo) {
        // The content link opens weblink in a browser and passes "deeplink=" plus the deeplink as
        // the execution parameter for the app, with the image sized by the declared width and
        // height.
        val builder = FeedTemplate.newBuilder(
                ContentObject.newBuilder(
                        share.kakaoTitle,
                        share.image,
                        LinkObject.newBuilder()
                                .setWebUrl(share.weblink)
                                .setMobileWebUrl(share.weblink)
                                .setAndroidExecutionParams("deeplink=" + share.deeplink)
                                .setIosExecutionParams("deeplink=" + share.deeplink)
                                .build()
                )
                        .setImageWidth(share.imageWidth)
                        .setImageHeight(share.imageHeight)
                        .build()
        )

        // Social counts are added only when both are present; if either is null, the message
        // carries no counts.
        if (null != share.pickCount && null != share.commentCount) {
            builder.setSocial(SocialObject.newBuilder()
                    .setLikeCount(share.pickCount!!)
                    .setCommentCount(share.commentCount!!)
                    .build())
        }

        // Two buttons: the first opens only the web link, and the second also passes the deeplink
        // to the app.
        builder.addButton(
                ButtonObject(
                        "웹으로 보기",
                        LinkObject.newBuilder()
                                .setWebUrl(share.weblink)
                                .setMobileWebUrl(share.weblink)
                                .build()
                )
        )
        builder.addButton(
                ButtonObject(
                        "앱으로 보기",
                        LinkObject.newBuilder()
                                .setWebUrl(share.weblink)
                                .setMobileWebUrl(share.weblink)
                                .setAndroidExecutionParams("deeplink=" + share.deeplink)
                                .setIosExecutionParams("deeplink=" + share.deeplink)
                                .build()
                )
        )
        val template = builder.build()

        // The result arrives through this callback after dismiss below has already run; only a
        // failure shows a message, and success does nothing.
        KakaoLinkService.getInstance().sendDefault(view.context, template, object : ResponseCallback<KakaoLinkResponse>() {
            override fun onFailure(errorResult: ErrorResult) {
                Toast.makeText(activity, "카카오톡이 설치되어 있지 않거나, 공유 기능을 사용할 수 없습니다", Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(result: KakaoLinkResponse) {

            }
        })
        dismiss()

    }

    fun shareKakaoStory(view: View, share: ShareInfo) {

        // Post parameters: a title, an empty description, the article type and a one-element image
        // array. They are passed along with the post text and app details to KakaoStoryLinker.
        val parameter = JSONObject()
        parameter.put("title", share.shareKakaoStoryTitle)
        parameter.put("desc", "")

        val imageArray = JSONArray()
        imageArray.put(share.image)
        parameter.put("type", "article")
        parameter.put("imageurl", imageArray)

        //EXEC 마켓 주소 확인

        var execMarketURL = "market.example"
        val version = "1.0"

        KakaoStoryLinker(view.context).openLink(share.kakaoStroyPostText, execMarketURL, version, "예제앱", parameter)

        dismiss()


    }

    fun shareFaceBook(view: View, share: ShareInfo) {
        // The web link is appended unencoded as the u query parameter, so any query string or
        // fragment in it is passed on as is.
        view.context.browse(share.facebookShareLink + "?u=" + share.weblink)
        dismiss()

    }

    fun shareLinkCopy(view: View, share: ShareInfo) {

        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Copies only the web link as plain text; clipboardCopyText goes to shareMore instead.
        val clip = ClipData.newPlainText("text label", share.weblink)

        // Replaces whatever clip the clipboard held before.
        clipboard.primaryClip = clip
        toast(R.string.toast_link_copy)
        dismiss()

    }

    fun shareMore(view: View, share: ShareInfo) {

        // Passes the web link as the text and clipboardCopyText as the subject to the system share
        // chooser.
        view.context.share(share.weblink, share.clipboardCopyText)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Written by newInstance and read by onViewCreated; a null data still writes the key, and
         * the dialog then binds nothing.
         */
        val ARGUMENT_KEY = "share"

        fun <T : Parcelable> newInstance(data: T?): ShareDialog<T> {
            val args = Bundle().apply { putParcelable(ARGUMENT_KEY, data) }
            return ShareDialog<T>().apply { arguments = args }
        }
    }

}
