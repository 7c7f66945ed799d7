/*
 * Serves five-element tuples as a stream handler, in the same way as the four-element version: the
 * value comes from the topic alone and each tuple is converted to a map.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.tuple.Tuple5
import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.tuple5Key
import com.cytavel.flutter.topic_center.tuple.TupleMapper

internal object Tuple5Stream : ChannelHandlerRegistry.BaseStreamHandler<Tuple5<Any?, Any?, Any?, Any?, Any?>>() {
    override fun getDataType(): DataType = DataType.TUPLE5
    /**
     * The coder name is discarded, so every caller with the same topic gets the same lookup.
     */
    override fun getValueSource(): (topic: String, coderName: String) -> ObservableValue<Tuple5<Any?, Any?, Any?, Any?, Any?>> =
        { topic, _ -> topic.tuple5Key() }
    /**
     * Null tuples stay null, and only non-null tuples reach TupleMapper.
     */
    override fun getConverter(): (Tuple5<Any?, Any?, Any?, Any?, Any?>?) -> Any? =
        { tuple: Tuple5<Any?, Any?, Any?, Any?, Any?>? ->
            tuple?.let {
                TupleMapper.toMap(tuple)
            }
        }
}
