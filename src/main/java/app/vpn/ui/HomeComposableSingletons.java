/*
 * Holds fourteen shared N0.e_2 values, each built once when the class initializes from a distinct
 * int constant, a content object and false. The content comes from ComposeContentLambda INSTANCE
 * constants, StepDialogContent and VpnDialogs constants, or new IconTileContent objects over
 * IconSet entries, and every reader of a field gets the same instance. The class is abstract and
 * has only static members, so it is used through its fields, not through instances.
 */
package app.vpn.ui;

public abstract class HomeComposableSingletons {
    public static final N0.e_2 bracketRowChevronSixthContent;
    public static final N0.e_2 searchPromptContent;
    public static final N0.e_2 bracketRowChevronSeventhContent;
    public static final N0.e_2 gridHintContent;
    public static final N0.e_2 noResultsItemContent;
    public static final N0.e_2 notNowDefaultContent;
    public static final N0.e_2 routesHintItemContent;
    public static final N0.e_2 serverChoiceContent;
    public static final N0.e_2 cancelSearchContent;
    public static final N0.e_2 slidersHintContent;
    public static final N0.e_2 openServersLabel;

    static {
        // Java runs this static block and the field initializers below in source order, so the
        // eleven fields assigned here exist before lambdaTitleRow, lambdaServerSection and
        // lambdaPingSection are built.
        ComposeContentLambda bracketRowChevronSixth = ComposeContentLambda.INSTANCE$11;
        bracketRowChevronSixthContent = new N0.e_2(-82171856, bracketRowChevronSixth, false);
        StepDialogContent searchPrompt = StepDialogContent.SearchPrompt;
        searchPromptContent = new N0.e_2(-2070993119, searchPrompt, false);
        ComposeContentLambda bracketRowChevronSeventh = ComposeContentLambda.INSTANCE$12;
        bracketRowChevronSeventhContent = new N0.e_2(574073364, bracketRowChevronSeventh, false);
        StepDialogContent gridHint = StepDialogContent.GridHint;
        gridHintContent = new N0.e_2(823082688, gridHint, false);
        ComposeContentLambda noResultsItem = ComposeContentLambda.INSTANCE$9;
        noResultsItemContent = new N0.e_2(-794654115, noResultsItem, false);
        VpnDialogs notNowDefault = VpnDialogs.notNowDefault;
        notNowDefaultContent = new N0.e_2(-1690910565, notNowDefault, false);
        ComposeContentLambda routesHintItem = ComposeContentLambda.INSTANCE$10;
        routesHintItemContent = new N0.e_2(1568757828, routesHintItem, false);
        StepDialogContent serverChoice = StepDialogContent.ServerChoice;
        serverChoiceContent = new N0.e_2(-44980821, serverChoice, false);
        StepDialogContent cancelSearch = StepDialogContent.CancelSearch;
        cancelSearchContent = new N0.e_2(-624756585, cancelSearch, false);
        StepDialogContent slidersHint = StepDialogContent.SlidersHint;
        slidersHintContent = new N0.e_2(-651005792, slidersHint, false);
        ComposeContentLambda chooseServerLabel = ComposeContentLambda.INSTANCE$2;
        openServersLabel = new N0.e_2(1052519341, chooseServerLabel, false);
    }

    /** The app list's search row: its search tile, and its chevron. */
    public static final N0.e_2 lambdaTitleRow = new N0.e_2(-1826371958, new IconTileContent(IconSet.Search), false);
    /**
     * Wraps the shared ComposeContentLambda.INSTANCE$4 rather than a new object, unlike the two
     * IconTileContent holders around it.
     */
    public static final N0.e_2 lambdaServerSection = new N0.e_2(1207413125, ComposeContentLambda.INSTANCE$4, false);
    /** The app list's all-apps row: its tile. */
    public static final N0.e_2 lambdaPingSection = new N0.e_2(-304958207, new IconTileContent(IconSet.LayoutGrid), false);
}
