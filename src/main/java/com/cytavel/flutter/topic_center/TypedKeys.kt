/*
 * Turns a name into a shared ObservableValue by prefixing it with a type tag, so "a" as an int and
 * "a" as a string are separate values. Each function builds the cache key as tag#name and returns
 * ObservableValue.forKey for it. The extension functions below build the same strings, so a value
 * set through one path is seen through the other. For example, TypedKeys.listKey<Int>("a") and
 * "a".listKey<Int>() both use "list#a" and get one instance. The tag fixes only the container
 * kind, so listKey<Int>("a") and listKey<String>("a") also share one instance.
 */
package com.cytavel.flutter.topic_center

import com.cytavel.flutter.tuple.Tuple2
import com.cytavel.flutter.tuple.Tuple3
import com.cytavel.flutter.tuple.Tuple4
import com.cytavel.flutter.tuple.Tuple5
import kotlin.jvm.JvmStatic

object TypedKeys {
    @JvmStatic
    fun booleanKey(key: String): ObservableValue<Boolean> {
        return ObservableValue.forKey("boolean#$key")
    }

    @JvmStatic
    fun intKey(key: String): ObservableValue<Int> {
        return ObservableValue.forKey("int#$key")
    }

    @JvmStatic
    fun doubleKey(key: String): ObservableValue<Double> {
        return ObservableValue.forKey("double#$key")
    }

    @JvmStatic
    fun stringKey(key: String): ObservableValue<String> {
        return ObservableValue.forKey("string#$key")
    }

    @JvmStatic
    fun <T : Any> listKey(key: String): ObservableValue<List<T>> {
        return ObservableValue.forKey("list#$key")
    }

    @JvmStatic
    fun <T : Any> mapKey(key: String): ObservableValue<Map<String, T>> {
        return ObservableValue.forKey("map#$key")
    }

    @JvmStatic
    fun <T1 : Any, T2 : Any> tuple2Key(key: String): ObservableValue<Tuple2<T1, T2>> {
        return ObservableValue.forKey("tuple2#$key")
    }


    @JvmStatic
    fun <T1 : Any, T2 : Any, T3 : Any> tuple3Key(key: String): ObservableValue<Tuple3<T1, T2, T3>> {
        return ObservableValue.forKey("tuple3#$key")
    }


    @JvmStatic
    fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> tuple4Key(key: String): ObservableValue<Tuple4<T1, T2, T3, T4>> {
        return ObservableValue.forKey("tuple4#$key")
    }


    @JvmStatic
    fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any> tuple5Key(key: String): ObservableValue<Tuple5<T1, T2, T3, T4, T5>> {
        return ObservableValue.forKey("tuple5#$key")
    }
}

/*
 * The same keys as TypedKeys, called on the key itself: "a".intKey() is TypedKeys.intKey("a").
 * Element types are not bounded here, so the streams can hold nullable values.
 */
fun String.booleanKey(): ObservableValue<Boolean> = TypedKeys.booleanKey(this)

fun String.intKey(): ObservableValue<Int> = TypedKeys.intKey(this)

fun String.doubleKey(): ObservableValue<Double> = TypedKeys.doubleKey(this)

fun String.stringKey(): ObservableValue<String> = TypedKeys.stringKey(this)

/**
 * Builds the key itself rather than calling TypedKeys.listKey, whose T must be non-null; the
 * string matches, so the cache entry is shared.
 */
fun <T> String.listKey(): ObservableValue<List<T>> = ObservableValue.forKey("list#$this")

fun <T> String.mapKey(): ObservableValue<Map<String, T>> = ObservableValue.forKey("map#$this")

fun <T1, T2> String.tuple2Key(): ObservableValue<Tuple2<T1, T2>> = ObservableValue.forKey("tuple2#$this")

fun <T1, T2, T3> String.tuple3Key(): ObservableValue<Tuple3<T1, T2, T3>> = ObservableValue.forKey("tuple3#$this")

fun <T1, T2, T3, T4> String.tuple4Key(): ObservableValue<Tuple4<T1, T2, T3, T4>> = ObservableValue.forKey("tuple4#$this")

fun <T1, T2, T3, T4, T5> String.tuple5Key(): ObservableValue<Tuple5<T1, T2, T3, T4, T5>> =
        ObservableValue.forKey("tuple5#$this")
