/*
 * Supplies a string-to-string property map; UBTConfig keeps one as a field.
 */
package com.cytavel.hiubt;

import java.util.HashMap;

public interface PropertiesProvider {
    HashMap<String, String> getProperties();
}
