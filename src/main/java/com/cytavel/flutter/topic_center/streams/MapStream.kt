/*
 * Stream handler for the map data type; its value source ignores the type string and returns the
 * key's string-keyed map observable.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.mapKey

object MapStream : ChannelHandlerRegistry.BaseStreamHandler<Map<String, Any?>>() {

    override fun getDataType(): DataType {
        return DataType.MAP
    }

    override fun getValueSource(): (key: String, type: String) -> ObservableValue<Map<String, Any?>> {
        return { k, _ -> k.mapKey() }
    }

}
