/*
 * Renders a gate screen's content for a given subscription status, UI state and set of actions. It
 * builds a horizontally padded box holding the update banner and, for the device-limit status
 * only, the device-limit section. Below that come a spacer, a row with the recheck card and an
 * optional sign-in button, a clickable support link and a trailing spacer. The isLinkContent
 * argument only changes the two spacer heights. The remaining three arguments are the scope, which
 * must be non-null, the composer and the change flags.
 */
package app.vpn.ui;

import app.common.AppInfo;
import app.screen.ScreenActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AccountGateContent implements Function4 {

	public final SubscriptionStatus gateState;

	public final GateUiState uiState;

	public final ScreenActions callbacks;

	public AccountGateContent(SubscriptionStatus gateState, GateUiState uiState, ScreenActions callbacks) {
		this.gateState = gateState;
		this.uiState = uiState;
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke(Object scopeArg, Object linkArg, Object composerArg, Object changedArg) {
		p0.t_2 gateScope = (p0.t_2) scopeArg;
		boolean isLinkContent = (Boolean) linkArg;
		F0.q_2 composer = (F0.q_2) composerArg;
		int changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(gateScope, "$this$GateFrame");
		// If bit 0x30 of changed is clear, the result of composer.h(isLinkContent) is folded in as
		// 32 or 16. The body is not emitted, and only composer.R() runs, when the masked flags
		// equal 144 (0x80 and 0x10 set, 0x01 clear) and composer.B() returns true. For example,
		// changed 0x80 with h false gives 0x90, which is 144.
		if ((((changed & 0x30) == 0 ? changed | (composer.h(isLinkContent) ? 32 : 16) : changed) & 0x91) == 144 && composer.B()) {
			composer.R();
		} else {
			R0.m_2 modifier = R0.m_2.a;
			// The same 20 horizontal padding is applied to both the outer box and the action row,
			// so the two stay aligned.
			float horizontalPadding = 20;
			R0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0F, 2);
			n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
			int boxKeyHash = composer.P;
			F0.p0_2 boxLocals = composer.m();
			R0.p_2 boxMaterialized = R0.a_2.c(composer, boxModifier);
			p1.i nodeConstructor = p1.j_2.b;
			// The node is created with nodeConstructor when composer.O_3 is true and reused
			// otherwise. The row at 78 repeats the same sequence.
			composer.c0();
			if (composer.O_3) {
				composer.l(nodeConstructor);
			} else {
				composer.m0();
			}
			p1.h_2 setMeasurePolicy = p1.j_2.f;
			F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
			p1.h_2 setLocals = p1.j_2.e;
			F0.c_2.z(composer, setLocals, boxLocals);
			p1.h_2 setKeyHash = p1.j_2.g;
			// The key hash is only rewritten when composer.O_3 is set or the stored value differs
			// from boxKeyHash.
			if (composer.O_3 || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
				f.d_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}
			p1.h_2 setModifier = p1.j_2.d;
			F0.c_2.z(composer, setModifier, boxMaterialized);
			GateUiState ui = this.uiState;
			String updateVersion = ui.updateVersion;
			ScreenActions actions = this.callbacks;
			HomeScreenKt.UpdateBanner(updateVersion, (H5.a_2) actions.onUpdate, composer, 0);
			composer.p(true);
			// This Y call and the p(false) at 70 bracket the conditional device-limit section.
			composer.Y(2035206546);
			SubscriptionStatus deviceLimit = SubscriptionStatus.DeviceLimit;
			SubscriptionStatus status = this.gateState;
			// The same status check hides the sign-in button further down, so a device-limited
			// user sees the limit section instead.
			if (status == deviceLimit) {
				AppInfo.DeviceLimitSection(ui, actions, composer, 0);
			}
			composer.p(false);
			// The gap is 0 when isLinkContent is true and 4 otherwise. The trailing spacer uses
			// the opposite pairing: 4 when true and 8 otherwise.
			p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, isLinkContent ? (float) 0 : 4));
			R0.f_2 centerVertically = R0.c_2.j0;
			R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0F, 2);
			p0.s_2 rowPolicy = p0.r_2.a(p0.i.c, centerVertically, composer, 48);
			int rowKeyHash = composer.P;
			F0.p0_2 rowLocals = composer.m();
			R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
			composer.c0();
			if (composer.O_3) {
				composer.l(nodeConstructor);
			} else {
				composer.m0();
			}
			F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
			F0.c_2.z(composer, setLocals, rowLocals);
			if (composer.O_3 || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
				f.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
			}
			F0.c_2.z(composer, setModifier, rowMaterialized);
			// The label changes while ui.checkingPayment is true, but onRetry stays attached.
			HomeScreenKt.drawIconCard(ui.checkingPayment ? "Проверяем…" : "Проверить снова",
					IconSet.RefreshCw, (H5.a_2) actions.onRecheck, composer, 48);
			composer.Y(1824635302);
			// The button needs both ui.canSignIn and a status other than DeviceLimit.
			if (ui.canSignIn && status != deviceLimit) {
				HomeScreenKt.drawIconButton("Войти в другой аккаунт",
						IconSet.UserRound, (H5.a_2) actions.onSignIn, composer, 54);
			}
			composer.p(false);
			long linkColor = AppColors.textSecondary();
			long fontSize = F.c_2.C(14);
			E1.u_2 fontWeight = E1.u_2.d0;
			R0.p_2 linkModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
			composer.Y(5004770);
			// The dispatcher is rebuilt only when actions differs from the one last seen or the
			// slot still holds F0.l_2.a. Otherwise the remembered instance is reused across
			// recompositions.
			boolean actionsChanged = composer.g(actions);
			Object remembered = composer.L();
			if (actionsChanged || remembered == F0.l_2.a) {
				remembered = new ActionDispatcher3(actions, 3);
				composer.j0(remembered);
			}
			Function0 onSupport = (Function0) remembered;
			composer.p(false);
			R0.p_2 clickableModifier = l4.b_2.J(linkModifier, false, "Написать в поддержку",
					0, null, null, onSupport, 29);
			float linkPadding = 8;
			C0.t0_2.b("Написать в поддержку",
					androidx.compose.foundation.layout.a_2.j(clickableModifier, linkPadding, linkPadding), linkColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0,
					0, null, composer, 200070, 0, 131024);
			composer.p(true);
			// For example, when isLinkContent is true the layout gets 0 above the row and 4 here;
			// when it is false it gets 4 and 8.
			p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, isLinkContent ? 4 : linkPadding));
		}

		return Unit.INSTANCE;
	}
}
