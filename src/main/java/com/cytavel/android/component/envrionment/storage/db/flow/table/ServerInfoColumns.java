/*
 * Column property definitions for the server_info table, used by DbFlow queries, plus a lookup
 * from column name to property. getProperty quotes the name first, so "tag" and "`tag`" reach the
 * same property; any other name throws IllegalArgumentException. propertyConverter exposes that
 * lookup to DbFlow's content provider. getAllColumns lists the seven columns in the same order as
 * the creation and insert SQL.
 */
package com.cytavel.android.component.envrionment.storage.db.flow.table;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Class ServerInfoColumns definition
 */
public final class ServerInfoColumns {
    /**
     * Resolves lazily through getProperty, so the column fields declared further down are set by
     * the time it is called.
     */
    public static final BaseContentProvider.PropertyConverter propertyConverter = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return ServerInfoColumns.getProperty(name);
        }
    };


    public static BaseProperty getProperty(String columnName) {
        // Wraps an unquoted name in backticks, so the case labels below must keep their backtick
        // form.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);

        switch (quotedName) {
            case "`modulePackageName`": {
                return modulePackageNameColumn;
            }
            case "`tag`": {
                return tagColumn;
            }
            case "`defaultServerUrl`": {
                return defaultServerUrlColumn;
            }
            case "`apiServerUrl`": {
                return apiServerUrlColumn;
            }
            case "`authServerUrl`": {
                return authServerUrlColumn;
            }
            case "`tcpServer`": {
                return tcpServerColumn;
            }
            case "`tcpPort`": {
                return tcpPortColumn;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");

        }


    }
    
    /**
     * Six string columns plus the integer tcpPort; modulePackageName and tag together form the
     * primary key.
     */
    public static final Property<String> modulePackageNameColumn = new Property<String>(ServerInfoEntity.class, "modulePackageName");

    public static final Property<String> tagColumn = new Property<String>(ServerInfoEntity.class, "tag");

    public static final Property<String> defaultServerUrlColumn = new Property<String>(ServerInfoEntity.class, "defaultServerUrl");

    public static final Property<String> apiServerUrlColumn = new Property<String>(ServerInfoEntity.class, "apiServerUrl");

    public static final Property<String> authServerUrlColumn = new Property<String>(ServerInfoEntity.class, "authServerUrl");

    public static final Property<String> tcpServerColumn = new Property<String>(ServerInfoEntity.class, "tcpServer");

    public static final IntProperty tcpPortColumn = new IntProperty(ServerInfoEntity.class, "tcpPort");

    /**
     * Returns a new array on each call; its order matches bind positions 1 to 7 in
     * ServerInfoTable.
     */
    public static final IProperty[] getAllColumns() {
        return new IProperty[]{modulePackageNameColumn,tagColumn,defaultServerUrlColumn,apiServerUrlColumn,authServerUrlColumn,tcpServerColumn,tcpPortColumn};
    }

}
