/*
 * A callback-bearing task that reports a chosen ImageItem together with an integer type, or an
 * error.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.CommandWithCallback;
import com.syvoro.ebikemaintain.model.entity.ImageItem;

public interface ImageCommand extends CommandWithCallback
	{
	interface ImageCallback extends Callback
		{
		void onImageSelected(ImageItem image, int type);
		}
	}
