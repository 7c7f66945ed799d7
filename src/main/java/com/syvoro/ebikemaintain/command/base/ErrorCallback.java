/*
 * Receives a failure as a numeric code plus a message string.
 */
package com.syvoro.ebikemaintain.command.base;

public interface ErrorCallback
	{
	void onError( int errCode, String msg );
	}
