/*
 * Shows the user's profile screen as a list of rows built by ProfileAdapter, and lets the user
 * register a nickname or email, manage email confirmation, change the avatar, and open the
 * password, personal-info, coin, point and membership screens. Each reload clears the adapter and
 * then runs a chain of view-model calls in which each LiveData result triggers the next request:
 * profile, then email status, then wallet and user, then subscription. The fields profile,
 * emailStatus and userInfo are filled along that chain and later read by row building and click
 * handlers, so both rely on the chain having run in that order. The single dialog field holds
 * whichever dialog was shown last, and back, pause and the registration results close it. Avatar
 * changes go through a permission check, the system picker, a crop step and a temporary file that
 * is deleted once the upload result arrives.
 */
package com.zentania.app.ui.views.profile.home

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.WindowManager
import android.widget.EditText
import com.squareup.otto.Subscribe
import com.facebook.drawee.view.SimpleDraweeView
import com.zentania.app.R
import com.zentania.app.lib.dayToKorean
import com.zentania.app.lib.event.EventBus
import com.zentania.app.lib.bus.BusEvent
import com.zentania.app.lib.bus.EventBus as BusProvider
import com.zentania.app.lib.network.ErrorCode
import com.zentania.app.lib.view.overridePendingUp
import com.zentania.app.lib.view.simpleToolbarHomeSelected
import com.zentania.app.lib.view.simpleToolbarWithHome
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.payload.Wallet
import com.zentania.app.models.purchase.Subscription
import com.zentania.app.models.user.AvatarImage
import com.zentania.app.models.user.EmailStatus
import com.zentania.app.models.user.Profile
import com.zentania.app.models.user.ProfileItem
import com.zentania.app.models.user.User
import com.zentania.app.models.user.UserEmail
import com.zentania.app.models.user.UserEmailConfirm
import com.zentania.app.models.user.Username
import com.zentania.app.remote.model.SimpleMessage
import com.zentania.app.remote.model.user.UserEmailResponse
import com.zentania.app.ui.pager.ProfilePayloadPagerAdapter
import com.zentania.app.ui.adapter.ProfileAdapter
import com.zentania.app.ui.viewholder.ProfileHomeViewHolder
import com.zentania.app.ui.viewholder.ProfileItemViewHolder
import com.zentania.app.ui.views.auth.signin.LoginActivity
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity
import com.zentania.app.ui.views.profile.membership.MembershipActivity
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity
import com.zentania.app.ui.views.profile.password.SetPasswordActivity
import com.zentania.app.ui.views.profile.payload.PayloadListActivity
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity
import com.zentania.app.util.BitmapUtil
import com.zentania.app.util.ContentUriUtils
import com.zentania.app.util.GATracker
import com.zentania.app.util.Validator
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ProfileHomeActivity : AppCompatActivity(), ProfileHomeViewHolder.ProfileHomeListener {


    /**
     * Supplied by Dagger in onCreate; it must be set before the ViewModelProviders call that uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProfileHomeActivityViewModel

    private lateinit var adapter: ProfileAdapter

    /**
     * Set in handleUser; the email, password and email-manage click paths read it, so they assume
     * a user result has already arrived.
     */
    private lateinit var userInfo: User

    /**
     * Nullable because the profile observer passes null through; a null profile makes handleUser
     * add the needed-information row.
     */
    private var profile: Profile? = null

    /**
     * Set in handleEmailStatus before userMe is requested, so handleUser can read it; handleUser
     * and handleEmailClick compare its status with "not_confirmed", "confirmed" and "pending".
     */
    private lateinit var emailStatus: EmailStatus

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell the picker
     * result (1000) from the crop result (1001).
     */
    private val pickRequestCode = 1000
    private val cropRequestCode = 1001

    /**
     * Path of the cropped file being uploaded; handleAvatarResult deletes that file and clears
     * this field once the upload result arrives.
     */
    private var imagePath: String? = null
    /**
     * Picked image URI, kept from the pick step through the crop step, and used by
     * handleAvatarResult to show the new avatar before it is cleared.
     */
    private var imageUri: Uri? = null
    /**
     * The one dialog this screen tracks; each show method replaces it, so dismissing, back and
     * pause act only on the most recent one.
     */
    private lateinit var dialog: AlertDialog

    @Inject
    lateinit var mTrackerGA: GATracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and mTrackerGA are set before
        // anything in the activity uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_home)
        val toolbar = findViewById<Toolbar>(R.id.profile_home_toolbar)
        val title = getString(R.string.toolbar_profile)
        simpleToolbarWithHome(toolbar, title)
        // itemListener is a property initialised at construction, so it already exists here even
        // though it is declared further down.
        adapter = ProfileAdapter(this, itemListener)

        findViewById<RecyclerView>(R.id.profile_home_recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.profile_home_recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.profile_home_recyclerView).isNestedScrollingEnabled = false
        // This must run before any code touches the lateinit dialog, including onBackPressed and
        // onPause.
        setupDialogAndEvents()

        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes of the activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ProfileHomeActivityViewModel::class.java]

        // The load chain starts here: a profile result, even a null one, is stored and then the
        // email status is requested.
        viewModel.userProfileLiveData.observe(this, Observer {
            handleProfile(it)
        })

        // Null email-status results are dropped, which stops the chain before wallet and user are
        // fetched.
        viewModel.userEmailStatusLiveData.observe(this, Observer {
            it?.let {
                handleEmailStatus(it)
            }
        })

        // Unlike most observers here, a null user is passed on, so the coin and point rows and the
        // subscription fetch still happen.
        viewModel.userMeLiveData.observe(this, Observer {
            handleUser(it)
        })

        viewModel.userWalletLiveData.observe(this, Observer {
            it?.let {
                handleWallet(it)
            }
        })

        viewModel.userEmailRegistLiveData.observe(this, Observer {
            it?.let {
                handleEmailRegistResult(it)
            }
        })

        viewModel.userAvatarLiveData.observe(this, Observer {
            it?.let {
                handleAvatarResult(it)
            }
        })

        viewModel.userNameRegistLiveData.observe(this, Observer {
            it?.let {
                handleNicknameRegistResult(it)
            }
        })

        viewModel.confirmUserEmailLiveData.observe(this, Observer {
            it?.let {
                handleConfirmEmailResult(it)
            }
        })

        // Null is passed through so handleSubscription can show the no-membership row.
        viewModel.userMembershipLiveData.observe(this, Observer {
            handleSubscription(it)
        })

        viewModel.deleteUserAvatarLiveData.observe(this, Observer {
            it?.let {
                handleDeleteAvatarResult(it)
            }
        })

        // Null error codes are ignored; only NeedReLogin leads to any action in handleErrorCode.
        viewModel.errorCodeLiveData.observe(this, Observer {
            it?.let {
                handleErrorCode(it)
            }
        })

        viewModel.toastMessage.observe(this, Observer { msg ->
            toast(msg.toString())
        })

        // Registered here and unregistered in onDestroy, so the Otto subscriber busEvent receives
        // posts for the whole life of the activity, including while paused.
        BusProvider.instance.register(this)
    }

    override fun onDestroy() {
        BusProvider.instance.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun busEvent(busEvent: BusEvent) {
        // Only bus event 2 triggers a reload, and before onResume it is left to onResume. Other
        // events posted on the bus are ignored.
        if (busEvent.event == 2 && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            reloadProfile()
        }
    }

    private fun setupDialogAndEvents() {
        dialog = AlertDialog.Builder(this).create()
        // The profile-changed event is observed with this activity as lifecycle owner, and any
        // non-null value can trigger a reload.
        EventBus.observe(EventBus.EVENT_CHANGED_PROFILE, this, Observer {
            it?.let {
                // Before onResume the reload is left to onResume, so only one load chain runs.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    reloadProfile()
                }
            }
        })
    }

    /**
     * On NeedReLogin the activity posts bus event 5, closes itself and opens LoginActivity; every
     * other error code is ignored here.
     */
    private fun handleErrorCode(errorCode: ErrorCode) {
        when (errorCode) {
            ErrorCode.NeedReLogin -> {
                val event = BusEvent(5)
                BusProvider.instance.post(event)
                finish()
                startActivity<LoginActivity>()
            }
            else -> { }
        }
    }

    /**
     * First step of the load chain; storing profile first lets handleUser later check sex and
     * birth_year.
     */
    private fun handleProfile(it: Profile?) {
        profile = it
        viewModel.emailAuthStatus()
    }

    /**
     * emailStatus is stored before userMe is requested because handleUser reads it; wallet and
     * user are requested back to back, and each adds its rows when its own result arrives.
     */
    private fun handleEmailStatus(it: EmailStatus) {
        emailStatus = it
        viewModel.userWallet()
        viewModel.userMe()
    }

    /**
     * Appends rows to the adapter that reloadProfile cleared, in this order: header, email,
     * optional nickname, password, optional needed-information, optional SNS, then coin and point
     * list rows. The subscription fetch at the end adds the membership row after them.
     */
    private fun handleUser(user: User?) {
        if (user != null) {
            userInfo = user
            adapter.addProfileHeader(userInfo)
            var item = ProfileItem.Builder()
                    .setSection_title(getString(R.string.label_account_info))
                    .setContent_title(getString(R.string.label_email))
            // The first matching branch wins: a null email shows the registration prompt whatever
            // the status, and a status other than the three listed leaves the email row's content
            // unset.
            when {
                user.email == null -> {
                    item.setContent(getString(R.string.label_require_registration))
                }
                emailStatus.status == "not_confirmed" -> {
                    item.setContent(user.email + " (" + getString(R.string.label_need_auth) + ")")
                }
                emailStatus.status == "confirmed" -> {
                    item.setContent(user.email.toString())
                }
                emailStatus.status == "pending" -> {
                    item.setContent(user.email + " (" + getString(R.string.label_need_auth_ongoing) + ")")
                }
            }
            adapter.addProfileItems(item.build())
            // The nickname row appears only for an empty name or one starting with the literal
            // text $user_ (the backslash escapes Kotlin's template sign), for example "$user_123".
            if (user.name.isEmpty() || user.name.startsWith("\$user_")) {
                item = ProfileItem.Builder()
                        .setContent_title(getString(R.string.label_regist_nickname))
                        .setContent(getString(R.string.label_require_registration))
                adapter.addProfileItems(item.build())
            }
            // The password row text chooses change or register from registered_pw; the click
            // handler makes the same choice between ChangePasswordActivity and
            // SetPasswordActivity.
            item = ProfileItem.Builder().setContent_title(getString(R.string.label_password))
            if (user.registered_pw) {
                item.setContent(getString(R.string.label_change))
            } else {
                item.setContent(getString(R.string.label_require_registration))
            }
            adapter.addProfileItems(item.build())

            // The row is shown when either sex or birth year is missing, and also when profile
            // itself is null, since ?. then yields null.
            if (profile?.sex == null || profile?.birth_year == null) {
                item = ProfileItem.Builder()
                        .setContent_title(getString(R.string.label_needed_information))
                        .setContent(getString(R.string.label_birth) + " / " + getString(R.string.label_gender))
                adapter.addProfileItems(item.build())
            }
            // Only the two listed login types get an SNS row; any other value adds none.
            when (user.login_type) {
                "FACEBOOK" -> {
                    item = ProfileItem.Builder().setSection_title(getString(R.string.label_sns))
                            .setContent_title(getString(R.string.label_facebook))
                            .setContent_image(R.drawable.img_myinfor_facebook)
                            .setContent(user.sns_id.toString())
                    adapter.addProfileItems(item.build())
                }
                "KAKAO_TALK" -> {
                    item = ProfileItem.Builder().setSection_title(getString(R.string.label_sns))
                            .setContent_title(getString(R.string.label_kakaotalk))
                            .setContent_image(R.drawable.img_myinfor_kakat)
                            .setContent(user.sns_id.toString())
                    adapter.addProfileItems(item.build())
                }
            }
        }

        // These rows are added even when user is null.
        var item = ProfileItem.Builder()
                .setSection_title(getString(R.string.label_coin) + " / " + getString(R.string.label_point))
                .setContent_title(getString(R.string.label_coin_list)).setContent(getString(R.string.label_used_check))
        adapter.addProfileItems(item.build())
        item = ProfileItem.Builder()
                .setContent_title(getString(R.string.label_point_list)).setContent(getString(R.string.label_used_check))
        adapter.addProfileItems(item.build())
        // Ends the chain; the result arrives through userMembershipLiveData and adds the
        // membership row.
        viewModel.fetchSubscription()
    }

    private fun handleWallet(wallet: Wallet) {
        adapter.addWalletItem(wallet)
    }

    /**
     * A non-null expiry chooses between next-auto-payment-date text (auto_renewing true) and
     * usable-until-date text (false), with the date formatted by dayToKorean from the expiry
     * millis. A null auto_renewing, subscription or expiry falls to the no-membership text, which
     * the click handler matches exactly, so every copy of that literal must stay identical.
     */
    private fun handleSubscription(subscription: Subscription?) {
        subscription?.expiry_time_millis?.let {
            when (subscription?.auto_renewing) {
                true -> adapter.addProfileItems(ProfileItem.Builder()
                        .setContent_title(getString(R.string.label_bt_membership))
                        .setContent("다음 자동 결제일 : " + it.dayToKorean()).build())
                false -> adapter.addProfileItems(ProfileItem.Builder()
                        .setContent_title(getString(R.string.label_bt_membership))
                        .setContent(it.dayToKorean() + "까지 사용 가능").build())
                else -> adapter.addProfileItems(ProfileItem.Builder()
                        .setContent_title(getString(R.string.label_bt_membership))
                        .setContent("사용 중인 멤버십이 없습니다").build())
            }
            // Returning here keeps the fallback row below from being added a second time.
            return
        }
        adapter.addProfileItems(ProfileItem.Builder()
                .setContent_title(getString(R.string.label_bt_membership))
                .setContent("사용 중인 멤버십이 없습니다").build())
    }

    /**
     * Runs after an avatar upload. If imageUri is set, the freshly cropped image is shown directly
     * from that URI; otherwise the default image is shown. After that, the temporary cropped file,
     * if any, is deleted.
     */
    private fun handleAvatarResult(message: SimpleMessage) {
        toast(message.message)
        imageUri?.let {
            findViewById<SimpleDraweeView>(R.id.profile_home_profileImage).setImageURI(it.toString())
            imageUri = null
        } ?: run {
            findViewById<SimpleDraweeView>(R.id.profile_home_profileImage).also {
                it.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.img_user_default))
            }
        }
        imagePath?.let {
            BitmapUtil.removeFile(it)
            imagePath = null
        }
    }

    /**
     * The deleted avatar is not cleared in place; the full reload rebuilds the header from fresh
     * data.
     */
    private fun handleDeleteAvatarResult(message: SimpleMessage) {
        toast(message.message)
        reloadProfile()
    }

    /**
     * Sends EVENT_EMAIL_REGISTERED to other observers, closes the input dialog that stays open
     * until success, and rebuilds the list.
     */
    private fun handleEmailRegistResult(message: SimpleMessage) {
        EventBus.sendEvent(EventBus.EVENT_EMAIL_REGISTERED, true)
        toast(message.message)
        dismissDialogIfShowing()
        reloadProfile()
    }

    /**
     * Same steps as the email result, with EVENT_NICKNAME_REGISTERED.
     */
    private fun handleNicknameRegistResult(it: SimpleMessage) {
        EventBus.sendEvent(EventBus.EVENT_NICKNAME_REGISTERED, true)
        toast(it.message)
        dismissDialogIfShowing()
        reloadProfile()
    }

    /**
     * Only reports that the confirmation mail went to the returned address; the list is not
     * reloaded.
     */
    private fun handleConfirmEmailResult(response: UserEmailResponse) {
        toast(response.email + "으로 이메일이 전송되었습니다.")
    }

    override fun onProfileImageClick() {
        showProfileImageDialog()
    }

    override fun  onNicknameClicked() {
        showNicknameDialog()
    }

    override fun onEmailClicked() {
        handleEmailClick()
    }

    /**
     * With no email the registration dialog opens; an email not yet confirmed opens the manage
     * dialog; a confirmed one opens ChangeEmailActivity with registered_pw as an extra. It reads
     * the lateinit userInfo and emailStatus.
     */
    private fun handleEmailClick() {
        val user = userInfo
        if (user.email == null) {
            showEmailDialog()
        } else if (emailStatus.status != "confirmed") {
            showEmailManageDialog()
        } else {
            startActivity<ChangeEmailActivity>("registered_pw" to user.registered_pw)
            overridePendingUp()
        }
    }

    //   dialog //////////////////////////////////////////////////////////////////////////////
    private fun showNicknameDialog() {
        val inflater = this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_input_dialog, null)
        val editText = view.findViewById<EditText>(R.id.input_dialog_editText)
        editText.setHint(R.string.label_regist_nickname)
        // The positive button gets a null listener here and a real one after show. A listener
        // given to the builder would close the dialog on every press, while one set on the shown
        // button keeps it open for invalid input. getButton returns the button only after show.
        dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setView(view)
                .setTitle(getString(R.string.label_regist_nickname))
                .setPositiveButton(getString(R.string.label_save), null)
                .setNegativeButton(getString(R.string.label_cancel)) { _, _ -> dialog.dismiss() }
                .create()
        dialog.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
        // Empty input only shows a tip and keeps the dialog open; a non-empty nickname is sent,
        // and the dialog closes in handleNicknameRegistResult.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (editText.text.toString().isNotEmpty()) {
                val nickname = editText.text.toString()
                viewModel.registUsername(Username(nickname))
            } else {
                toast(getString(R.string.tip_nickname_not_valid))
            }
        }
    }

    private fun showEmailDialog() {
        val inflater = this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_input_dialog, null)
        val editText = view.findViewById<EditText>(R.id.input_dialog_editText)
        editText.setHint(R.string.label_hint_email)
        dialog.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Built like the nickname dialog, so invalid input leaves it open.
        dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setView(view)
                .setTitle(getString(R.string.label_regist_email))
                .setPositiveButton(getString(R.string.label_save), null)
                .setNegativeButton(getString(R.string.label_cancel)) { _, _ -> dialog.dismiss() }
                .create()
        dialog.show()
        // Validator.isEmailValid gates the request; a valid address goes to registEmail, and the
        // dialog closes in handleEmailRegistResult.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (Validator.isEmailValid(editText.text.toString())) {
                val email = editText.text.toString()
                viewModel.registEmail(UserEmail(email))
            } else {
                toast(getString(R.string.tip_email_not_valid))
            }
        }
    }

    /**
     * The first item starts the permission-checked picker; the second requests avatar deletion and
     * closes the dialog, and its result is handled in handleDeleteAvatarResult.
     */
    private fun showProfileImageDialog() {
        val itemArray = arrayOf("수정", "삭제")
        dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.label_change_profile))
                .setItems(itemArray) { _, position ->
                    when (position) {
                        // The generated WithPermissionCheck method calls showPhotoPicker only once
                        // storage permission is granted.
                        0 -> {
                            // 수정
                            showPhotoPickerWithPermissionCheck()
                        }
                        1 -> {
                            // 삭제
                            viewModel.deleteUserAvatarImage()
                            dialog.dismiss()
                        }
                    }
                }
                .create()
        dialog.show()
    }

    /**
     * The first item opens ChangeEmailActivity; the second calls confirmUserEmail with the email
     * and user id, only when userInfo.email is non-null, and its result is shown by
     * handleConfirmEmailResult.
     */
    private fun showEmailManageDialog() {
        val itemArray = arrayOf(getString(R.string.toolbar_profile_change_email),
                getString(R.string.label_auth_email))

        dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.label_manage_email))
                .setItems(itemArray) { _, position ->
                    when (position) {
                        // 이메일 변경
                        0 -> {
                            startActivity<ChangeEmailActivity>("registered_pw" to userInfo.registered_pw)
                            overridePendingUp()
                        }
                        // 이메일 인증
                        1 -> userInfo.email?.let { viewModel.confirmUserEmail(UserEmailConfirm(it, userInfo.id)) }
                    }
                }
                .create()
        dialog.show()
    }


    /**
     * The guard lets this be called after the dialog is already gone.
     */
    private fun dismissDialogIfShowing() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Dispatches row clicks by comparing content_title with the same string resources used when
     * the rows were built, so a title change must be made in both places. Null items and unknown
     * titles are ignored.
     */
    val itemListener = object : ProfileItemViewHolder.ProfileItemListener {
        override fun onClick(item: ProfileItem?) {
            item?.let { profileItem ->
                val type = profileItem.content_title
                if (type == getString(R.string.label_regist_nickname)) {
                    showNicknameDialog()
                } else if (type == getString(R.string.label_email)) {
                    handleEmailClick()
                } else if (type == getString(R.string.label_password)) {
                    if (userInfo.registered_pw) {
                        startActivity<ChangePasswordActivity>()
                        this@ProfileHomeActivity.overridePendingUp()
                    } else {
                        startActivity<SetPasswordActivity>()
                        this@ProfileHomeActivity.overridePendingUp()
                    }
                } else if (type == getString(R.string.label_needed_information)) {
                    startActivity<AddPersonalActivity>()
                    this@ProfileHomeActivity.overridePendingUp()
                } else if (type == getString(R.string.label_coin_list)) {
                    startActivity<PayloadListActivity>(ProfilePayloadPagerAdapter.bundle_type to ProfilePayloadPagerAdapter.type_true)
                } else if (type == getString(R.string.label_point_list)) {
                    startActivity<PayloadListActivity>(ProfilePayloadPagerAdapter.bundle_type to ProfilePayloadPagerAdapter.type_false)
                } else if (type == getString(R.string.label_bt_membership)) {
                    // Matches the exact no-membership text from handleSubscription: with no
                    // membership a deep link opens, and any other text opens MembershipActivity.
                    if (profileItem.content == "사용 중인 멤버십이 없습니다") {
                        this@ProfileHomeActivity.startActivityDeeplink("webtoonapp://purchase-membership")
                    } else {
                        startActivity<MembershipActivity>()
                    }
                }
            }
        }
    }

//    ( 프로필 이미지 선택 )//////////////////////////////////////////////////////////////////////////////

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showPhotoPicker() {
        // Only reached through the permission check; the picked URI comes back in onActivityResult
        // under pickRequestCode.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = android.provider.MediaStore.Images.Media.CONTENT_TYPE
        startActivityForResult(intent, pickRequestCode)
    }

    /**
     * Called by the generated code when a rationale should be shown; allow resumes the request,
     * and deny cancels it, which leads to onCutShareDenied.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForCutShare(request: PermissionRequest) {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage(R.string.permission_profile)
                .setPositiveButton(R.string.button_allow, ProceedClickListener(request))
                .setNegativeButton(R.string.button_deny, CancelClickListener(request))
                .show()
    }

    /**
     * After a single denial only a toast appears, and the picker is not opened.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onCutShareDenied() {
        toast("프로필 사진을 수정하기 위해 저장소 읽기와 쓰기 권한이 필요합니다")
    }

    /**
     * After a permanent denial the toast points the user to the app's permission settings, since
     * the system will no longer ask.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onCutShareNeverAskAgain() {
        toast("프로필 사진을 수정하기 위해 읽기와 쓰기 권한이 필요합니다\n기기 설정의 앱 권한을 확인해주세요")
    }

    /**
     * The generated method needs the request code and results to route the answer to
     * showPhotoPicker or to the denial methods.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated method
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Every return here, including a cancel, is followed by onResume, which reloads the list.
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled or failed pick or crop stops here, and nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        intent?.let {
            if (requestCode == pickRequestCode) {
                // Kept in the field because the crop result may not carry the image, and
                // handleAvatarResult shows it later.
                imageUri = BitmapUtil.getImageUrlWithAuthority(this, it.data)
                // 자르기
                val cropIntent = Intent("com.android.camera.action.CROP")
                cropIntent.setDataAndType(imageUri, "image/*")
                // Asks the crop activity for a 160 by 160 square (aspect 1:1), and through
                // return-data asks for the bitmap in the result's "data" extra.
                cropIntent.putExtra("outputX", 160)
                cropIntent.putExtra("outputY", 160)
                cropIntent.putExtra("aspectX", 1)
                cropIntent.putExtra("aspectY", 1)
                cropIntent.putExtra("scale", true)
                cropIntent.putExtra("return-data", true)
                startActivityForResult(cropIntent, cropRequestCode)
            } else if (requestCode == cropRequestCode) {
                try {
                    val extras = it.extras
                    if (extras != null) {
                        // The name comes from the current time in milliseconds, so a time of
                        // 1234567 gives <external storage>/temp/1234567.jpg.
                        val fileName = Environment.getExternalStorageDirectory().absolutePath + "/temp/" + System.currentTimeMillis() + ".jpg"
                        val photo = extras.getParcelable<Bitmap>("data")
                        BitmapUtil.storeCropImage(photo, fileName)
                        handleCroppedImage(fileName)
                    } else {
                        // Without extras, the file behind the picked URI is uploaded instead.
                        handleCroppedImage(ContentUriUtils.convertContentToFileUri(this, imageUri))
                        // This path is the user's own picked file, so it is not deleted afterwards.
                        imagePath = null
                    }
                } catch (e: Exception) {
                    // Any failure here is only logged, so no upload starts and the list stays as
                    // it is.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Nothing is uploaded if the path is null or BitmapUtil.getImageFormat returns null; imagePath
     * is set only when an upload is requested.
     */
    private fun handleCroppedImage(path: String?) {
        path?.let {
            val imageFormat = BitmapUtil.getImageFormat(this, it)
            imageFormat?.let { format ->
                viewModel.setUserAvatarImage(AvatarImage(format))
                imagePath = it
            }
        }
    }

    /**
     * Both listeners forward the rationale dialog's button press to the pending PermissionRequest.
     */
    private class ProceedClickListener(private val request: PermissionRequest) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            request.proceed()
        }
    }

    private class CancelClickListener(private val request: PermissionRequest) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            request.cancel()
        }
    }

    /**
     * Clearing first matters because every handler appends rows; without it, each reload would add
     * a second copy of every row.
     */
    private fun reloadProfile() {
        adapter.clear()
        viewModel.userProfile()
    }

    /**
     * The first back press closes an open dialog; only when no dialog is showing does it leave the
     * screen.
     */
    override fun onBackPressed() {
        when {
            dialog.isShowing -> dismissDialogIfShowing()
            else -> super.onBackPressed()
        }
    }

    /**
     * Closes the tracked dialog when the screen leaves the foreground, for example when a dialog
     * item starts another activity.
     */
    override fun onPause() {
        super.onPause()
        if (dialog.isShowing) {
            dismissDialogIfShowing()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return simpleToolbarHomeSelected(item)
    }

    /**
     * Sends the screen view and reloads on every resume, so returning from any child screen
     * rebuilds the whole list.
     */
    override fun onResume() {
        mTrackerGA.sendScreen("내정보")
        super.onResume()
        reloadProfile()
    }
}
