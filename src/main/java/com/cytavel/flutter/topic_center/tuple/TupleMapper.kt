/*
 * Turns tuples of two to five fields into maps keyed by position, with every toMap overload
 * passing its fields in order to one shared helper.
 */
package com.cytavel.flutter.topic_center.tuple

import com.cytavel.flutter.tuple.Tuple2
import com.cytavel.flutter.tuple.Tuple3
import com.cytavel.flutter.tuple.Tuple4
import com.cytavel.flutter.tuple.Tuple5

object TupleMapper {

    // Map keys for the tuple fields, in field order.
    private val ITEM_KEYS = listOf("item0", "item1", "item2", "item3", "item4", "item5")

    /**
     * Puts the i-th value under ITEM_KEYS[i], so values a, b, c give {item0=a, item1=b, item2=c};
     * at most six values fit ITEM_KEYS.
     */
    private fun valuesToMap(vararg values: Any?): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            for ((i, v) in values.withIndex()) {
                put(ITEM_KEYS[i], v)
            }
        }
    }

    /**
     * field1 lands under item0, so the keys count from zero while the fields count from one.
     */
    fun toMap(value: Tuple2<Any?, Any?>): Map<String, Any?> = valuesToMap(value.field1, value.field2)

    fun toMap(value: Tuple3<Any?, Any?, Any?>): Map<String, Any?> = valuesToMap(value.field1, value.field2, value.field3)

    fun toMap(value: Tuple4<Any?, Any?, Any?, Any?>): Map<String, Any?> = valuesToMap(value.field1, value.field2, value.field3, value.field4)

    fun toMap(value: Tuple5<Any?, Any?, Any?, Any?, Any?>): Map<String, Any?> = valuesToMap(value.field1, value.field2, value.field3, value.field4, value.field5)

}
