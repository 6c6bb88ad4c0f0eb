/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer: kind 0 calls RoutingScreens.RuleServerDialog, kind 1 AppSupport.renderTvModeOption.
 * subject and actionB change type with kind, so each constructor's kind decides how invoke casts
 * them.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import com.welvarel.vpn.api.RoutingRulePayload;
import kotlin.Unit;
import H5.Function0;
import kotlin.jvm.functions.Function2;

public final class RoutingRuleLambda implements H5.Function2 {
    public final int kind;
    public final Function0 actionA;
    /**
     * A Function0 for kind 0, and an R0.p_2 passed as the modifier for kind 1.
     */
    public final Object actionB;
    public final boolean enabled;
    public final boolean noResolve;
    public final Object subject;
    public final String text;

    public RoutingRuleLambda(RoutingRulePayload subject, String text, boolean enabled, boolean noResolve, Function0 actionA, Function0 actionB, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.text = text;
        this.enabled = enabled;
        this.noResolve = noResolve;
        this.actionA = actionA;
        this.actionB = actionB;
    }

    /**
     * Takes text before subject, both Strings, the reverse of the kind 0 constructor, so swapping
     * them compiles without error.
     */
    public RoutingRuleLambda(String text, String subject, boolean enabled, boolean noResolve, R0.p_2 actionB, Function0 actionA, int changed) {
        this.kind = 1;
        this.text = text;
        this.subject = subject;
        this.enabled = enabled;
        this.noResolve = noResolve;
        this.actionB = actionB;
        this.actionA = actionA;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                F0.q_2 composer2 = (F0.q_2) obj;
                // The flags are fixed values passed through F0.c_2.B, 1 here and 55 in the other
                // branch, independent of the instance.
                int changedFlags = F0.c_2.B(1);
                RoutingRulePayload routingRulePayload = (RoutingRulePayload) this.subject;
                String ruleText = this.text;
                Function0 primaryAction = this.actionA;
                Function0 secondaryAction = (Function0) this.actionB;
                RoutingScreens.RuleServerDialog(routingRulePayload, ruleText, this.enabled, this.noResolve, primaryAction, secondaryAction, composer2, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                F0.q_2 composer3 = (F0.q_2) obj;
                int changedFlags = F0.c_2.B(55);
                String optionText = this.text;
                String optionSubject = (String) this.subject;
                R0.p_2 modifier = (R0.p_2) this.actionB;
                Function0 primaryAction = this.actionA;
                AppSupport.renderTvModeOption(optionText, optionSubject, this.enabled, this.noResolve, modifier, primaryAction, composer3, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
