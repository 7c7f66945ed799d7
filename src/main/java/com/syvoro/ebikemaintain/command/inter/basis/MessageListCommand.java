/*
 * A login-requiring task that delivers a list of MineMessage items, or else an error or a
 * not-logged-in signal.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.MustLoginCommand;
import com.syvoro.ebikemaintain.model.entity.MineMessage;

import java.util.List;

public interface MessageListCommand extends MustLoginCommand
	{
	interface MessageListCallback extends MustLoginCallback
		{
		void onMessages( List<MineMessage> messages );
		}
	}
