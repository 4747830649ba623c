/*
 * Helpers for a null-or-empty string check and for sending a message, looked up by key in the
 * enoXSpecs bundle, to the current thread's context.
 */
package com.dassault_systemes.enovia.xapps.xspecs.common.dao;

import com.dassault_systemes.enovia.xapps.xspecs.context.SpecContext;

import java.util.ResourceBundle;

public class DAOUtil {

    public static boolean isNotNullAndNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static void mqlNotice(String key) {
        // SpecContext.set must have run on this thread first, or get() returns null and this call
        // throws.
        SpecContext.get().notice(ResourceBundle.getBundle("enoXSpecs").getString(key));
    }
}
