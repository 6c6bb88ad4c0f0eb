/*
 * Composable callback that shows one of two screens for an activity, a request and a callback.
 * caseIndex 0 draws HistoryScreen and every other value draws BadResultDialog. The change flags
 * argument is ignored, and the same flag value built from F0.c_2.B(449) is passed in both cases.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.probe.ServerSwitchMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetActionLambda implements H5.Function2 {

	public final int caseIndex;

	public final HomeActivity activity;

	public final ServerSwitchMessages request;

	public final Function0 callback;

	/**
	 * unused2 is accepted but never stored or read.
	 */
	public SheetActionLambda(HomeActivity activity, ServerSwitchMessages request, Function0 callback, int unused2, int caseIndex) {
		this.caseIndex = caseIndex;
		this.activity = activity;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		F0.q_2 composer = (F0.q_2) composerArg;
		// callback is cast to H5.a_2 in both branches, so it must implement that type or the cast
		// throws.
		switch (this.caseIndex) {
			case 0: {
				int changed = F0.c_2.B(449);
				AutoScreensKt.HistoryScreen(this.activity, this.request, (H5.a_2) this.callback, composer, changed);
				return Unit.INSTANCE;
			}
			default: {
				int changed = F0.c_2.B(449);
				AutoScreensKt.BadResultDialog(this.activity, this.request, (H5.a_2) this.callback, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
