/*
 * Holds one nullable value and a set of callbacks; setValue stores the value, then calls each
 * observer synchronously, and observe returns a function that removes its observer. forKey keeps
 * one instance per key string, so all callers with the same key share the value and observers.
 */
package com.cytavel.flutter.topic_center

class ObservableValue<T : Any> {

    private var value: T? = null

    fun getValue(): T? {
        return value
    }

    private val observers: MutableSet<(T) -> Unit> = mutableSetOf()

    /**
     * With emitCurrent true the observer gets the current value at once, unless nothing has been
     * set yet.
     */
    fun observe(emitCurrent: Boolean, observer: (T) -> Unit): () -> Unit {
        observers.add(observer)
        if (emitCurrent) {
            value?.let {
                observer(it)
            }
        }
        return {
            observers.remove(observer)
        }
    }

    fun setValue(newValue: T) {
        value = newValue
        observers.forEach { value ->
            value(newValue)
        }
    }

    companion object {
        // One shared instance per key
        private val cache: MutableMap<String, ObservableValue<*>> = mutableMapOf()

        fun <T : Any> forKey(key: String): ObservableValue<T> {
            val data = cache.getOrPut(key) {
                ObservableValue<T>()
            }
            return data as ObservableValue<T>
        }
    }
}
