package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Named app-wide events: one LiveData per key; an observer gets only the values set after it observes. */
object LiveEvents {
    private val events = HashMap<String, Event<*>>()

    @kotlin.Suppress("UNCHECKED_CAST")
    @kotlin.jvm.Synchronized
    fun <T> with(key: String): MutableLiveData<T> = events.getOrPut(key) { Event<T>() } as MutableLiveData<T>

    /** From any thread. */
    fun post(key: String, value: Any?) = with<Any?>(key).postValue(value)

    private class Event<T> : MutableLiveData<T>() {
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val start = version
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }
    }
}
