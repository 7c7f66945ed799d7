/*
 * Turns a File source into a Glide resource without reading it: handles accepts every file, and
 * decode wraps the same File in a FileResource, ignoring the width, height and options.
 */
package com.bumptech.glide.load.resource.file;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class FileDecoder
  implements ResourceDecoder<File, File>
{
  public FileDecoder() {}
  
  @Override
  public boolean handles(@NonNull File file, @NonNull Options options)
  {
    return true;
  }
  
  @Override
  public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options)
  {
    AppMethodBeat.i(83149);
    FileResource resource = new FileResource(file);
    AppMethodBeat.o(83149);
    return resource;
  }
}
