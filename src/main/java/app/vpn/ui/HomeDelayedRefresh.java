/*
 * Builds the server-list controls as a three-argument composable used in two modes. The non-zero
 * mode draws a section header and then a flow row with 8-unit gaps. That row's content is a new
 * instance of this class in mode 0, sharing the state holder, the activity and both states. Mode 0
 * draws two buttons in that row. Each button's click action is remembered by the composer and
 * rebuilt only when its inputs change. The message and error states supply each button's boolean
 * flag.
 */
package app.vpn.ui;

import actions.ActionSpec;
import app.jobs.ActionTask;
import com.welvarel.vpn.ui.HomeActivity;
import composables.ComposableBlocks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementSpec;
import layout.ColumnScopeLike;
import layout.FixedSpacing;
import layout.FlowLayouts;
import layout.LayoutDefaults;
import runtime.ComposerHandle;
import runtime.RememberSentinel;
import runtime.SentinelValue;
import runtime.SnapshotStateHolder;
import runtime.WritableState;

public final class HomeDelayedRefresh implements Function3 {
    /**
     * 0 draws the two buttons; any other value draws the header and the row that hosts them.
     */
    public final int mode;
    public final SnapshotStateHolder stateHolder;
    public final HomeActivity repository;
    /**
     * Read as a Boolean for the first button; a non-Boolean value throws ClassCastException.
     */
    public final WritableState messageState;
    /**
     * Read as a Boolean for the second button.
     */
    public final WritableState errorState;

    public HomeDelayedRefresh(SnapshotStateHolder stateHolder, HomeActivity repository, WritableState messageState, WritableState errorState, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.repository = repository;
        this.messageState = messageState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit n = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ColumnScopeLike flowRow = (ColumnScopeLike) p1;
                ComposerHandle composer = (ComposerHandle) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                // Here the skip test masks with 17 and expects 16. Example: changed = 16 on a
                // skipping composer reuses the previous row content.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    ActionSpec spec = ServerListKt.defaultSpec;
                    boolean success = (Boolean) this.messageState.getValue();
                    IconSet refreshCw = IconSet.Activity;
                    composer.startGroup(-1633490746);
                    SnapshotStateHolder holder = this.stateHolder;
                    boolean holderChanged = composer.changed(holder);
                    HomeActivity activity = this.repository;
                    // The ActionTask is rebuilt if the state holder or the activity instance
                    // changed, or if nothing was remembered yet. Otherwise the same action is
                    // reused across recompositions.
                    boolean invalid = holderChanged | composer.changedInstance(activity);
                    Object next = composer.rememberedValue();
                    SentinelValue empty = RememberSentinel.EMPTY;
                    if (invalid || next == empty) {
                        next = new ActionTask(10, activity, holder);
                        composer.updateRememberedValue(next);
                    }
                    Function0 checkAction = (Function0) next;
                    composer.endGroup(false);
                    ServerListKt.drawConnectingButton(success, refreshCw, "Проверить", "Измерить задержку серверов", (H5.a_2) checkAction, (F0.q_2) composer, 3504);
                    boolean success2 = (Boolean) this.errorState.getValue();
                    IconSet refreshCw2 = IconSet.RefreshCw;
                    composer.startGroup(0x4C5DE2);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object next2 = composer.rememberedValue();
                    if (activityChanged || next2 == empty) {
                        // This action depends only on the activity, so the state holder is not
                        // checked for this group.
                        next2 = new HomeActionCallback2(activity, 5);
                        composer.updateRememberedValue(next2);
                    }
                    Function0 refreshAction = (Function0) next2;
                    composer.endGroup(false);
                    ServerListKt.drawConnectingButton(success2, refreshCw2, "Обновить", "Обновить список серверов", (H5.a_2) refreshAction, (F0.q_2) composer, 3504);
                }
                break;
            default:
                ColumnScopeLike flowRow2 = (ColumnScopeLike) p1;
                ComposerHandle composer3 = (ComposerHandle) p2;
                int changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(flowRow2, "$this$FlowRow");
                if ((changed2 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipGroup();
                } else {
                    LinkList.SectionHeader("Серверы", "Узлы из вашей подписки", (F0.q_2) composer3, 54);
                    ArrangementSpec arrangement = LayoutDefaults.DEFAULT_ARRANGEMENT;
                    // One 8-unit gap value feeds both spacing arguments of the flow row.
                    float gap = 8;
                    FixedSpacing value2 = new FixedSpacing(gap);
                    FixedSpacing value3 = new FixedSpacing(gap);
                    // The remembered block has a fixed key and captures the state holder, activity
                    // and both states, so the inner mode-0 instance reads the same states as this
                    // one.
                    HomeActivity activity2 = this.repository;
                    WritableState message = this.messageState;
                    WritableState error = this.errorState;
                    // The row content is this class again in mode 0
                    FlowLayouts.flowRow(null, value2, value3, null, 0, 0,
                            ComposableBlocks.remember(-1403689814, new HomeDelayedRefresh(this.stateHolder, activity2, message, error, 0), composer3),
                            composer3, 1573296, 57);
                }
                break;
        }
        return n;
    }
}
