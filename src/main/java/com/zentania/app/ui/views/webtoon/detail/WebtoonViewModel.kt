/*
 * Declares an empty ViewModel subclass with no properties or methods.
 */
package com.zentania.app.ui.views.webtoon.detail

import android.arch.lifecycle.ViewModel

class WebtoonViewModel: ViewModel()
