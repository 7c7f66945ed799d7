package com.cytavel.flutter.topic_center.streams

/**
 * The kinds of value the topic centre shares with Flutter; each has its own method channel (to get
 * a value) and event channel (to receive its updates).
 */
enum class DataType(private val typeName: String) {
    BUILTIN("builtin"),
    ARRAY("array"),
    MAP("map"),
    TUPLE2("tuple2"),
    TUPLE3("tuple3"),
    TUPLE4("tuple4"),
    TUPLE5("tuple5");

    val methodKey: String
        get() = "com.cytavel.flutter/topic_center/$typeName/method"

    val eventKey: String
        get() = "com.cytavel.flutter/topic_center/$typeName/event"
}
