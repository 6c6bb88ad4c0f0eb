/*
 * A FileFilter whose test depends on the kind chosen at construction. Kinds 0, 1 and 2 check names
 * against ".json", and every other kind checks against ".sending".
 */
package app.settings;

import java.io.File;
import java.io.FileFilter;

public final class PendingFileFilter implements FileFilter {
    public final int kind;

    public PendingFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file) {
        // Each branch passes the file name and its suffix to Q5.v_2.s0, and that result is the
        // filter's answer.
        switch (this.kind) {
            case 0: {
                String name = file.getName();
                return Q5.v_2.s0(name, ".json");
            }
            case 1: {
                String name = file.getName();
                return Q5.v_2.s0(name, ".json");
            }
            case 2: {
                String name = file.getName();
                return Q5.v_2.s0(name, ".json");
            }
            default: {
                String name = file.getName();
                return Q5.v_2.s0(name, ".sending");
            }
        }
    }
}
