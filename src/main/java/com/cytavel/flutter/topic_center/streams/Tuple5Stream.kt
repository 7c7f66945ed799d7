package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.tuple.Tuple5
import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.TypedKeys
import com.cytavel.flutter.topic_center.tuple.TupleMapper

internal object Tuple5Stream : ChannelHandlerRegistry.BaseStreamHandler<Tuple5<Any, Any, Any, Any, Any>>() {
    override val dataType: DataType = DataType.TUPLE5
    /**
     * Only the topic selects the value; the second argument is not used.
     */
    override val valueSource: (topic: String, coderName: String) -> ObservableValue<Tuple5<Any, Any, Any, Any, Any>> =
        { topic, _ -> TypedKeys.tuple5Key(topic) }
    /**
     * Null tuples pass through as null; others are converted by TupleMapper.
     */
    override val converter: (Tuple5<Any, Any, Any, Any, Any>?) -> Any? =
        { tuple: Tuple5<Any, Any, Any, Any, Any>? ->
            tuple?.let {
                TupleMapper.toMap(tuple)
            }
        }
}
