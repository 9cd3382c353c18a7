/*
 * Keeps a ContentRepository reference as a ViewModel but declares no state or methods.
 */
package com.zentania.app.ui.views.auth.signup.fragment

import android.arch.lifecycle.ViewModel
import com.zentania.app.lib.network.api.ContentRepository

class SignUpAgreementFragmentViewModel(private val apiClient: ContentRepository) :
    ViewModel()
