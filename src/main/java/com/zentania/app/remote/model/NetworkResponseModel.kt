package com.zentania.app.remote.model

/**
 * Response 로 받는 모델.
 */
interface NetworkResponseModel
