/*
 * Adapts a single Boolean callback into a call to RoutingScreens.toggleRuleSelection, forwarding
 * every captured value unchanged. caseIndex decides where the rule key comes from. Case 0 uses
 * payload itself as a String, and any other value uses the packageName of an AppEntry payload. The
 * Boolean argument is passed on as the final parameter in both branches.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class HomeActionLambda2 implements H5.Function1 {

	public final boolean isPremium;

	/**
	 * Read only by the switch in invoke. It never changes after construction.
	 */
	public final int caseIndex;

	public final Object payload;

	public final boolean isTablet;

	/**
	 * This field and every field below it through onError are only handed to toggleRuleSelection
	 * in declaration order. invoke itself reads none of them.
	 */
	public final Map filters;

	public final P0.r_2 navState;

	public final Map bindings;

	public final F0.c0_2 onSave;

	public final F0.c0_2 onDelete;

	public final HomeActivity activity;

	public final F0.c0_2 onOpen;

	public final F0.c0_2 onClose;

	public final F0.c0_2 onRefresh;

	public final F0.h0_2 onChange;

	public final Map extras;

	public final F0.c0_2 onDismiss;

	public final F0.c0_2 onConfirm;

	public final F0.j0_2 onSelect;

	public final F0.c0_2 onCancel;

	public final F0.c0_2 onError;

	/**
	 * payload must match caseIndex: a String for 0 and an AppEntry for any other value. Otherwise
	 * the cast in invoke throws ClassCastException.
	 */
	public HomeActionLambda2(Object payload, boolean isPremium, boolean isTablet, Map filters, P0.r_2 navState, Map bindings, F0.c0_2 onSave, F0.c0_2 onDelete, HomeActivity activity, F0.c0_2 onOpen, F0.c0_2 onClose, F0.c0_2 onRefresh, F0.h0_2 onChange, Map extras, F0.c0_2 onDismiss, F0.c0_2 onConfirm, F0.j0_2 onSelect, F0.c0_2 onCancel, F0.c0_2 onError, int caseIndex) {
		this.caseIndex = caseIndex;
		this.payload = payload;
		this.isPremium = isPremium;
		this.isTablet = isTablet;
		this.filters = filters;
		this.navState = navState;
		this.bindings = bindings;
		this.onSave = onSave;
		this.onDelete = onDelete;
		this.activity = activity;
		this.onOpen = onOpen;
		this.onClose = onClose;
		this.onRefresh = onRefresh;
		this.onChange = onChange;
		this.extras = extras;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onSelect = onSelect;
		this.onCancel = onCancel;
		this.onError = onError;
	}

	@Override
	public final Object invoke(Object arg) {
		// Both branches make the same call and differ only in how the String key is obtained from
		// payload.
		switch (this.caseIndex) {
			case 0: {
				// arg must be a non-null Boolean; a null value fails when it is unboxed.
				boolean isSelected = (Boolean) arg;
				RoutingScreens.toggleRuleSelection(this.isPremium, this.isTablet, this.filters, this.navState, this.bindings, this.onSave, this.onDelete, this.activity, this.onOpen, this.onClose, this.onRefresh, this.onChange, this.extras, this.onDismiss, this.onConfirm, this.onSelect, this.onCancel, this.onError, (String) this.payload, isSelected);
				return Unit.INSTANCE;
			}
			default: {
				boolean isProxied = (Boolean) arg;
				// A null payload here makes the packageName read throw NullPointerException.
				AppEntry label = (AppEntry) this.payload;
				RoutingScreens.toggleRuleSelection(this.isPremium, this.isTablet, this.filters, this.navState, this.bindings, this.onSave, this.onDelete, this.activity, this.onOpen, this.onClose, this.onRefresh, this.onChange, this.extras, this.onDismiss, this.onConfirm, this.onSelect, this.onCancel, this.onError, label.packageName, isProxied);
				return Unit.INSTANCE;
			}
		}
	}
}
