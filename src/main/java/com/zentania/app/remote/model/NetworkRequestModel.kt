package com.zentania.app.remote.model

/**
 * Request 할 때 넣는 모델.
 */
interface NetworkRequestModel
