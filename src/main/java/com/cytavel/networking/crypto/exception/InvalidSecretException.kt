/*
 * When caught while fetching a secret, EncryptInterceptor returns an outer error response instead
 * of throwing.
 */
package com.cytavel.networking.crypto.exception

import java.io.IOException

class InvalidSecretException(message: String) : IOException(message)
