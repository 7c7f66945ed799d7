package com.cytavel.flutter.router.app

/**
 * The Flutter page host that ActivityLauncher opens for a route no native handler takes.
 */
class FlutterDefaultHostActivity : FlutterRouterActivity()
