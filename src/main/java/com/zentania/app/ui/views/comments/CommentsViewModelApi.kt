/*
 * Declares the state and actions a comments screen uses, so it can depend on this interface rather
 * than on the concrete CommentsViewModel. The error, pick/ban, delete and toast streams are typed
 * as MutableLiveData, so any holder of the interface can also post to them.
 */
package com.zentania.app.ui.views.comments

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.zentania.app.models.comment.Comment
import com.zentania.app.models.comment.CommentPickBan

interface CommentsViewModelApi {
    var endOfPage: Boolean
    var sort: CommentsViewModel.CommentSort
    var isLoading: Boolean
    val totalCommentCount: LiveData<Int>
    val comments: LiveData<List<Comment>>
    val error: MutableLiveData<String>
    val commentPickBan: MutableLiveData<CommentPickBan>
    val delete: MutableLiveData<String>
    val toastMessage: MutableLiveData<String>

    // call APIs
    fun fetchComments(episodeId: Long, page: Long)

    fun pickComment(commentPick: CommentPickBan)

    fun banComment(commentBan: CommentPickBan)

    fun deleteComment(episodeId: Long, commentId: Long)

    fun logComment(episodeId: Long, commentId: Long)
}
