/*
 * Receives a search query string; SearchResultAdapter implements it to store the keyword.
 */
package com.cytavel.android.bos.evehicle.ui.search.adapter;

public interface SearchTextListener {

    void onTextChanged(String query);
}
