package com.cytavel.flutter.router.navigator

import android.content.Context
import com.cytavel.flutter.router.URL

interface Router {
    fun openForResult(context: Context, url: URL, requestCode: Int): Boolean
}
