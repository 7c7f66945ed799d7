package com.cytavel.android.bos.moped.business.scanqrcode.view.activity

/**
 * File-private, so other files can declare their own TAG without clashing.
 */
private const val TAG = "SupportScanQRCodeActivity"
