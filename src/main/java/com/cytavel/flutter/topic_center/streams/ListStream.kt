/*
 * Stream handler for the array data type; its value source ignores the type string and returns the
 * key's list observable.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.listKey

object ListStream : ChannelHandlerRegistry.BaseStreamHandler<List<Any?>>() {

    override fun getDataType(): DataType {
        return DataType.ARRAY
    }

    override fun getValueSource(): (key: String, type: String) -> ObservableValue<List<Any?>> {
        return { k, _ -> k.listKey() }
    }

}
