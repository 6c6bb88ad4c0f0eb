/*
 * Supplies composable content for dialog slots. Each shared instance holds a fixed stepId, and
 * invoke dispatches on it to emit one of four things: an icon tile, a single text label, nothing,
 * or a block of numbered instructions. The caller passes a Composer and an integer of change
 * flags. Every branch first decides whether it may skip, and otherwise emits through TextKt.Text
 * or CommonUtils.IconTile. The instruction branch builds its own layout node, picks a step list
 * and a closing note from the detected device vendor, and renders them in that order. Instances
 * hold no mutable state, so one constant can be reused wherever its content is needed.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.a_2;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionsEmpty;
import collections.ListUtilsKt;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.BoxDefaults;
import layout.BoxMeasurePolicies;
import layout.BoxMeasurePolicy;
import app.render.TextKt;
import modifier.Alignment;
import modifier.BoxKt;
import modifier.ClickHandler;
import modifier.ModifierCompanion;
import node.ComposeUiNodeSetters;
import node.ModifierNodeFactory;
import node.NodeBlock;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import units.ComposeHelper;
import util.HashUtils;

/** Composable-содержимое (иконки и тексты) диалогов; вариант выбирается по stepId. */
public final class StepDialogContent implements H5.Function2 {

    /**
     * Each public constant wraps a distinct stepId from 0 to 29. Several ids render identical
     * content: 2, 6 and 21 all show the same cancel label, 4, 5 and 9 the same grid icon, and 15
     * and 27 the same autostart label.
     */
    public static final StepDialogContent SearchPrompt = new StepDialogContent(0);

    public static final StepDialogContent ServerChoice = new StepDialogContent(1);

    public static final StepDialogContent CancelSearch = new StepDialogContent(2);

    public static final StepDialogContent SlidersHint = new StepDialogContent(3);

    public static final StepDialogContent GridHint = new StepDialogContent(4);

    public static final StepDialogContent GridHintAlt = new StepDialogContent(5);

    public static final StepDialogContent CancelAction = new StepDialogContent(6);

    public static final StepDialogContent OpenSettings = new StepDialogContent(7);

    public static final StepDialogContent TimerHint = new StepDialogContent(8);

    public static final StepDialogContent GridHintThird = new StepDialogContent(9);

    public static final StepDialogContent LaterAction = new StepDialogContent(10);

    public static final StepDialogContent LayersHint = new StepDialogContent(11);

    public static final StepDialogContent XiaomiWarning = new StepDialogContent(12);

    public static final StepDialogContent SendReport = new StepDialogContent(13);

    public static final StepDialogContent PowerHint = new StepDialogContent(14);

    public static final StepDialogContent AllowAutostart = new StepDialogContent(15);

    public static final StepDialogContent ShieldHint = new StepDialogContent(16);

    public static final StepDialogContent BellHint = new StepDialogContent(17);

    public static final StepDialogContent ShieldBanHint = new StepDialogContent(18);

    public static final StepDialogContent GoOnlyNote = new StepDialogContent(19);

    public static final StepDialogContent CloseAction = new StepDialogContent(20);

    public static final StepDialogContent CancelAlt = new StepDialogContent(21);

    public static final StepDialogContent AutoModeNote = new StepDialogContent(22);

    public static final StepDialogContent BatteryInstructions = new StepDialogContent(23);

    public static final StepDialogContent ExitAccountPrompt = new StepDialogContent(24);

    public static final StepDialogContent StayAction = new StepDialogContent(25);

    /**
     * Id 26 emits nothing in either branch of its case, so a slot given this instance stays blank.
     */
    public static final StepDialogContent EmptyStep = new StepDialogContent(26);

    public static final StepDialogContent AllowAutostartAlt = new StepDialogContent(27);

    public static final StepDialogContent BlockNetworkNote = new StepDialogContent(28);

    /**
     * Id 29 has no case of its own and reaches the default branch of the switch in invoke.
     */
    public static final StepDialogContent ActivityHint = new StepDialogContent(29);

    /**
     * Set once in the constructor and read on every invoke. Any int is accepted, and ids below 0
     * or above 28 all render the default icon.
     */
    public final int stepId;

    public StepDialogContent(int stepId) {
        this.stepId = stepId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        switch (stepId) {
            case 0: {
                // This skip rule is shared by every case. When the low two bits of $changed equal
                // 2 and the composer reports it is skipping, skipToGroupEnd keeps the earlier
                // output instead of emitting it again. For example, $changed = 6 gives 6 & 3 = 2,
                // so skipping is possible; $changed = 1 gives 1, so the content is always emitted.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Search, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same skip rule with the condition inverted: emitting sits in the first branch
                // and skipToGroupEnd in the else branch, with identical behaviour.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    TextKt.Text("Через какой сервер", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Unlike the other icon tiles, this call passes ThemeColors.iconTint as the
                    // third argument where the others pass 0L, and its last argument differs to
                    // match.
                    CommonUtils.IconTile(IconSet.Sliders, null, ThemeColors.iconTint, 0L, $composer, 6, 10);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.LayoutGrid, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same grid icon as id 4, repeated once more for id 9 below.
                    CommonUtils.IconTile(IconSet.LayoutGrid, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Открыть настройки", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Timer, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.LayoutGrid, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Позже", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Layers, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Long warning text passed with a text unit of 13 from intToTextUnit in the
                    // fourth argument, where the short labels pass 0L; the trailing flag arguments
                    // differ from the labels accordingly.
                    TextKt.Text(
                            "На Xiaomi, Redmi и POCO без «Автозапуска» VPN не включится сам после перезагрузки телефона — только когда вы откроете приложение. Нажмите «Открыть настройки», найдите в списке Example App и включите переключатель.",
                            null, 0L, ComposeHelper.intToTextUnit(13), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0xc00, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Отправить отчёт о работе?", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Power, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Разрешите автозапуск", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Shield, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Bell, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.ShieldBan, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Только Go", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Закрыть", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Third copy of the cancel label, identical to the ones for ids 2 and 6.
                    TextKt.Text("Отмена", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Авто (своё, при сбоях Go)", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Here the skip path returns at once, because the code after this check builds a
                // node and opens groups, and none of that may run when the group is skipped.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Узел-контейнер: пронумерованные шаги для прошивки телефона и сноска под ними.
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                // The layout inputs are gathered before the node starts: a measure policy from top
                // and start alignment, the current compound key hash, the composition-local map
                // and the materialized modifier. All of them are applied to the node below.
                BoxMeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(BoxDefaults.top, Alignment.start, $composer, 0);
                int compoundKeyHash = $composer.compoundKeyHash;
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                ClickHandler clickHandler = BoxKt.materializeModifier($composer, modifier);
                ModifierNodeFactory nodeFactory = ComposeUiNodeSetters.nodeConstructor;
                // On first insertion a new node is created from nodeFactory. On recomposition the
                // existing node is reused, and the setters that follow update it in place.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerKt.set($composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                ComposerKt.set($composer, ComposeUiNodeSetters.setCompositionLocalMap, localMap);
                NodeBlock nodeBlock = ComposeUiNodeSetters.setCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so a recomposition with an unchanged hash skips this
                // write.
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                    HashUtils.updateCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, nodeBlock);
                }
                // The modifier is applied last, after the measure policy, the locals and the key
                // hash have been set on the node.
                ComposerKt.set($composer, ComposeUiNodeSetters.setModifier, clickHandler);
                // Opens a replace group around the numbered lines. It is closed by end(false)
                // right after the loop, so the vendor note is emitted outside this group but still
                // inside the node.
                $composer.startReplaceGroup(506408494);

                Iterable lines;
                // This ordinal switch must stay in step with the one for vendorNote below, since
                // both call detectVendor. Ordinals 0 to 5 are the only accepted values. Any
                // other ordinal throws IllegalStateException during composition, so a new vendor
                // value must get a case here.
                switch (CommonUtils.detectVendor().ordinal()) {
                    case 0:
                        lines = ListUtilsKt.listOf(new String[]{
                                "Нажмите «Открыть настройки батареи» (или Настройки → Батарея) и пролистайте вниз до «Диспетчер запуска» (или «Запуск приложений»).",
                                "Найдите Example App и выключите «Управлять автоматически» (или «Автоматическое управление»).",
                                "Включите все три пункта: автозапуск, косвенный (вторичный) запуск, работа в фоне.",
                                "То же самое сделайте для мессенджера (Telegram и т. п.) — иначе он заморозится сам, даже при живом VPN.",
                                "Настройки → Батарея → Другие настройки → отключите «Отключать при блокировке» для этих приложений, если такой пункт есть."
                        });
                        break;
                    case 1:
                        lines = ListUtilsKt.listOf(new String[]{
                                "Настройки → Приложения → Example App → включите «Автозапуск». Без него VPN не поднимется сам после обновления и перезагрузки.",
                                "Там же → Контроль активности (Батарея) → «Нет ограничений».",
                                "Там же → Другие разрешения → «Всплывающие окна при работе в фоне» → разрешить: иначе окно разрешения VPN может не появиться.",
                                "То же самое для мессенджера (Telegram и т. п.) — иначе он уснёт сам, даже при живом VPN."
                        });
                        break;
                    case 2:
                        lines = ListUtilsKt.listOf(new String[]{
                                "Настройки → Приложения → Example App → Батарея → «Без ограничений».",
                                "Настройки → Обслуживание устройства → Батарея → Ограничения фона: уберите Example App из «Спящих» и «Глубоко спящих» приложений.",
                                "То же самое для мессенджера (Telegram и т. п.)."
                        });
                        break;
                    case 3:
                        lines = ListUtilsKt.listOf(new String[]{
                                "Настройки → Приложения → Управление приложениями → Example App → Использование батареи.",
                                "Включите «Разрешить работу в фоне» и «Разрешить автозапуск» (на части версий — «Разрешить запуск других приложений»).",
                                "Там же отключите «Оптимизировать использование батареи», если такой пункт есть.",
                                "То же самое для мессенджера (Telegram и т. п.)."
                        });
                        break;
                    case 4:
                        lines = ListUtilsKt.listOf(new String[]{
                                "Настройки → Батарея → Потребление энергии в фоне (или «Управление фоновым энергопотреблением») → Example App → «Разрешить».",
                                "Настройки → Приложения → Автозапуск → включите Example App.",
                                "То же самое для мессенджера (Telegram и т. п.)."
                        });
                        break;
                    case 5:
                        // This ordinal yields an empty list, so no numbered lines appear and the
                        // block shows only the closing note.
                        lines = CollectionsEmpty.INSTANCE;
                        break;
                    default:
                        throw new IllegalStateException();
                }

                // Numbering starts at 1 because lineIndex is incremented before it is used; a
                // five-item list produces the prefixes "1. " through "5. ". index trails one step
                // behind and can only become negative after int overflow, which the guard reports.
                int index = 0;
                int lineIndex = index;
                for (Object object : lines) {
                    ++lineIndex;
                    if (index < 0) {
                        ListUtilsKt.throwIndexOverflow();
                        // If throwIndexOverflow returned normally, throw null would still end this
                        // branch by raising NullPointerException.
                        throw null;
                    }
                    // Each line gets its number and a dot as a prefix. It is then drawn at text
                    // unit 13 with a modifier derived from modifier by a_2.m, so every numbered
                    // line shares the same spacing.
                    String line = lineIndex + ". " + ((String) object);
                    TextKt.Text(line, a_2.m(modifier, 0.0F, 0.0F, 0.0F, 6, 7),
                            0L, ComposeHelper.intToTextUnit(13), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0xc30, 0, 131060);
                    index = lineIndex;
                }
                $composer.end(false);

                String vendorNote;
                // detectVendor is called a second time here. Ordinals 0, 1, 3 and 4 get a
                // firmware-specific note, while 2, 5 and any other value take the generic default
                // note instead of throwing.
                switch (CommonUtils.detectVendor().ordinal()) {
                    case 0:
                        vendorNote = "Названия пунктов отличаются между версиями EMUI/HarmonyOS — ориентируйтесь по смыслу.";
                        break;
                    case 1:
                        vendorNote = "Названия пунктов отличаются между версиями MIUI/HyperOS — ориентируйтесь по смыслу.";
                        break;
                    case 3:
                        vendorNote = "Названия пунктов отличаются между версиями ColorOS/realme UI/OxygenOS — ориентируйтесь по смыслу.";
                        break;
                    case 4:
                        vendorNote = "Названия пунктов отличаются между версиями Funtouch OS/OriginOS — ориентируйтесь по смыслу.";
                        break;
                    default:
                        vendorNote = "Названия пунктов отличаются между версиями прошивки — ориентируйтесь по смыслу.";
                        break;
                }

                // The note is drawn after the list in ThemeColors.mutedText with a text unit of
                // 11.5 from doubleToTextUnit, so it always follows the last numbered line, or
                // stands alone when the list is empty.
                TextKt.Text(vendorNote, null, ThemeColors.mutedText, ComposeHelper.doubleToTextUnit(11.5),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                        0xc00, 0, 131058);
                // Closes the node opened by startReusableNode. It must come after the note so that
                // the list and the note both belong to that node.
                $composer.end(true);
                return Unit.INSTANCE;
            }
            case 24: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Выйти из аккаунта?", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Остаться", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Only the skip call exists in this case, so when not skipping nothing is emitted
                // and the group stays empty.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same label as id 15; the two instances differ only in stepId.
                    TextKt.Text("Разрешите автозапуск", null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Блокировать сеть при обрыве", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            0x6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by id 29 and by every id without a case of its own, including negative ones.
            // It always shows the activity icon.
            default: {
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CommonUtils.IconTile(IconSet.Activity, null, 0L, 0L, $composer, 6, 14);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
