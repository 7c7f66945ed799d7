/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.cytavel.android.bos.component.datamanagement.database;

public final class DatabasePlaceholder {
}
