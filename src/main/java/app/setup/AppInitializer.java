/*
 * Runs one registration call at class load and holds a volatile quirks reference.
 */
package app.setup;

import F.x0_2;

import L.J_2;
import L.w0_2;
import L.y0_2;

import u5.z_2;

public abstract class AppInitializer {
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads.
     */
    public static volatile y0_2 quirks;

    static {
        w0_2.c.a.b(z_2.R(), new J_2(1, new x0_2(3)));
    }
}
