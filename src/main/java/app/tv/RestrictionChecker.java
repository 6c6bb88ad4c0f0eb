/*
 * Decides whether access is blocked once a pending token appears. When busy is false, the token is
 * consumed, the subscription's restriction reason is sorted into an AccessState, and blocked is
 * set by comparing the token with the subscription's endDate. k builds a fresh instance through n
 * and runs p on it, so every copy shares the four state holders and each run reads their current
 * values.
 */
package app.tv;

import app.settings.AccessState;
import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;

public final class RestrictionChecker extends z5.i implements H5.e_2 {
    public final F0.c0_2 pendingToken;
    public final F0.c0_2 busy;
    public final F0.c0_2 subscription;
    public final F0.c0_2 blocked;

    public RestrictionChecker(F0.c0_2 pendingToken, F0.c0_2 busy, F0.c0_2 subscription, F0.c0_2 blocked, x5.c_2 continuation) {
        super(2, continuation);
        this.pendingToken = pendingToken;
        this.busy = busy;
        this.subscription = subscription;
        this.blocked = blocked;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        RestrictionChecker checker = (RestrictionChecker) n((U5.B_2) scope, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        checker.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        return new RestrictionChecker(this.pendingToken, this.busy, this.subscription, this.blocked, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        String str = (String) this.pendingToken.getValue();
        // Nothing changes while busy is true or no token is pending. Setting pendingToken to null
        // right away means each token is checked once.
        if (!(Boolean) this.busy.getValue() && str != null) {
            String endDateToken = null;
            this.pendingToken.setValue(null);
            F0.Y0_2 subscriptionState = this.subscription;
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) subscriptionState.getValue();
            // blocked ends false for a missing or inactive subscription and for the Ban and Trial
            // states, because only the comparison below sets shouldBlock.
            boolean shouldBlock = false;
            if (subscriptionInfo != null && subscriptionInfo.isActive) {
                AccessState none = AccessState.None;
                AccessState limit = AccessState.Limit;
                RestrictionInfo restriction = subscriptionInfo.restriction;
                AccessState state;
                if (restriction != null) {
                    String reason = restriction.reason;
                    if (reason != null) {
                        // "abuse_limit" is tested before "abuse_", so a reason matching both
                        // becomes Limit rather than Ban; a non-null reason matching neither
                        // becomes Trial.
                        if (Q5.v_2.A0(reason, "abuse_limit", false)) {
                            state = limit;
                        } else if (Q5.v_2.A0(reason, "abuse_", false)) {
                            state = AccessState.Ban;
                        } else {
                            state = AccessState.Trial;
                        }
                    } else {
                        state = none;
                    }
                } else {
                    state = none;
                }
                // Без ограничения или при лимите токен должен совпадать с endDate подписки.
                if (state == none || state == limit) {
                    SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) subscriptionState.getValue();
                    if (subscriptionInfo2 != null) {
                        endDateToken = subscriptionInfo2.endDate;
                    }
                    // A null endDate is compared as an empty string. For example, a token "x" with
                    // no endDate sets blocked to true, while a token equal to endDate leaves it
                    // false.
                    if (!(endDateToken == null ? "" : endDateToken).equals(str)) {
                        shouldBlock = true;
                    }
                }
            }
            this.blocked.setValue(shouldBlock);
        }
        return t5.z_2.a;
    }
}
