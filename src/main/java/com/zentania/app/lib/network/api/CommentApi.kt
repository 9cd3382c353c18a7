/*
 * Forwards comment requests to the injected service in two parallel sets, one keyed by a webtoon
 * id and one by a challenge id, with one matching method in each set per operation. Each method
 * wraps any plain string in its request body type. It then passes the service call and the
 * caller's onResult to the async extension. Nothing is cached or shared between calls.
 */
package com.zentania.app.lib.network.api

import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.view.async
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentBody
import com.zentania.app.models.comment.ReportBody
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.comment.CommentsResponse

class CommentApi constructor(
    private val service: com.zentania.app.lib.api.CommentApi
) {

    /**
     * page, size and sortParam default to 1, 50 and "recently", so fetchComments(id) { ... } asks
     * for the first 50 comments in that order. Because onResult comes last, it can be written as a
     * trailing lambda after the defaults.
     */
    fun fetchComments(
        webtoonId: Long,
        page: Long = 1,
        size: Int = 50,
        sortParam: String = "recently",
        onResult: (ApiResponse<CommentsResponse>) -> Unit
    ) {
        service.comments(webtoonId, page, size, sortParam).async(onResult)
    }

    fun fetchBestComments(webtoonId: Long, onResult: (ApiResponse<List<Comment>>) -> Unit) {
        service.bestComments(webtoonId).async(onResult)
    }

    fun postComment(
        webtoonId: Long,
        commentBody: String,
        onResult: (ApiResponse<SimpleMessage>) -> Unit
    ) {
        // The raw text is wrapped in a CommentBody, and this method does no trimming or length
        // check, so an empty string is passed through unchanged.
        service.createComment(webtoonId, CommentBody(commentBody)).async(onResult)
    }

    fun pickComment(webtoonId: Long, commentId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.pickComment(webtoonId, commentId).async(onResult)
    }

    fun banComment(webtoonId: Long, commentId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.banComment(webtoonId, commentId).async(onResult)
    }

    fun reportComment(webtoonId: Long, commentId: Long, reason: String, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        // The reason string is wrapped in a ReportBody, the same body type that
        // ChallengeApi.report sends when reporting a whole webtoon.
        service.reportComment(webtoonId, commentId, ReportBody(reason)).async(onResult)
    }

    fun deleteComment(webtoonId: Long, commentId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.deleteComment(webtoonId, commentId).async(onResult)
    }

    /**
     * Uses the same defaults as fetchComments, but the request goes to the challenge comment call
     * keyed by challengeId.
     */
    fun fetchChallengeComments(
        challengeId: Long,
        page: Long = 1,
        size: Int = 50,
        sortParam: String = "recently",
        onResult: (ApiResponse<CommentsResponse>) -> Unit
    ) {
        service.challengeComments(challengeId, page, size, sortParam).async(onResult)
    }

    fun fetchBestChallengeComments(challengeId: Long, onResult: (ApiResponse<List<Comment>>) -> Unit) {
        service.bestChallengeComments(challengeId).async(onResult)
    }

    fun postChallengeComment(
        challengeId: Long,
        commentBody: String,
        onResult: (ApiResponse<SimpleMessage>) -> Unit
    ) {
        // Mirrors postComment, wrapping the text in a CommentBody for the challenge call.
        service.createChallengeComment(challengeId, CommentBody(commentBody)).async(onResult)
    }

    fun pickChallengeComment(challengeId: Long, commentId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.pickChallengeComment(challengeId, commentId).async(onResult)
    }

    fun banChallengeComment(challengeId: Long, commentId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.banChallengeComment(challengeId, commentId).async(onResult)
    }

    fun reportChallengeComment(challengeId: Long, commentId: Long, reason: String, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.reportChallengeComment(challengeId, commentId, ReportBody(reason)).async(onResult)
    }

    fun deleteChallengeComment(challengeId: Long, commentId: Long, onResult: (ApiResponse<SimpleMessage>) -> Unit) {
        service.deleteChallengeComment(challengeId, commentId).async(onResult)
    }
}
