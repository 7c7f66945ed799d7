/*
 * Subclasses the support FileProvider and adds nothing, so it behaves exactly like FileProvider.
 */
package com.cytavel.android.bos.evehicle.storage;

import android.support.v4.content.FileProvider;

public class EVehicleFileProvider
  extends FileProvider
{}
