package com.cytavel.flutter.tuple

/**
 * tuple with 2 fields
 */
data class Tuple2<T1, T2>(val field1: T1, val field2: T2) {
}
