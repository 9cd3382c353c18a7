/*
 * Loads one challenge episode's comments through CommentApi and reports the results as LiveData
 * for a screen to observe. Each fetch posts the whole response into one private holder. Both the
 * comment list and the total count are mapped from that holder, so the two update together. Pick,
 * ban and delete calls send their outcome back through their own LiveData. On a failed pick or
 * ban, the comment is reverted in place before it is posted.
 */
package com.zentania.app.ui.views.comments

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.CommentApi
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentPickBan
import com.zentania.app.remote.model.comment.CommentsResponse

class ChallengeCommentsViewModel(private val commentClient: CommentApi) : ViewModel(), CommentsViewModelApi {
  override var isLoading: Boolean = false
  override var endOfPage: Boolean = false
  /**
   * Read at each fetch as the sort query parameter, so changing it affects only the next
   * fetchComments call.
   */
  override var sort: CommentsViewModel.CommentSort = CommentsViewModel.CommentSort.Recently

  /**
   * Single source for comments and totalCommentCount; postValue lets the API callbacks update it
   * from any thread.
   */
  private val commentsResponse = MutableLiveData<CommentsResponse>()

  override val comments: LiveData<List<Comment>> = Transformations.map(commentsResponse, ContentsMapper)
  override val totalCommentCount: LiveData<Int> = Transformations.map(commentsResponse, CountMapper)

  override val error = MutableLiveData<String>()
  override val commentPickBan = MutableLiveData<CommentPickBan>()
  override val delete = MutableLiveData<String>()
  override val toastMessage = MutableLiveData<String>()

  override fun fetchComments(webtoonId: Long, episodeId: Long) {
    isLoading = true

    commentClient.fetchChallengeComments(webtoonId, episodeId, sortParam = sort.queryParam) {
      if (it is ApiResponse.Success) {
        it.body?.let { body -> commentsResponse.postValue(body) }

        // Keeps the previous endOfPage when the body or its flag is null.
        it.body?.getEndOfPage()?.let { this.endOfPage = it }
      } else if (it is ApiResponse.Failure) {
        error.postValue(it.errorMessage)
      }

      // Runs after success, failure or any other response type, so a finished request always
      // clears the loading flag.
      isLoading = false
    }
  }

  override fun pickComment(commentPick: CommentPickBan) {
    commentClient.pickChallengeComment(commentPick.episodeId, commentPick.comment.id) {
      if (it is ApiResponse.Success) {
        commentPickBan.postValue(commentPick)
      } else if (it is ApiResponse.Failure) {
        // The same object is posted on success and on failure. On failure its pick flag is cleared
        // and its count lowered by one, e.g. 4 becomes 3; banComment does the same with the ban
        // fields.
        commentPick.comment.pick = false
        commentPick.comment.pick_count -= 1
        commentPickBan.postValue(commentPick)
      }
    }
  }

  override fun banComment(commentBan: CommentPickBan) {
    commentClient.banChallengeComment(commentBan.episodeId, commentBan.comment.id) {
      if (it is ApiResponse.Success) {
        commentPickBan.postValue(commentBan)
      } else if (it is ApiResponse.Failure) {
        commentBan.comment.ban = false
        commentBan.comment.ban_count -= 1
        commentPickBan.postValue(commentBan)
      }
    }
  }

  override fun deleteComment(episodeId: Long, commentId: Long) {
    commentClient.deleteChallengeComment(episodeId, commentId) {
      if (it is ApiResponse.Success) {
        delete.postValue("삭제되었습니다")
      } else if (it is ApiResponse.Failure) {
        // A failure without a message posts nothing.
        it.errorMessage?.let { toastMessage.postValue(it) }
      }
    }
  }

  override fun logComment(webtoonId: Long, episodeId: Long) {
  }

  private object ContentsMapper : Function<CommentsResponse, List<Comment>> {
    override fun apply(response: CommentsResponse): List<Comment>? = response?.contents
  }

  private object CountMapper : Function<CommentsResponse, Int> {
    override fun apply(response: CommentsResponse): Int? = response?.total_contents_count
  }
}
