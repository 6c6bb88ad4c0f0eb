package app.tv;

import app.ui.home.HomeUiHelpers;

public final class IndexedContentLambda implements H5.e_2 {
    public final int index;

    public IndexedContentLambda(int index, int changed) {
        this.index = index;
    }

    @Override
    public final Object k(Object $composer, Object $changed) {
        F0.q_2 composer = (F0.q_2) $composer;
        // Flags are always F0.c_2.B(1). Only index reaches ProgressSteps.
        int changedFlags = F0.c_2.B(1);
        HomeUiHelpers.ProgressSteps(this.index, composer, changedFlags);
        return t5.z_2.a;
    }
}
