/*
 * Holds comment state for one episode screen and passes CommentApi results to observers through
 * LiveData. fetchComments sets isLoading, and its callback posts the whole CommentsResponse, from
 * which comments and totalCommentCount are both mapped, then updates endOfPage and clears
 * isLoading. Pick and ban post the same CommentPickBan object on success; on failure they first
 * turn its flag off and lower its count before posting. Delete posts a fixed message or forwards
 * the error text, and logComment only forwards its ids to the log sender.
 */
package com.zentania.app.ui.views.comments

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.lib.network.api.LogSender
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentPickBan
import com.zentania.app.remote.model.comment.CommentsResponse

class CommentsViewModel(private val commentClient: CommentApi, private val logApiClient: LogSender) :
        ViewModel(), CommentsViewModelApi {

    /**
     * queryParam is the value passed as sortParam; fetchComments reads sort at call time, so
     * changing it affects only later fetches.
     */
    enum class CommentSort(val queryParam: String) {
        Recently("recently"),
        Best("best")
    }

    /**
     * True from the start of fetchComments until its callback runs, so callers can check whether a
     * fetch is in flight.
     */
    override var isLoading = false
    override var endOfPage = false
    override var sort = CommentSort.Recently

    private val commentsResponse = MutableLiveData<CommentsResponse>()

    /**
     * Both mapped streams update on every posted response, and each post replaces the list with
     * that response's contents.
     */
    override val comments: LiveData<List<Comment>> = Transformations.map(commentsResponse) {
        it.contents
    }

    override val totalCommentCount: LiveData<Int> = Transformations.map(commentsResponse) {
        it.total_contents_count
    }

    override val error = MutableLiveData<String>()

    override val commentPickBan = MutableLiveData<CommentPickBan>()

    override val delete = MutableLiveData<String>()

    override val toastMessage = MutableLiveData<String>()

    override fun fetchComments(episodeId: Long, page: Long) {
        isLoading = true

        // the third parameter keeps the client's default value
        commentClient.fetchComments(episodeId, page, sortParam = sort.queryParam) { resp ->
            when (resp) {
                is ApiResponse.Success -> {
                    // postValue can be called from any thread; a null body leaves comments and
                    // endOfPage unchanged.
                    resp.body?.let { commentsResponse.postValue(it) }
                    resp.body?.let { endOfPage = it.getEndOfPage() }
                }
                is ApiResponse.Failure -> {
                    error.postValue(resp.errorMessage)
                }
            }
            // Runs after both branches, so a failure also clears isLoading.
            isLoading = false
        }
    }

    override fun pickComment(commentPick: CommentPickBan) {
        commentClient.pickComment(commentPick.episodeId,
            commentPick.comment.id) { resp ->
            when (resp) {
                is ApiResponse.Success -> {
                    commentPickBan.postValue(commentPick)
                }
                is ApiResponse.Failure -> {
                    // The failure path sets pick to false and lowers pick_count by one, e.g. 5 to
                    // 4, then posts the object so observers redraw it in that state.
                    commentPick.apply {
                        comment.pick = false
                        comment.pick_count -= 1
                    }
                    commentPickBan.postValue(commentPick)
                }
            }
        }
    }

    override fun banComment(commentBan: CommentPickBan) {
        commentClient.banComment(commentBan.episodeId,
            commentBan.comment.id) { resp ->
            when (resp) {
                is ApiResponse.Success -> {
                    commentPickBan.postValue(commentBan)
                }
                is ApiResponse.Failure -> {
                    // Same as pick: ban becomes false and ban_count drops by one before posting.
                    commentBan.apply {
                        comment.ban = false
                        comment.ban_count -= 1
                    }
                    commentPickBan.postValue(commentBan)
                }
            }
        }
    }

    override fun deleteComment(episodeId: Long, commentId: Long) {
        commentClient.deleteComment(episodeId, commentId) { resp ->
            when (resp) {
                is ApiResponse.Success -> {
                    delete.postValue("삭제되었습니다")
                }
                is ApiResponse.Failure -> {
                    // A failure without a message posts nothing, so observers get no signal for
                    // it.
                    if (resp.errorMessage != null) {
                        toastMessage.postValue(resp.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * No callback is passed, so nothing here observes the outcome.
     */
    override fun logComment(episodeId: Long, commentId: Long) {
        logApiClient.reply(episodeId, commentId)
    }
}
