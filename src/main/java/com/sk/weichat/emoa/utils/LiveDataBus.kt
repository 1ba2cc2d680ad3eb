/*
 * Keeps one process-wide map from string keys to shared LiveData instances, so code posting to a
 * key and code observing it meet on the same object. By default, observers added through observe
 * skip the value already held, via reflection into LiveData's internal version counters.
 * observeSticky with true lets them receive that value.
 */
package com.sk.weichat.emoa.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field

/**
 * 描述:基于LiveData的消息总线.
 */
class LiveDataBus private constructor() {
    /**
     * Entries are created lazily by with; a null key is allowed and maps to one shared entry.
     */
    private val map: MutableMap<String?, BusMutableLiveData<Any?>>
    @Synchronized
    fun <T> with(key: String?, type: Class<T>?): BusMutableLiveData<T>? {
        if (!map.containsKey(key)) {
            map.put(key, BusMutableLiveData<Any?>())
        }
        // The cast is unchecked, so reusing a key with a different type fails only where values
        // are read.
        return map.get(key) as BusMutableLiveData<T>
    }

    private class SingletonHolder {
        val instance = LiveDataBus()

        companion object {
            val holder = SingletonHolder()
        }
    }

    class BusMutableLiveData<T> : MutableLiveData<T>() {
        private var sticky = false
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
            if (!sticky) {
                syncLastVersion(observer)
            }
        }

        fun getSticky(): Boolean {
            return sticky
        }

        fun setSticky(sticky: Boolean) {
            this.sticky = sticky
        }

        fun observeSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
            // The sticky flag persists on this instance, so later plain observe calls keep
            // whatever was last set here.
            this.sticky = sticky
            observe(owner, observer)
        }

        // Aligns the observer wrapper's last version with the LiveData version so the
        // current value is not re-delivered to a newly registered observer.
        private fun syncLastVersion(observer: Observer<in T>) {
            val mVersionField = LiveData::class.java.getDeclaredField("mVersion")
            mVersionField.isAccessible = true
            val mObserversField = LiveData::class.java.getDeclaredField("mObservers")
            mObserversField.isAccessible = true
            val observers = mObserversField.get(this)
            val get = observers.javaClass.getDeclaredMethod("get", Any::class.java)
            get.isAccessible = true
            val entry = get.invoke(observers, observer)
            lateinit var observerWrapper: Any
            if (entry != null && entry is Map.Entry<*, *>) {
                observerWrapper = entry.value as Any
            }
            val lastVersionField: Field =
                observerWrapper.javaClass.superclass.getDeclaredField("mLastVersion")
            lastVersionField.isAccessible = true
            // Copying mVersion into the wrapper's mLastVersion makes LiveData treat the current
            // value as already seen; later setValue or postValue calls raise mVersion and are
            // delivered.
            val mLastVersion: Any = mVersionField.get(this)
            lastVersionField.set(observerWrapper, mLastVersion)
        }
    }

    companion object {
        val instance: LiveDataBus
            get() = SingletonHolder.holder.instance
    }

    init {
        map = LinkedHashMap()
    }
}
