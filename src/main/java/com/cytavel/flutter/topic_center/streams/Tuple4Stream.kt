/*
 * Serves four-element tuples as a stream handler: the value source looks the value up from the
 * topic alone, and the converter turns each tuple into a map through TupleMapper.
 */
package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.tuple.Tuple4
import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.tuple4Key
import com.cytavel.flutter.topic_center.tuple.TupleMapper

internal object Tuple4Stream : ChannelHandlerRegistry.BaseStreamHandler<Tuple4<Any?, Any?, Any?, Any?>>() {
    override fun getDataType(): DataType = DataType.TUPLE4
    /**
     * The second lambda parameter is ignored, so the result depends only on the topic.
     */
    override fun getValueSource(): (topic: String, workerName: String) -> ObservableValue<Tuple4<Any?, Any?, Any?, Any?>> =
        { topic, _ -> topic.tuple4Key() }
    /**
     * A null tuple passes through as null rather than an empty map.
     */
    override fun getConverter(): (Tuple4<Any?, Any?, Any?, Any?>?) -> Any? = { tuple: Tuple4<Any?, Any?, Any?, Any?>? ->
        tuple?.let {
            TupleMapper.toMap(tuple)
        }
    }
}
