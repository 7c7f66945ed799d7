/*
 * Error carried in inner error responses; caught from secret fetching, it switches
 * EncryptInterceptor to static crypto.
 */
package com.cytavel.networking.crypto.exception

import java.io.IOException

class InvalidFingerprintException(message: String) : IOException(message)
