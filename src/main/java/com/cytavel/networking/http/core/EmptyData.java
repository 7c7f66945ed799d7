package com.cytavel.networking.http.core;

/**
 * The data of a response that carries none.
 */
public class EmptyData {
}
