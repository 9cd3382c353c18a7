/*
 * A Retrofit factory that adapts only endpoints returning LiveData whose type argument is
 * ApiResponse<T>, passing T to LiveDataCallAdapter. For LiveData<ApiResponse<User>>, the
 * observable type is ApiResponse<User> and the adapter is built for User.
 */
package com.zentania.app.lib.network

import android.arch.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands a LiveDataCallAdapter to every endpoint declared as LiveData<ApiResponse<T>>; any other
 * return type (a plain Call) is left to Retrofit's default adapter.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory.
        if (getRawType(returnType) != LiveData::class.java) return null
        // A raw LiveData with no type argument is not a ParameterizedType, so this cast throws.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // LiveData of any other type, or a raw ApiResponse, fails require with an
        // IllegalArgumentException carrying this message.
        require(getRawType(observableType) == ApiResponse::class.java && observableType is ParameterizedType) {
            "LiveData must hold ApiResponse<T>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}
