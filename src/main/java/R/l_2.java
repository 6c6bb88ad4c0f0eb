/*
 * Defines configuration option keys for a target's name and its class.
 */
package R;

import L.g_2;
import L.z0_2;

public interface l_2 extends z0_2 {
   g_2 M = new g_2("camerax.core.target.name", String.class, null);
   g_2 N = new g_2("camerax.core.target.class", Class.class, null);
}
