/*
 * Renders routing-rule lists through a single invoke that takes three untyped arguments: a
 * receiver, c (cast to F0.q_2) and a change mask. Header kinds hand their own rules, activity and
 * state to a nested instance wrapped by N0.f_2.e, so one list flows unchanged from header to body.
 * Body kinds walk the list once to draw rows, each with a cached RoutingRuleAction. The adding
 * kinds then walk it again to collect each rule's value for AddRuleSection. Every cached value is
 * rebuilt only when its inputs report a change or the value read from c equals F0.l_2.a.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;
import app.util.CommonUtils;
import helpers.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import H5.Function0;
import H5.Function1;
import H5.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several list sections, chosen by kind. Kind 1, kind 3 and any value outside 0–5
 * draw a BracketPanel header. That header nests a copy with kind 0, 2 or 5 and the same rules,
 * activity and state. Kinds 0, 2, 4 and 5 draw one RoutingRuleItem per rule, and 2, 4 and 5 then
 * add an AddRuleSection. No header here nests kind 4.
 */
public final class RoutingRulesContent implements Function3 {
    public final HomeActivity activity;
    /**
     * Raw list whose elements are cast to RoutingRulePayload in every body kind, so any other
     * element type throws ClassCastException while drawing.
     */
    public final ArrayList rules;
    /**
     * Never read here except to pass it on, to nested copies, to RoutingRuleAction and to the two
     * add handlers.
     */
    public final F0.c0_2 state;
    public final int kind;

    /**
     * Parameter order differs from the field order, and nothing is null-checked here; a null rules
     * fails only when a body kind iterates it.
     */
    public RoutingRulesContent(ArrayList rules, HomeActivity activity, F0.c0_2 state, int kind) {
        super();
        this.kind = kind;
        this.rules = rules;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        // Branches differ in the receiver type they cast arg0 to: r0.c_2 for header kinds, p0.t_2
        // for body kinds. A mismatched argument throws ClassCastException before anything is
        // drawn.
        switch (this.kind) {
            case 0:
            {
                p0.t_2 $this$BracketSection = (p0.t_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$BracketSection, "$this$BracketSection");
                // When changed masked with 17 equals 16 and c.B() returns true, only c.R() runs
                // and no rows are drawn; every branch uses the same test.
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    int i = 0;
                    // i tracks the position, so notFirst is false only for the first rule; for
                    // three rules it goes false, true, true.
                    for (Object obj : rules) {
                        int index = i + 1;
                        // i turns negative only after the count wraps past Integer.MAX_VALUE, in
                        // which case throwIndexOverflow throws.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RoutingRulePayload proto = (RoutingRulePayload) obj;
                        boolean notFirst = i > 0;
                        // Each c.Y call in this loop is matched by the c.p(false) after the cached
                        // value is read; the code keeps them paired per rule.
                        c.Y(-1746271574);
                        HomeActivity owner = activity;
                        // The non-short-circuit | makes both c.i(owner) and c.g(proto) run on
                        // every pass, even when the first already reports a change.
                        boolean inputsChanged = c.i(owner) | c.g(proto);
                        Object remembered = c.L();
                        // A new RoutingRuleAction is built and stored with c.j0 only if owner or
                        // proto changed or c.L() returned F0.l_2.a; otherwise the earlier value is
                        // reused.
                        if (inputsChanged || remembered == F0.l_2.a) {
                            // The last argument picks the action variant: 0 here, and 1, 3 and 4
                            // in kinds 2, 4 and 5.
                            remembered = new RoutingRuleAction(proto, state, owner, 0);
                            c.j0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        c.p(false);
                        // Rows here pass false as the second argument; only kind 5 passes true.
                        RoutingScreens.RoutingRuleItem(proto, false, notFirst, function0, c, 48);
                        i = index;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                r0.c_2 $this$item = (r0.c_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    AccentPalette accent = AccentPalette.Amber;
                    F0.c0_2 stateHolder = state;
                    // The nested kind-0 instance gets the same rules, activity and state, so the
                    // header and its rows show one list; N0.f_2.e wraps it with a fixed key and c.
                    CommonUtils.BracketPanel(null, "Старые правила «через VPN»", "Не действуют: весь неопознанный трафик и так уходит в туннель. Можно удалить", accent, 0.0f, null, false, null, false, N0.f_2.e(-1355553332, new RoutingRulesContent(rules, activity, stateHolder, 0), c), c, 805309872, 0, 497);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                p0.t_2 $this$BracketSection = (p0.t_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$BracketSection, "$this$BracketSection");
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    // Kind 2 wraps the whole row loop in one more group, closed by the c.p(false)
                    // right after the loop.
                    c.Y(1303009466);
                    int i = 0;
                    for (Object obj : rules) {
                        int index = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RoutingRulePayload proto = (RoutingRulePayload) obj;
                        boolean notFirst = i > 0;
                        c.Y(-1746271574);
                        HomeActivity owner = activity;
                        boolean inputsChanged = c.i(owner) | c.g(proto);
                        Object remembered = c.L();
                        if (inputsChanged || remembered == F0.l_2.a) {
                            remembered = new RoutingRuleAction(proto, state, owner, 1);
                            c.j0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        c.p(false);
                        RoutingScreens.RoutingRuleItem(proto, false, notFirst, function0, c, 48);
                        i = index;
                    }
                    c.p(false);
                    // Builds the values of all current rules in list order. For rules with values
                    // a.com and b.com, targets is [a.com, b.com]. collectionSizeOrDefault gives
                    // the list's size here, since rules is a Collection.
                    ArrayList targets = new ArrayList(CollectionsKt.collectionSizeOrDefault(rules, 10));
                    Iterator ruleIterator = rules.iterator();
                    while (ruleIterator.hasNext()) {
                        RoutingRulePayload proto = (RoutingRulePayload) ruleIterator.next();
                        targets.add(proto.value);
                    }
                    // This group caches two handlers keyed only on owner. Neither depends on
                    // rules, so editing the list does not rebuild them.
                    c.Y(-1633490746);
                    HomeActivity owner = activity;
                    boolean ownerChanged = c.i(owner);
                    Object remembered = c.L();
                    if (ownerChanged || remembered == F0.l_2.a) {
                        remembered = new ActivityActionHandler(state, owner, 1);
                        c.j0(remembered);
                    }
                    Function1 function10 = (Function1) remembered;
                    // The second handler's change flag comes from HashUtils.changedInGroup with
                    // the same key and owner, instead of a fresh c.Y and c.i pair.
                    ownerChanged = HashUtils.changedInGroup(-1633490746, c, owner, false);
                    remembered = c.L();
                    if (ownerChanged || remembered == F0.l_2.a) {
                        remembered = new RouteChoiceHandler(state, owner, 0);
                        c.j0(remembered);
                    }
                    // The second handler is cast to H5.e_2, not Function2, so RouteChoiceHandler
                    // must implement that type.
                    H5.e_2 function2 = (H5.e_2) remembered;
                    c.p(false);
                    // AddRuleSection gets a label, a hint, the current targets, a null, then the
                    // add handler and the route-choice handler built above (variants 1 and 0).
                    RoutingScreens.AddRuleSection("Сайт или IP через VPN", "example.com", targets, null, function10, function2, c, 54, 8);
                }
                return Unit.INSTANCE;
            }
            case 3:
            {
                r0.c_2 $this$item = (r0.c_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    // Same header shape as kind 1 but with the Brand accent, and it nests kind 2,
                    // which adds an AddRuleSection under the rows.
                    AccentPalette accent = AccentPalette.Brand;
                    F0.c0_2 stateHolder = state;
                    CommonUtils.BracketPanel(null, "Сайты и адреса через VPN", "Через VPN пойдут только эти сайты — в любом приложении, даже в выбранных выше. Остальное — напрямую", accent, 0.0f, null, false, null, false, N0.f_2.e(273981283, new RoutingRulesContent(rules, activity, stateHolder, 2), c), c, 805309872, 0, 497);
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                p0.t_2 $this$BracketSection = (p0.t_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$BracketSection, "$this$BracketSection");
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    // Matches kind 2 except for the outer group key, action variant 3, handler
                    // variants 2 and 1, and its own label.
                    c.Y(231996113);
                    int i = 0;
                    for (Object obj : rules) {
                        int index = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RoutingRulePayload proto = (RoutingRulePayload) obj;
                        boolean notFirst = i > 0;
                        c.Y(-1746271574);
                        HomeActivity owner = activity;
                        boolean inputsChanged = c.i(owner) | c.g(proto);
                        Object remembered = c.L();
                        if (inputsChanged || remembered == F0.l_2.a) {
                            remembered = new RoutingRuleAction(proto, state, owner, 3);
                            c.j0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        c.p(false);
                        RoutingScreens.RoutingRuleItem(proto, false, notFirst, function0, c, 48);
                        i = index;
                    }
                    c.p(false);
                    // Rebuilt on every draw, so targets always reflects the list as it is now.
                    ArrayList targets = new ArrayList(CollectionsKt.collectionSizeOrDefault(rules, 10));
                    Iterator ruleIterator = rules.iterator();
                    while (ruleIterator.hasNext()) {
                        RoutingRulePayload proto = (RoutingRulePayload) ruleIterator.next();
                        targets.add(proto.value);
                    }
                    c.Y(-1633490746);
                    HomeActivity owner = activity;
                    boolean ownerChanged = c.i(owner);
                    Object remembered = c.L();
                    if (ownerChanged || remembered == F0.l_2.a) {
                        remembered = new ActivityActionHandler(state, owner, 2);
                        c.j0(remembered);
                    }
                    Function1 function10 = (Function1) remembered;
                    ownerChanged = HashUtils.changedInGroup(-1633490746, c, owner, false);
                    remembered = c.L();
                    if (ownerChanged || remembered == F0.l_2.a) {
                        remembered = new RouteChoiceHandler(state, owner, 1);
                        c.j0(remembered);
                    }
                    H5.e_2 function2 = (H5.e_2) remembered;
                    c.p(false);
                    RoutingScreens.AddRuleSection("Сайт или IP мимо VPN", "example.com", targets, null, function10, function2, c, 54, 8);
                }
                return Unit.INSTANCE;
            }
            case 5:
            {
                p0.t_2 $this$BracketSection = (p0.t_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$BracketSection, "$this$BracketSection");
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    // Differs from kind 4 in action variant 4, handler variants 3 and 2, the hint
                    // text and the true flag passed to each row.
                    c.Y(1810644757);
                    int i = 0;
                    for (Object obj : rules) {
                        int index = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RoutingRulePayload proto = (RoutingRulePayload) obj;
                        boolean notFirst = i > 0;
                        c.Y(-1746271574);
                        HomeActivity owner = activity;
                        boolean inputsChanged = c.i(owner) | c.g(proto);
                        Object remembered = c.L();
                        if (inputsChanged || remembered == F0.l_2.a) {
                            remembered = new RoutingRuleAction(proto, state, owner, 4);
                            c.j0(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        c.p(false);
                        // The second argument is true only in this branch, so blocked rules are
                        // the only rows drawn with that flag set.
                        RoutingScreens.RoutingRuleItem(proto, true, notFirst, function0, c, 48);
                        i = index;
                    }
                    c.p(false);
                    ArrayList targets = new ArrayList(CollectionsKt.collectionSizeOrDefault(rules, 10));
                    Iterator ruleIterator = rules.iterator();
                    while (ruleIterator.hasNext()) {
                        RoutingRulePayload proto = (RoutingRulePayload) ruleIterator.next();
                        targets.add(proto.value);
                    }
                    c.Y(-1633490746);
                    HomeActivity owner = activity;
                    boolean ownerChanged = c.i(owner);
                    Object remembered = c.L();
                    if (ownerChanged || remembered == F0.l_2.a) {
                        remembered = new ActivityActionHandler(state, owner, 3);
                        c.j0(remembered);
                    }
                    Function1 function10 = (Function1) remembered;
                    ownerChanged = HashUtils.changedInGroup(-1633490746, c, owner, false);
                    remembered = c.L();
                    if (ownerChanged || remembered == F0.l_2.a) {
                        remembered = new RouteChoiceHandler(state, owner, 2);
                        c.j0(remembered);
                    }
                    H5.e_2 function2 = (H5.e_2) remembered;
                    c.p(false);
                    // Uses a different placeholder hint from the example.com used by kinds 2 and
                    // 4.
                    RoutingScreens.AddRuleSection("Сайт или IP для блокировки", "mc.yandex.ru", targets, null, function10, function2, c, 54, 8);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                r0.c_2 $this$item = (r0.c_2) arg0;
                F0.q_2 c = (F0.q_2) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((changed & 17) == 16 && c.B()) {
                    c.R();
                }
                else {
                    // Pink accent; the nested body is kind 5, the one whose rows pass true.
                    AccentPalette accent = AccentPalette.Pink;
                    F0.c0_2 stateHolder = state;
                    // Like the other headers, the nested instance reuses this one's rules,
                    // activity and state, so block rows and the header stay on one list.
                    CommonUtils.BracketPanel(null, "Блокировать", "Реклама и счётчики — соединение рвётся сразу", accent, 0.0f, null, false, null, false, N0.f_2.e(1718083335, new RoutingRulesContent(rules, activity, stateHolder, 5), c), c, 805309872, 0, 497);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
