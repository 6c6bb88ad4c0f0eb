/*
 * Supplies thirty shared two-argument callbacks that each emit one fixed piece of dialog content
 * into a Compose composition: a Russian label, a styled warning line, an icon tile or, for one
 * instance, a block of privacy text in its own layout node. Each public constant wraps an index,
 * and invoke switches on that index after casting its first argument to ComposerImpl and its
 * second to the change-flag int. Every branch first runs the same skip check, then emits its
 * content and returns Unit.INSTANCE. The instances hold no state beyond the index, so one constant
 * can be handed to any number of dialogs.
 */
package app.vpn.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import app.compose.ComposeHelpers;
import app.util.CommonUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Lambda
public final class DialogContent2 implements H5.Function2<Object, Object, Object> {
    /**
     * Each constant is built once and reused; its index alone picks the switch branch in invoke,
     * so renumbering these values changes what every caller shows.
     */
    public static final DialogContent2 LATER_TEXT = new DialogContent2(0);
    /**
     * Index 1 renders the same text as index 0; they are still separate instances, so an identity
     * comparison between them is false even though their output matches.
     */
    public static final DialogContent2 LATER_TEXT_2 = new DialogContent2(1);
    public static final DialogContent2 OUTDATED_VERSION_TEXT = new DialogContent2(2);
    public static final DialogContent2 UPDATE_TEXT = new DialogContent2(3);
    public static final DialogContent2 UPDATE_PROMPT_TEXT = new DialogContent2(4);
    public static final DialogContent2 CONTINUE_WITHOUT_AUTO_LOGIN_TEXT = new DialogContent2(5);
    public static final DialogContent2 REPEAT_TEXT = new DialogContent2(6);
    public static final DialogContent2 STAY_IN_ACCOUNT_TEXT = new DialogContent2(7);
    public static final DialogContent2 SWITCH_TEXT = new DialogContent2(8);
    /**
     * ZAP_ICON, TIMER_ICON, GLOBE_ICON and REFRESH_ICON are the only constants whose branches pass
     * an IconSet entry to CommonUtils.IconTile instead of a string.
     */
    public static final DialogContent2 ZAP_ICON = new DialogContent2(9);
    public static final DialogContent2 TIMER_ICON = new DialogContent2(10);
    public static final DialogContent2 DONE_TEXT = new DialogContent2(11);
    public static final DialogContent2 GLOBE_ICON = new DialogContent2(12);
    public static final DialogContent2 REFRESH_ICON = new DialogContent2(13);
    public static final DialogContent2 CONTACT_SUPPORT_TEXT = new DialogContent2(14);
    /**
     * SERVER_DEGRADED_WARNING and NO_APPS_SELECTED_WARNING are the two branches that pass
     * ThemeColors2.ivoryWhite, F.c_2.B(12.5) and E1.u_2.c0 along with their text.
     */
    public static final DialogContent2 SERVER_DEGRADED_WARNING = new DialogContent2(15);
    public static final DialogContent2 CANCEL_TEXT = new DialogContent2(16);
    public static final DialogContent2 NO_APPS_SELECTED_WARNING = new DialogContent2(17);
    public static final DialogContent2 USER_AGREEMENT_TEXT = new DialogContent2(18);
    public static final DialogContent2 DISAGREE_TEXT = new DialogContent2(19);
    public static final DialogContent2 CLOSE_APP_TEXT = new DialogContent2(20);
    public static final DialogContent2 PRIVACY_POLICY_TEXT = new DialogContent2(21);
    public static final DialogContent2 DATA_USAGE_TITLE = new DialogContent2(22);
    /**
     * Emits the same string as PRIVACY_POLICY_TEXT; AGREE_TEXT_2 likewise repeats AGREE_TEXT.
     */
    public static final DialogContent2 PRIVACY_POLICY_TEXT_2 = new DialogContent2(23);
    public static final DialogContent2 AGREE_TEXT = new DialogContent2(24);
    public static final DialogContent2 BACK_TEXT = new DialogContent2(25);
    public static final DialogContent2 AGREE_TEXT_2 = new DialogContent2(26);
    /**
     * Unlike every other constant, DATA_USAGE_CONTENT emits a whole node holding an intro sentence
     * and one entry per privacy item.
     */
    public static final DialogContent2 DATA_USAGE_CONTENT = new DialogContent2(27);
    public static final DialogContent2 OPEN_SETTINGS_TEXT = new DialogContent2(28);
    /**
     * Index 29 has no case of its own and reaches the default branch, as would any other index
     * outside 0 to 28.
     */
    public static final DialogContent2 TRY_AGAIN_TEXT = new DialogContent2(29);
    /**
     * Branch selector read on every invoke; it is final, so a given instance always renders the
     * same content.
     */
    public final int index;

    /**
     * Accepts any int without checking; for example new DialogContent2(42) is valid and renders
     * the default branch's text.
     */
    public DialogContent2(int n) {
        this.index = n;
    }

    /**
     * object must be a ComposerImpl and object2 a Number holding the change flags; other types
     * throw ClassCastException, and a null object2 throws NullPointerException when unboxed. Every
     * path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // The branch depends only on the instance's fixed index, never on the arguments, which
        // carry only composition context.
        switch (this.index) {
            // Reached by TRY_AGAIN_TEXT at index 29 and by any index that has no case below.
            default: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                // Compose skip check: when the low two bits of the flags equal 2 and the composer
                // may skip, the group's earlier output is kept and nothing is emitted. For example
                // n = 6 gives 6 & 3 = 2, so a skipping composer skips; n = 1 gives 1, so the text
                // is emitted again.
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Passes the string and the composer to C0.t0_2.b with every other argument at a
                // zero, null or false placeholder; the trailing int flags are identical across all
                // plain text branches.
                C0.t0_2.b("Попробовать ещё раз", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 0: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                // Same skip check as the default branch; each case repeats it because each branch
                // returns on its own.
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // LATER_TEXT content; LATER_TEXT_2 in the next case emits exactly the same string.
                C0.t0_2.b("Позже", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Позже", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // OUTDATED_VERSION_TEXT content, followed by UPDATE_TEXT and UPDATE_PROMPT_TEXT in
                // the next two cases.
                C0.t0_2.b("Эта версия устарела.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Обновить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Обновите программу", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Index 5; indices 6 to 8 follow the same plain text pattern with their own
                // strings.
                C0.t0_2.b("Продолжить без автоматического входа", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Повторить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Остаться в текущем аккаунте", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Переключиться", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Icon branches pass only the IconSet entry and the composer; the 0x6 and 0xE ints
                // are the same in all four icon cases.
                CommonUtils.IconTile(IconSet.Zap, null, 0L, 0L, composer, (int)0x6, (int)0xE);
                return Unit.INSTANCE;
            }
            case 10: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CommonUtils.IconTile(IconSet.Timer, null, 0L, 0L, composer, (int)0x6, (int)0xE);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // DONE_TEXT sits between the icon cases at index 11, so the icon indices are 9,
                // 10, 12 and 13 rather than one unbroken run.
                C0.t0_2.b("Готово", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CommonUtils.IconTile(IconSet.Globe, null, 0L, 0L, composer, (int)0x6, (int)0xE);
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CommonUtils.IconTile(IconSet.RefreshCw, null, 0L, 0L, composer, (int)0x6, (int)0xE);
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // CONTACT_SUPPORT_TEXT at index 14, the last plain label before the first styled
                // warning.
                C0.t0_2.b("Написать в поддержку", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // One of the two styled warning lines: besides the text it fills the third, fourth
                // and fifth arguments, and its flag values 199686 and 131026 differ from the plain
                // branches in step with those extra arguments, so edit them together.
                C0.t0_2.b("Сервер сейчас работает плохо, выберите «Умный автовыбор» или другую страну", null, ThemeColors2.ivoryWhite, F.c_2.B(12.5), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)199686, (int)0, (int)131026);
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Отмена", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same styled call as the server warning in case 15; only the text differs.
                C0.t0_2.b("Включён режим «Только выбранные», но приложения не отмечены — трафик идёт мимо VPN", null, ThemeColors2.ivoryWhite, F.c_2.B(12.5), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)199686, (int)0, (int)131026);
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Cases 18 to 26 are the agreement and privacy dialog labels; 21 and 23 share one
                // string, as do 24 and 26.
                C0.t0_2.b("Пользовательское соглашение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 19: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Не согласен", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Закрыть приложение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 21: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Политика конфиденциальности", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 22: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Какие данные использует Northwind Shield", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 23: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Политика конфиденциальности", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 24: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Согласен", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 25: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Вернуться", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 26: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                C0.t0_2.b("Согласен", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
            case 27: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This is the only branch that emits its own layout node. The node holds the intro
                // string followed by one SectionHeader per entry of LinkList.privacyItems.
                Modifier.Companion modifier2 = Modifier.Companion;
                // Builds the measure policy for the node from two shared values and the composer;
                // it is written into the node below and governs how the intro and the items are
                // laid out.
                p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                // Captures the compound key hash and the current composition locals before the
                // node starts, so both describe this position in the tree.
                int n2 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                // Derives modifier5 from the plain Modifier.Companion through R0.a_2.c with the
                // composer; this is the modifier later written to the node.
                Modifier modifier5 = R0.a_2.c(composer, modifier2);
                p1.i nodeFactory = p1.j_2.b;
                // Emits the layout node that holds the intro text and the list of data items
                composer.startReusableNode();
                // On first composition a new node is created with nodeFactory; on recomposition
                // the existing node is reused, so exactly one of createNode and useNode runs per
                // pass.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Writes measurePolicy, then the local map, into the node through F0.c_2.z with
                // keys from p1.j_2; these writes come after the node is created or reused and
                // before any child is emitted.
                F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                F0.c_2.z(composer, p1.j_2.e, compositionLocalMap);
                p1.h_2 function2 = p1.j_2.g;
                // The key hash is written only when inserting or when the remembered value differs
                // from n2; a recomposition at the same position with the same hash does nothing
                // here.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n2)) {
                    ComposeHelpers.updateCompositeKeyHash(n2, composer, n2, function2);
                }
                // modifier5 is the last of the four node properties written before the children.
                F0.c_2.z(composer, p1.j_2.d, modifier5);
                // The intro sentence is the node's first child, so it always precedes the item
                // list.
                C0.t0_2.b("Прежде чем начать, прочитайте, что приложение передаёт на серверы Northwind Shield (по защищённому соединению) и зачем.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                // Wraps the variable-length item loop in a replace group with a fixed key; it must
                // be closed by endReplaceGroup before the node is ended.
                composer.startReplaceGroup(551373520);
                // LinkList.privacyItems is cast to List; an empty list leaves only the intro text,
                // and a value that is not a List throws ClassCastException.
                Iterator<?> iterator2 = ((List<?>) LinkList.privacyItems).iterator();
                while (iterator2.hasNext()) {
                    // Each element must be a t5.j_2; toKotlin turns it into a Pair whose first and
                    // second components become the two string arguments of SectionHeader. With
                    // three items, three SectionHeader calls follow the intro in list order.
                    Pair pair = ((t5.j_2)iterator2.next()).toKotlin();
                    LinkList.SectionHeader((String)pair.component1(), (String)pair.component2(), (F0.q_2) composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the node opened by startReusableNode; without it the composer's node
                // nesting would be left unbalanced.
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 28: {
                ComposerImpl composer = (ComposerImpl)object;
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // OPEN_SETTINGS_TEXT at index 28, the last case; index 29 falls through to the
                // default branch.
                C0.t0_2.b("Открыть настройки", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (int)0x6, (int)0, (int)131070);
                return Unit.INSTANCE;
            }
        }
    }
}
