/*
 * Keeps one Context per thread so code below the entry point can reach it without passing it
 * along; callers set it first and remove it when done.
 */
package com.dassault_systemes.enovia.xapps.xspecs.context;

import matrix.db.Context;

public class SpecContext {

    private static final ThreadLocal<Context> CONTEXT = new ThreadLocal<>();

    public static boolean isSet() {
        return CONTEXT.get() != null;
    }

    public static void set(Context context) {
        CONTEXT.set(context);
    }

    public static Context get() {
        return CONTEXT.get();
    }

    /**
     * On pooled threads this stops a stale Context from being seen by the next task.
     */
    public static void remove() {
        CONTEXT.remove();
    }
}
