/*
 * Declares the doc_category column properties that DBFlow queries and the DocCategory adapter use,
 * and resolves a column name to its property. getProperty quotes the name, maps it to a column
 * position and returns the matching constant, and PROPERTY_CONVERTER exposes the same lookup for
 * content-provider use.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DocCategory_Table {
    /**
     * Property names must match the column names in the adapter's CREATE and INSERT statements
     * exactly.
     */
    public static final Property<Long> ID = new Property<>(DocCategory.class, "ID");
    public static final Property<Integer> ORDER;
    /**
     * Passes straight through to getProperty, so an unknown name throws the same
     * IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String str) {
            return DocCategory_Table.getProperty(str);
        }
    };
    public static final Property<String> CMD_CODE = new Property<>(DocCategory.class, "CMD_CODE");
    public static final Property<String> DESCRIBE = new Property<>(DocCategory.class, "DESCRIBE");
    public static final Property<Boolean> IS_SHOW = new Property<>(DocCategory.class, "IS_SHOW");

    static {
        Property<Integer> orderProperty = new Property<>(DocCategory.class, "ORDER");
        ORDER = orderProperty;
    }

    public static BaseProperty getProperty(String str) {
        int index;
        // Quoting first lets both ORDER and `ORDER` reach the same case; for example "ORDER"
        // becomes "`ORDER`", maps to index 4 and returns ORDER.
        String quotedName = QueryBuilder.quoteIfNeeded(str);
        switch (quotedName) {
            case "`ID`":
                index = 0;
                break;
            case "`ORDER`":
                index = 4;
                break;
            case "`CMD_CODE`":
                index = 1;
                break;
            case "`DESCRIBE`":
                index = 2;
                break;
            case "`IS_SHOW`":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        if (index == 0) {
            return ID;
        }
        if (index == 1) {
            return CMD_CODE;
        }
        if (index == 2) {
            return DESCRIBE;
        }
        if (index == 3) {
            return IS_SHOW;
        }
        if (index == 4) {
            return ORDER;
        }
        // Any name outside the five columns ends here, including differently cased names such as
        // "order", since the switch compares exact strings.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    public static final IProperty[] getAllColumnProperties() {
        // Order matches the table column order ID, CMD_CODE, DESCRIBE, IS_SHOW, ORDER used by the
        // adapter's statements.
        return new IProperty[]{ID, CMD_CODE, DESCRIBE, IS_SHOW, ORDER};
    }
}
