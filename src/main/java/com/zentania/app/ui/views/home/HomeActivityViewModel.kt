/*
 * Connects the content and user repositories and a local intro-notice DAO to the UI through
 * LiveData fields that the screen observes. The network methods subscribe with observeForever to
 * each returned LiveData and route Success bodies into a result field. Only navigation and signOut
 * post Failure messages to errorLiveData. The DAO work runs off the main thread in doAsync, which
 * is why it uses postValue. checkIntroPopup and insertIntroNotice work as a pair: an id stored by
 * the second is filtered out by the first.
 */
package com.zentania.app.ui.views.home

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.UserSession
import com.zentania.app.lib.network.ApiResponse
import com.zentania.app.lib.network.api.ContentRepository
import com.zentania.app.lib.network.api.UserRepository
import com.zentania.app.lib.persistence.dao.IntroNoticeDao
import com.zentania.app.lib.persistence.db.entity.IntroNotice
import com.zentania.app.models.home.Popup
import com.zentania.app.models.user.NotificationChange
import com.zentania.app.remote.model.home.NavigationResponse
import com.zentania.app.remote.model.user.NotificationSetting
import org.jetbrains.anko.doAsync

class HomeActivityViewModel(
        private val apiClient: ContentRepository,
        private val userClient: UserRepository,
        private val introNoticeDAO: IntroNoticeDao,
        private val currentUser: UserSession) : ViewModel() {

    var errorLiveData = MutableLiveData<String>()
    var signOutLiveData = MutableLiveData<Void>()
    var navigationLiveData = MutableLiveData<NavigationResponse>()
    var popupListDiveData = MutableLiveData<List<Popup>>()
    val notificationSettings = MutableLiveData<NotificationSetting>()
    val notificationChange = MutableLiveData<NotificationChange>()


    fun navigation() {
        // observeForever takes no lifecycle owner, so this observer stays attached whatever the
        // activity's state is.
        apiClient.fetchNavigation().observeForever { it ->
            when (it) {
                is ApiResponse.Success -> navigationLiveData.postValue(it.body)
                is ApiResponse.Failure -> errorLiveData.postValue(it.errorMessage)
            }
        }
    }

    fun signOut() {
        userClient.signout().observeForever {
            when (it) {
                is ApiResponse.Success -> {
                    // The local session is cleared only after the server reports Success. On
                    // Failure the user stays signed in locally and only an error message is
                    // posted.
                    currentUser.signOut()
                    signOutLiveData.postValue(it.body)
                }
                is ApiResponse.Failure -> errorLiveData.postValue(it.errorMessage)
            }

        }
    }

    fun checkIntroPopup(popupList: List<Popup>) {
        doAsync {
            val introNotice = introNoticeDAO.getIntroNotice()
            // The contains check uses IntroNotice equality. For example, with popups 1, 2 and 3
            // and a stored notice equal to IntroNotice(2), the posted list holds 1 and 3. An empty
            // popupList posts an empty list.
            popupListDiveData.postValue(popupList.filter { popup -> !introNotice.contains(IntroNotice(popup.id)) })
        }
    }

    fun insertIntroNotice(notiId: Long) {
        doAsync {
            // Storing this id makes later checkIntroPopup calls drop the popup with that id.
            introNoticeDAO.insertIntroNotice(IntroNotice(notiId))
        }
    }

    fun userNotificationSettings() {
        // Non-Success results are dropped, so notificationSettings keeps its previous value and
        // errorLiveData is left unchanged.
        userClient.userNotificationSettings().observeForever { it ->
            when (it) {
                is ApiResponse.Success -> notificationSettings.postValue(it.body)
                else -> {}
            }
        }
    }

    fun notificationOn(noti: NotificationChange) {
        userClient.userNotificationOn(noti.type).observeForever { it ->
            when (it) {
                is ApiResponse.Success -> if (it.body != null) notificationChange.postValue(noti)
                else -> {}
            }
        }
    }

    fun notificationOff(noti: NotificationChange) {
        // This shares notificationChange with notificationOn, so observers receive the requested
        // change from either path.
        userClient.userNotificationOff(noti.type).observeForever { it ->
            when (it) {
                is ApiResponse.Success -> if (it.body != null) notificationChange.postValue(noti)
                else -> {}
            }
        }
    }

}
