package com.cytavel.bos.flutter.bos_scan.model

/**
 * The scanner a Flutter page asks for in "initialize", by ordinal: a native platform view that
 * scans by itself, or a camera preview drawn into a Flutter texture.
 */
enum class BosScanType {
    PlatformView,
    TextureView
}
