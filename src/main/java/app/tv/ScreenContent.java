/*
 * Supplies the body of a TvStage scope. It draws HomeScreenContent, built from the same state
 * holders, under LocalContentEnabled, then passes an ActionTask and an enabled flag to J3.a_2.a.
 * The status and screen holders decide both flags: content is enabled only while status is null,
 * and the ActionTask flag is true only while status is null and the screen is not TvScreen.Home.
 * The ActionTask is rebuilt when the screen holder, the server map or the scope bits change, or
 * when composer.L() returns F0.l_2.a; otherwise the object returned by composer.L() is used.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.AppEntry;
import app.jobs.ActionTask;

import java.util.Map;

public final class ScreenContent implements H5.f_2 {
    public final HomeActivity $activity;
    public final boolean $canExit;
    public final Map<String, AppEntry> $serverByPackage;
    public final F0.c0_2 $status$delegate;
    public final F0.c0_2 $screen$delegate;
    public final F0.c0_2 $selectedTab$delegate;
    public final t5.j_2 $viewModel$delegate;
    public final F0.c0_2 $favoritesMode$delegate;
    public final F0.c0_2 $autoConnect$delegate;
    public final W0.s_2 $navController;

    public ScreenContent(F0.c0_2 $screen$delegate, F0.c0_2 $status$delegate, F0.c0_2 $selectedTab$delegate, F0.c0_2 $favoritesMode$delegate, F0.c0_2 $autoConnect$delegate, W0.s_2 $navController, HomeActivity $activity, Map<String, AppEntry> $serverByPackage, t5.j_2 $viewModel$delegate, boolean $canExit) {
        this.$screen$delegate = $screen$delegate;
        this.$serverByPackage = $serverByPackage;
        this.$status$delegate = $status$delegate;
        this.$activity = $activity;
        this.$canExit = $canExit;
        this.$navController = $navController;
        this.$selectedTab$delegate = $selectedTab$delegate;
        this.$viewModel$delegate = $viewModel$delegate;
        this.$favoritesMode$delegate = $favoritesMode$delegate;
        this.$autoConnect$delegate = $autoConnect$delegate;
    }

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        p0.q_2 stageScope = (p0.q_2) scope;
        F0.q_2 composer = (F0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        I5.l_2.e(stageScope, "$this$TvStage");
        // When bits 1 and 2 (mask 6) are unset, they are filled from composer.g(stageScope): 4 if
        // it returns true, 2 if false, so changed 0 becomes 2 or 4.
        if ((changed & 6) == 0) {
            changed |= composer.g(stageScope) ? 4 : 2;
        }
        // The composer.R() path is taken only when the masked value is exactly 18 and composer.B()
        // is true; with changed 2 the mask gives 2, so the body runs.
        if ((changed & 19) != 18 || !composer.B()) {
            // Content is interactive only while no sheet is shown
            F0.t0_2 contentEnabled = ComposeComponentsKt.LocalContentEnabled.a(this.$status$delegate.getValue() == null);
            HomeScreenContent homeContent = new HomeScreenContent(this.$screen$delegate, this.$selectedTab$delegate, this.$status$delegate, this.$favoritesMode$delegate, this.$autoConnect$delegate, this.$navController, this.$activity, this.$serverByPackage, this.$viewModel$delegate, this.$canExit);
            F0.c_2.a(contentEnabled, N0.f_2.e(-85005947, homeContent, composer), composer, 56);
            boolean backEnabled = this.$status$delegate.getValue() == null && this.$screen$delegate.getValue() != TvScreen.Home;
            composer.Y(-1746271574);
            boolean screenChanged = composer.g(this.$screen$delegate) | ((changed & 14) == 4);
            // The non-short-circuit | makes every composer call run on each pass, even when an
            // earlier key already reports true.
            boolean keysChanged = screenChanged | composer.i(this.$serverByPackage);
            Object onBack = composer.L();
            if (keysChanged || onBack == F0.l_2.a) {
                onBack = new ActionTask(stageScope, this.$screen$delegate, this.$serverByPackage);
                composer.j0(onBack);
            }
            composer.p(false);
            J3.a_2.a(backEnabled, (H5.a_2) onBack, composer, 0, 0);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
