/*
 * Caught by EncryptInterceptor to switch permanently to static crypto and resend the request that
 * way.
 */
package com.cytavel.networking.crypto.exception

import java.io.IOException

class UseStaticCryptoException(message: String) : IOException(message)
