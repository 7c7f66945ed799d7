/*
 * Stream handler for the builtin data type, whose value source picks a key's observable by the
 * type string sent with it.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.booleanKey
import com.cytavel.flutter.topic_center.doubleKey
import com.cytavel.flutter.topic_center.intKey
import com.cytavel.flutter.topic_center.stringKey

object BuiltinStream : ChannelHandlerRegistry.BaseStreamHandler<Any>() {

    override fun getDataType(): DataType {
        return DataType.BUILTIN
    }

    override fun getValueSource(): (key: String, type: String) -> ObservableValue<out Any> {
        // The type string picks the accessor: key "volume" with type "double" gives
        // "volume".doubleKey(); any other string, "Int" included, throws IllegalArgumentException.
        return { k, t ->
            when (t) {
                "int" -> k.intKey()
                "double" -> k.doubleKey()
                "bool" -> k.booleanKey()
                "string" -> k.stringKey()
                else -> throw java.lang.IllegalArgumentException("$t is not support!!!")
            }

        }
    }

}
