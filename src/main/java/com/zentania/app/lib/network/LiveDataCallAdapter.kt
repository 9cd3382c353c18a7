/*
 * Lets Retrofit service methods return LiveData by wrapping each Call in a LiveData that enqueues
 * the call when first observed and posts the result as an ApiResponse. Non-2xx responses go
 * through ApiResponse.of and become Failure, and transport errors become Failure carrying the
 * throwable.
 */
package com.zentania.app.lib.network

import android.arch.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataCallAdapter<R>(private val type: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = type

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return CallLiveData(call)
    }

    inner class CallLiveData(private val call: Call<R>) : LiveData<ApiResponse<R>>() {
        internal var started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()

            // onActive runs again each time observers come back, and a Retrofit Call can run only
            // once, so this flag limits enqueueing to the first activation.
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        postValue(ApiResponse.of { response })
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(ApiResponse.error(throwable))
                    }
                })
            }
        }
    }
}
