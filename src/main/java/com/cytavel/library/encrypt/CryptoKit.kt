package com.cytavel.library.encrypt

/**
 * The Flutter crypto channel's name for [RequestEncryptor]: the same signing, encryption and
 * decryption under one class.
 */
typealias CryptoKit = RequestEncryptor
