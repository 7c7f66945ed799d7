package com.cytavel.flutter.router.app

import android.app.Activity
import android.os.Bundle
import com.cytavel.flutter.router.URL
import io.flutter.plugins.GeneratedPluginRegistrant
import io.flutter.view.FlutterView

/**
 * The activity that holds a Flutter page: its FlutterView, with the app's plugins registered on it,
 * showing the page that the "flutter_key_url" extra names.
 */
open class FlutterRouterActivity : Activity() {

    lateinit var flutterView: FlutterView
        private set

    val url: URL?
        get() = intent.getSerializableExtra(KEY_URL) as URL?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterView = FlutterView(this)
        setContentView(flutterView)
        GeneratedPluginRegistrant.registerWith(flutterView.pluginRegistry)
    }

    override fun onDestroy() {
        flutterView.destroy()
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "flutter_key_url"
    }
}
