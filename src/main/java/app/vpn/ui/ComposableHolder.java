/*
 * Holds one shared composable block, built once at class load around HolderContent's singleton
 * with a fixed key.
 */
package app.vpn.ui;

import composables.ComposableBlock;

public abstract class ComposableHolder {

    public static final ComposableBlock composable;

    static {
        HolderContent content = HolderContent.INSTANCE;
        composable = new ComposableBlock(166059012, content, false);
    }
}
