/*
 * IOException that EncryptInterceptor treats as server-side fingerprint rejection, blocking all
 * later requests.
 */
package com.cytavel.networking.crypto.exception

import java.io.IOException

class InvalidFingerprintByServerException(message: String) : IOException(message)
