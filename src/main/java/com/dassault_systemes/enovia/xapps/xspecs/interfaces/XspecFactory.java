/*
 * Creates TechSpec instances either with an id or with a null id, for calls such as hasVersionFile
 * that take the id as an argument.
 */
package com.dassault_systemes.enovia.xapps.xspecs.interfaces;

public class XspecFactory {

    public static TechSpec getTechSpecInstance() {
        return new TechSpec(null);
    }

    public static TechSpec getTechSpecInstance(String id) {
        return new TechSpec(id);
    }
}
