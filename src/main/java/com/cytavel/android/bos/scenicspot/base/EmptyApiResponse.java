package com.cytavel.android.bos.scenicspot.base;

/**
 * Reply of the actions that return no data; their commands read it as an ObjectApiResponse.
 */
public class EmptyApiResponse extends ObjectApiResponse {
}
