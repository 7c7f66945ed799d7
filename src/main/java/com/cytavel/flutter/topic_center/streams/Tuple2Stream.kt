/*
 * Stream handler for the two-field tuple data type: the value source returns the key's tuple
 * observable, ignoring the type string, and the converter turns each tuple into a map.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.tuple2Key
import com.cytavel.flutter.topic_center.tuple.TupleMapper
import com.cytavel.flutter.tuple.Tuple2

object Tuple2Stream : ChannelHandlerRegistry.BaseStreamHandler<Tuple2<Any?, Any?>>() {

    override fun getDataType(): DataType {
        return DataType.TUPLE2
    }

    override fun getValueSource(): (key: String, type: String) -> ObservableValue<Tuple2<Any?, Any?>> {
        return { k, _ -> k.tuple2Key() }
    }

    /**
     * A null tuple stays null; otherwise (1, "a") becomes {item0=1, item1="a"}.
     */
    override fun getConverter(): (value: Tuple2<Any?, Any?>?) -> Any? {
        return { v ->
            v?.let {
                TupleMapper.toMap(v)
            }
        }
    }


}
