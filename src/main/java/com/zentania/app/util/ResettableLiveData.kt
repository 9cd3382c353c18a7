/*
 * LiveData that attaches observers to an inner MutableLiveData which is replaced on every observe
 * call. Each new observer therefore starts with no value and sees only later updates.
 */
package com.zentania.app.util

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

class ResettableLiveData<T> : LiveData<T>() {
    private var mutableData = MutableLiveData<T>()

    /**
     * After this swap, observers added earlier stay on the old instance and stop getting new
     * values.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        mutableData = MutableLiveData()
        mutableData.observe(owner, observer)
    }

    public override fun setValue(value: T?) {
        super.setValue(value)
        mutableData.value = value
    }

    /**
     * Reads the inner instance, so it returns null right after observe until a value is set.
     */
    override fun getValue(): T? = mutableData.value

    public override fun postValue(value: T?) {
        mutableData.postValue(value)
    }
}
