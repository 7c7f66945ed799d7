/*
 * Supplies the scheme and host that RouterManager passes to its root handler.
 */
package com.cytavel.router2

interface RouterSettings {

    val host: String

    val scheme: String
}
