/*
 * Bridges a Flutter method channel to CryptoKit encryption, decryption and request signing. The
 * static register call attaches a fresh handler to the channel and stores the app's AssetManager
 * in shared companion state, which every handler then reads when it builds a CryptoKit. Each call
 * first checks its "data" and "release" arguments, then picks an operation by method name. It runs
 * that operation on a CryptoKit cached per release flag and returns the resulting value through
 * the channel.
 */
package com.cytavel.flutter.crypto

import android.content.res.AssetManager
import com.cytavel.library.encrypt.CryptoKit
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class CryptoMethodCallHandler : MethodChannel.MethodCallHandler {

  companion object {
    /**
     * Shared by all handler instances; cipherFor reads it, so register must have run before the
     * first call that creates a CryptoKit.
     */
    private lateinit var manager: AssetManager

    @JvmStatic
    fun register(registrar: PluginRegistry.Registrar) {
      MethodChannel(registrar.messenger(), "cytavel.com/hl_common_crypto")
        .setMethodCallHandler(CryptoMethodCallHandler())
      manager = registrar.activeContext().assets
    }
  }

  /**
   * Keyed by "true" or "false", so each handler holds at most two CryptoKit instances, built on
   * first use.
   */
  private val managers: MutableMap<String, CryptoKit> = mutableMapOf()

  //根据是否release版本创建不同CryptoKit
  private fun cipherFor(release: Boolean): CryptoKit {
    val key = release.toString()
    managers[key] = managers[key] ?: CryptoKit(manager, release)
    return managers[key]!!
  }

  /**
   * Sends the error reply on the channel and hands the exception back so the caller can also throw
   * it.
   */
  private fun argumentError(name: String,
                            result: MethodChannel.Result): IllegalArgumentException {
    val error = IllegalArgumentException("no $name argument!")
    result.error(error.message, "Please set $name with not null!", null)
    return error
  }

  private fun <T : Any> requireArgument(name: String,
                                        call: MethodCall,
                                        result: MethodChannel.Result): T {
    // A missing key and a key whose value is null both end in the same error reply and exception.
    if (!call.hasArgument(name)) {
      throw argumentError(name, result)
    }
    return call.argument<T>(name) ?: throw argumentError(name, result)
  }

  private fun handleSignRequest(data: String,
                                release: Boolean,
                                result: MethodChannel.Result) {
    result.success(cipherFor(release).buildSignedParams(data))
  }

  private fun handleEncrypt(data: String,
                            release: Boolean,
                            result: MethodChannel.Result) {
    result.success(cipherFor(release).encrypt(data))
  }

  private fun handleDecrypt(data: String,
                            release: Boolean,
                            result: MethodChannel.Result) {
    result.success(cipherFor(release).decrypt(data))
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {

    // Both arguments are checked before the method name, so an unknown method called without
    // "data" gets an argument error, not notImplemented.
    val data = requireArgument<String>("data", call, result)
    val release = requireArgument<Boolean>("release", call, result)

    when (call.method) {
      "encrypt" -> handleEncrypt(data, release, result)
      "signRequest" -> handleSignRequest(data, release, result)
      "decrypt" -> handleDecrypt(data, release, result)
      else -> result.notImplemented()
    }
  }
}
