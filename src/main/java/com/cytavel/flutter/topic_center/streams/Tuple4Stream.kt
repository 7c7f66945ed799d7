package com.cytavel.flutter.topic_center.streams

import com.cytavel.flutter.tuple.Tuple4
import com.cytavel.flutter.topic_center.ChannelHandlerRegistry
import com.cytavel.flutter.topic_center.ObservableValue
import com.cytavel.flutter.topic_center.TypedKeys
import com.cytavel.flutter.topic_center.tuple.TupleMapper

internal object Tuple4Stream : ChannelHandlerRegistry.BaseStreamHandler<Tuple4<Any, Any, Any, Any>>() {
    override val dataType: DataType = DataType.TUPLE4
    /**
     * The second argument is ignored; the value is chosen by topic alone.
     */
    override val valueSource: (topic: String, workerName: String) -> ObservableValue<Tuple4<Any, Any, Any, Any>> =
        { topic, _ -> TypedKeys.tupleKey4(topic) }
    /**
     * A null tuple stays null instead of being passed to TupleMapper.
     */
    override val converter: (Tuple4<Any, Any, Any, Any>?) -> Any? = { tuple: Tuple4<Any, Any, Any, Any>? ->
        tuple?.let {
            TupleMapper.toMap(tuple)
        }
    }
}
