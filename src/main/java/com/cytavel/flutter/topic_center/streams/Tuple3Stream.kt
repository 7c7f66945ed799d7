/*
 * Stream handler for the three-field tuple data type: the value source returns the key's tuple
 * observable, ignoring the type string, and the converter turns each tuple into a map.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.tuple3Key
import com.cytavel.flutter.topic_center.tuple.TupleMapper
import com.cytavel.flutter.tuple.Tuple3

object Tuple3Stream : ChannelHandlerRegistry.BaseStreamHandler<Tuple3<Any?, Any?, Any?>>() {

    override fun getDataType(): DataType {
        return DataType.TUPLE3
    }

    override fun getValueSource(): (key: String, type: String) -> ObservableValue<Tuple3<Any?, Any?, Any?>> {
        return { k, _ -> k.tuple3Key() }
    }

    /**
     * A null tuple stays null; otherwise (1, "a", true) becomes {item0=1, item1="a", item2=true}.
     */
    override fun getConverter(): (value: Tuple3<Any?, Any?, Any?>?) -> Any? {
        return { v ->
            v?.let {
                TupleMapper.toMap(v)
            }
        }
    }

}
