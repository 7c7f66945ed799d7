/*
 * An empty FileProvider subclass that gives this component its own provider class.
 */
package com.cytavel.bos.component.webview.provider

import android.support.v4.content.FileProvider

class BosHybridFileProvider : FileProvider() {
}
