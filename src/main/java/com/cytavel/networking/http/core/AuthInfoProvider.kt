/*
 * Supplies the access token, user id and device id a caller needs.
 */
package com.cytavel.networking.http.core

interface AuthInfoProvider {
    val accessToken: String?
    val userId: String?
    val deviceId: String?
}
