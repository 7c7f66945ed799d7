/*
 * Exception whose message names a key that does not exist.
 */
package com.cytavel.configcenterclient

class FiledNotExistException(key: String) : ConfigAccessorException("$key doesn't exist")
