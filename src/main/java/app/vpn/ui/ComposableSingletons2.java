/*
 * Holds 55 ComposableLambda singletons, each built once when the class loads from a shared content
 * object taken from OnboardingContent, StepDialogContent or ComposeContentLambda, a fixed int and
 * false. A second group of static fields gives 22 of those same instances row-oriented names, an
 * icon for each row and trailing content for some. Everything is static final, so all callers get
 * identical objects and can compare them by reference.
 */
package app.vpn.ui;

/**
 * Abstract with no instance members; everything is reached through its static fields.
 */
public abstract class ComposableSingletons2 {
    /**
     * Each composableNN is assigned exactly once in the static block. Java runs static
     * initializers in textual order, so anything that reads these fields during class
     * initialization must come after that block, or it sees null.
     */
    public static final lambdas.ComposableLambda composable01;
    public static final lambdas.ComposableLambda composable02;
    public static final lambdas.ComposableLambda composable03;
    public static final lambdas.ComposableLambda composable04;
    public static final lambdas.ComposableLambda composable05;
    public static final lambdas.ComposableLambda composable06;
    public static final lambdas.ComposableLambda composable07;
    public static final lambdas.ComposableLambda composable08;
    public static final lambdas.ComposableLambda composable09;
    public static final lambdas.ComposableLambda composable10;
    public static final lambdas.ComposableLambda composable11;
    public static final lambdas.ComposableLambda composable12;
    public static final lambdas.ComposableLambda composable13;
    public static final lambdas.ComposableLambda composable14;
    public static final lambdas.ComposableLambda composable15;
    public static final lambdas.ComposableLambda composable16;
    public static final lambdas.ComposableLambda composable17;
    public static final lambdas.ComposableLambda composable18;
    public static final lambdas.ComposableLambda composable19;
    public static final lambdas.ComposableLambda composable20;
    public static final lambdas.ComposableLambda composable21;
    public static final lambdas.ComposableLambda composable22;
    public static final lambdas.ComposableLambda composable23;
    public static final lambdas.ComposableLambda composable24;
    public static final lambdas.ComposableLambda composable25;
    public static final lambdas.ComposableLambda composable26;
    public static final lambdas.ComposableLambda composable27;
    public static final lambdas.ComposableLambda composable28;
    public static final lambdas.ComposableLambda composable29;
    public static final lambdas.ComposableLambda composable30;
    public static final lambdas.ComposableLambda composable31;
    public static final lambdas.ComposableLambda composable32;
    public static final lambdas.ComposableLambda composable33;
    public static final lambdas.ComposableLambda composable34;
    public static final lambdas.ComposableLambda composable35;
    public static final lambdas.ComposableLambda composable36;
    public static final lambdas.ComposableLambda composable37;
    public static final lambdas.ComposableLambda composable38;
    public static final lambdas.ComposableLambda composable39;
    public static final lambdas.ComposableLambda composable40;
    public static final lambdas.ComposableLambda composable41;
    public static final lambdas.ComposableLambda composable42;
    public static final lambdas.ComposableLambda composable43;
    public static final lambdas.ComposableLambda composable44;
    public static final lambdas.ComposableLambda composable45;
    public static final lambdas.ComposableLambda composable46;
    public static final lambdas.ComposableLambda composable47;
    public static final lambdas.ComposableLambda composable48;
    public static final lambdas.ComposableLambda composable49;
    public static final lambdas.ComposableLambda composable50;
    public static final lambdas.ComposableLambda composable51;
    public static final lambdas.ComposableLambda composable52;
    public static final lambdas.ComposableLambda composable53;
    public static final lambdas.ComposableLambda composable54;
    /**
     * Last of the numbered singletons. A new one needs both a field here and an assignment in the
     * static block, or the final field fails to compile.
     */
    public static final lambdas.ComposableLambda composable55;

    static {
        // Each entry reads a content object into a local and wraps it at once. Only the object and
        // the int passed with it decide what a field holds, not the local's name.
        StepDialogContent blockNetworkNote = StepDialogContent.BlockNetworkNote;
        composable01 = new lambdas.ComposableLambda(1010430483, blockNetworkNote, false);
        OnboardingContent vpnInstructions = OnboardingContent.ALWAYS_ON_VPN_STEPS;
        composable02 = new lambdas.ComposableLambda(369344340, vpnInstructions, false);
        OnboardingContent androidSettingsLabel = OnboardingContent.OPEN_ANDROID_SETTINGS_TEXT;
        composable03 = new lambdas.ComposableLambda(858689013, androidSettingsLabel, false);
        OnboardingContent closeLabel = OnboardingContent.CLOSE_TEXT;
        composable04 = new lambdas.ComposableLambda(485137896, closeLabel, false);
        StepDialogContent allowAutostart = StepDialogContent.AllowAutostart;
        composable05 = new lambdas.ComposableLambda(-2116340558, allowAutostart, false);
        OnboardingContent xiaomiWarningLabel = OnboardingContent.XIAOMI_AUTOSTART_HINT;
        composable06 = new lambdas.ComposableLambda(1537540595, xiaomiWarningLabel, false);
        OnboardingContent openSettingsLabel = OnboardingContent.OPEN_SETTINGS_TEXT;
        composable07 = new lambdas.ComposableLambda(2026885268, openSettingsLabel, false);
        OnboardingContent updateLabel = OnboardingContent.UPDATE_ANYWAY_TEXT;
        composable08 = new lambdas.ComposableLambda(1653334151, updateLabel, false);
        StepDialogContent allowAutostartAlt = StepDialogContent.AllowAutostartAlt;
        composable09 = new lambdas.ComposableLambda(-948144303, allowAutostartAlt, false);
        StepDialogContent xiaomiWarning = StepDialogContent.XiaomiWarning;
        composable10 = new lambdas.ComposableLambda(-1589230446, xiaomiWarning, false);
        StepDialogContent openSettings = StepDialogContent.OpenSettings;
        composable11 = new lambdas.ComposableLambda(-1099885773, openSettings, false);
        StepDialogContent laterAction = StepDialogContent.LaterAction;
        composable12 = new lambdas.ComposableLambda(-1473436890, laterAction, false);
        OnboardingContent backgroundPermissionLabel = OnboardingContent.BACKGROUND_WORK_TEXT;
        composable13 = new lambdas.ComposableLambda(220051952, backgroundPermissionLabel, false);
        StepDialogContent batteryInstructions = StepDialogContent.BatteryInstructions;
        composable14 = new lambdas.ComposableLambda(-421034191, batteryInstructions, false);
        OnboardingContent batterySettingsLabel = OnboardingContent.OPEN_VENDOR_SETTINGS_TEXT;
        composable15 = new lambdas.ComposableLambda(68310482, batterySettingsLabel, false);
        StepDialogContent closeAction = StepDialogContent.CloseAction;
        composable16 = new lambdas.ComposableLambda(-305240635, closeAction, false);
        StepDialogContent sendReport = StepDialogContent.SendReport;
        composable17 = new lambdas.ComposableLambda(-1738522834, sendReport, false);
        OnboardingContent cancelLabel = OnboardingContent.CANCEL_TEXT;
        composable18 = new lambdas.ComposableLambda(2031151875, cancelLabel, false);
        StepDialogContent exitAccountPrompt = StepDialogContent.ExitAccountPrompt;
        composable19 = new lambdas.ComposableLambda(-570326579, exitAccountPrompt, false);
        StepDialogContent stayAction = StepDialogContent.StayAction;
        composable20 = new lambdas.ComposableLambda(-722068049, stayAction, false);
        StepDialogContent powerHint = StepDialogContent.PowerHint;
        composable21 = new lambdas.ComposableLambda(-1841569025, powerHint, false);
        StepDialogContent shieldBanHint = StepDialogContent.ShieldBanHint;
        composable22 = new lambdas.ComposableLambda(-277039178, shieldBanHint, false);
        OnboardingContent refreshCwIcon = OnboardingContent.REFRESH_ICON;
        composable23 = new lambdas.ComposableLambda(1886263031, refreshCwIcon, false);
        StepDialogContent bellHint = StepDialogContent.BellHint;
        composable24 = new lambdas.ComposableLambda(-245402056, bellHint, false);
        OnboardingContent signalIcon = OnboardingContent.SIGNAL_ICON;
        composable25 = new lambdas.ComposableLambda(1917900153, signalIcon, false);
        OnboardingContent zapIcon = OnboardingContent.ZAP_ICON;
        composable26 = new lambdas.ComposableLambda(629862874, zapIcon, false);
        // The entries built from ComposeContentLambda (composable27, 29, 32, 34, 36, 39, 41 and
        // 45) each wrap a different instance, INSTANCE$13 through INSTANCE$20, so none of these
        // singletons shares content with another.
        ComposeContentLambda bracketRowChevronNinth = ComposeContentLambda.INSTANCE$14;
        composable27 = new lambdas.ComposableLambda(-1148482681, bracketRowChevronNinth, false);
        StepDialogContent shieldHint = StepDialogContent.ShieldHint;
        composable28 = new lambdas.ComposableLambda(-213764934, shieldHint, false);
        ComposeContentLambda bracketRowChevronEleventh = ComposeContentLambda.INSTANCE$18;
        composable29 = new lambdas.ComposableLambda(-453391513, bracketRowChevronEleventh, false);
        OnboardingContent batteryFullIcon = OnboardingContent.BATTERY_ICON;
        composable30 = new lambdas.ComposableLambda(250070902, batteryFullIcon, false);
        OnboardingContent smartphoneIcon = OnboardingContent.SMARTPHONE_ICON;
        composable31 = new lambdas.ComposableLambda(179211153, smartphoneIcon, false);
        ComposeContentLambda bracketRowRefreshIcon = ComposeContentLambda.INSTANCE$15;
        composable32 = new lambdas.ComposableLambda(586116606, bracketRowRefreshIcon, false);
        OnboardingContent smartphoneIconAlt = OnboardingContent.SMARTPHONE_ICON_ALT;
        composable33 = new lambdas.ComposableLambda(477425402, smartphoneIconAlt, false);
        ComposeContentLambda bracketRowChevronThirteenth = ComposeContentLambda.INSTANCE$20;
        composable34 = new lambdas.ComposableLambda(671541799, bracketRowChevronThirteenth, false);
        OnboardingContent activityIcon = OnboardingContent.ACTIVITY_ICON;
        composable35 = new lambdas.ComposableLambda(524700269, activityIcon, false);
        ComposeContentLambda bracketRowChevronTenth = ComposeContentLambda.INSTANCE$17;
        composable36 = new lambdas.ComposableLambda(-2123175462, bracketRowChevronTenth, false);
        StepDialogContent layersHint = StepDialogContent.LayersHint;
        composable37 = new lambdas.ComposableLambda(-1573116361, layersHint, false);
        StepDialogContent gridHintThird = StepDialogContent.GridHintThird;
        composable38 = new lambdas.ComposableLambda(-1298486994, gridHintThird, false);
        ComposeContentLambda bracketRowChevronTwelfth = ComposeContentLambda.INSTANCE$19;
        composable39 = new lambdas.ComposableLambda(348604571, bracketRowChevronTwelfth, false);
        OnboardingContent lifebuoyIcon = OnboardingContent.LIFE_BUOY_ICON;
        composable40 = new lambdas.ComposableLambda(898663672, lifebuoyIcon, false);
        ComposeContentLambda bracketRowExternalLinkIcon = ComposeContentLambda.INSTANCE$16;
        composable41 = new lambdas.ComposableLambda(659037093, bracketRowExternalLinkIcon, false);
        StepDialogContent activityHint = StepDialogContent.ActivityHint;
        composable42 = new lambdas.ComposableLambda(1173293039, activityHint, false);
        OnboardingContent logoutIcon = OnboardingContent.LOG_OUT_ICON;
        composable43 = new lambdas.ComposableLambda(1342544624, logoutIcon, false);
        OnboardingContent trashIcon = OnboardingContent.TRASH_ICON;
        composable44 = new lambdas.ComposableLambda(1511796209, trashIcon, false);
        ComposeContentLambda bracketRowChevronEighth = ComposeContentLambda.INSTANCE$13;
        composable45 = new lambdas.ComposableLambda(-1136079522, bracketRowChevronEighth, false);
        // composable46 holds OnboardingContent.APP_ICON_TEXT, whatever the local variable is
        // called.
        OnboardingContent embeddedEmpty = OnboardingContent.APP_ICON_TEXT;
        // The ints differ from entry to entry and stay paired with their content object; when
        // reordering lines, move each int with its object rather than keeping the positions.
        composable46 = new lambdas.ComposableLambda(174010209, embeddedEmpty, false);
        OnboardingContent applyLabel = OnboardingContent.APPLY_TEXT;
        composable47 = new lambdas.ComposableLambda(1289728575, applyLabel, false);
        StepDialogContent cancelAlt = StepDialogContent.CancelAlt;
        composable48 = new lambdas.ComposableLambda(-336315284, cancelAlt, false);
        StepDialogContent timerHint = StepDialogContent.TimerHint;
        composable49 = new lambdas.ComposableLambda(-1207208738, timerHint, false);
        OnboardingContent coreLabel = OnboardingContent.VPN_CORE_TEXT;
        composable50 = new lambdas.ComposableLambda(1334544632, coreLabel, false);
        StepDialogContent autoModeNote = StepDialogContent.AutoModeNote;
        composable51 = new lambdas.ComposableLambda(-396989887, autoModeNote, false);
        OnboardingContent rustLabel = OnboardingContent.OWN_ONLY_RUST_TEXT;
        composable52 = new lambdas.ComposableLambda(1411836536, rustLabel, false);
        StepDialogContent goOnlyNote = StepDialogContent.GoOnlyNote;
        composable53 = new lambdas.ComposableLambda(-284186823, goOnlyNote, false);
        StepDialogContent emptyStep = StepDialogContent.EmptyStep;
        composable54 = new lambdas.ComposableLambda(-807315846, emptyStep, false);
        StepDialogContent cancelAction = StepDialogContent.CancelAction;
        // From here on every composableNN is non-null, which the alias fields below rely on since
        // they are initialized after this block.
        composable55 = new lambdas.ComposableLambda(-1079538611, cancelAction, false);
    }

    // The names VpnSettingsContent reads its rows' icons and trailing content under; the singletons follow the
    // rows in the order the settings screen draws them (composable37 is the lite UI row's icon, as ComposeLambda
    // reads it).
    public static final lambdas.ComposableLambda autoConnectIcon = composable21;
    /**
     * Each alias is the same object as its composableNN, not a copy, so autoConnectIcon ==
     * composable21 holds. Renumbering a singleton means updating its alias here as well.
     */
    public static final lambdas.ComposableLambda adFilterIcon = composable22;
    public static final lambdas.ComposableLambda restoreAfterKillIcon = composable23;
    public static final lambdas.ComposableLambda keepAwakeIcon = composable24;
    public static final lambdas.ComposableLambda mobileServerIcon = composable25;
    public static final lambdas.ComposableLambda autoModeIcon = composable26;
    /**
     * Every ...Trailing alias points at one of the ComposeContentLambda-backed singletons, while
     * the ...Icon aliases point at OnboardingContent or StepDialogContent ones.
     */
    public static final lambdas.ComposableLambda autoModeTrailing = composable27;
    public static final lambdas.ComposableLambda killSwitchIcon = composable28;
    public static final lambdas.ComposableLambda killSwitchTrailing = composable29;
    public static final lambdas.ComposableLambda batteryIcon = composable30;
    public static final lambdas.ComposableLambda backgroundWorkIcon = composable31;
    public static final lambdas.ComposableLambda backgroundWorkTrailing = composable32;
    public static final lambdas.ComposableLambda stallsIcon = composable33;
    public static final lambdas.ComposableLambda stallsTrailing = composable34;
    public static final lambdas.ComposableLambda checkConnectionIcon = composable35;
    public static final lambdas.ComposableLambda checkConnectionTrailing = composable36;
    /**
     * The aliases jump from composable36 to composable40, so composable38 and composable39 get no
     * row name in this class.
     */
    public static final lambdas.ComposableLambda reportIcon = composable40;
    public static final lambdas.ComposableLambda reportTrailing = composable41;
    public static final lambdas.ComposableLambda crashReportsIcon = composable42;
    public static final lambdas.ComposableLambda logoutIcon = composable43;
    public static final lambdas.ComposableLambda deleteAccountIcon = composable44;
    /**
     * Final alias. Its position after the static block is what guarantees composable45 is already
     * set when this line runs.
     */
    public static final lambdas.ComposableLambda deleteAccountTrailing = composable45;
}
