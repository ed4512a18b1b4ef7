package unnamed

import androidx.lifecycle.MutableLiveData

/** Named app-wide events: one LiveData per key. */
object LiveEvents {
    private val events = HashMap<String, MutableLiveData<*>>()

    @kotlin.Suppress("UNCHECKED_CAST")
    @kotlin.jvm.Synchronized
    fun <T> with(key: String): MutableLiveData<T> = events.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>
}
