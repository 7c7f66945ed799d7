package com.cytavel.networking.http.core;

/**
 * The data of a response that callers don't read.
 */
public class ResponseData {
}
