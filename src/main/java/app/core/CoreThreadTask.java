package app.core;

import app.tunnel.CoreController;

/**
 * The loops of the core's two helper threads, which ValueProvider kinds 8 and 9 start as daemons.
 * Kind 1 ("sm-core-diag") follows the debug.sm.trim setting and collects the core's stats; kind 2
 * ("sm-core-stats", CoreController's stall-watch thread) logs the rust_core_stats event. Each round
 * reads the handle once and does nothing while no core runs. The one-minute period is this class's
 * own choice: nothing in the tree gives one.
 */
public final class CoreThreadTask implements Runnable {
    public final int kind;

    public CoreThreadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Thread.sleep(60_000L);
            } catch (InterruptedException e) {
                return;
            }
            long handle = CoreController.handle;
            if (handle == 0L) {
                continue;
            }
            switch (this.kind) {
                case 1:
                    CoreController.applyTrimSetting();
                    try {
                        CoreController.collectStats(handle);
                    } catch (Throwable e) {
                        // A failed collection is skipped; the next round tries again.
                    }
                    break;
                default:
                    CoreController.logStats(handle, "periodic");
                    break;
            }
        }
    }
}
