/*
 * Contract for registering a RouteHandler under a path string.
 */
package com.cytavel.bos.flutter.service

import com.cytavel.flutter.router.handler.RouteHandler

interface BosFlutterService {
    fun register(path: String, handler: RouteHandler);
}
