/*
 * Holds every argument of one LoginScreenKt.ActionsSection call: five flags, two strings, four
 * H5.a_2 actions, one H5.c_2, an N0.e_2 content block and two int masks. Calling k replays that
 * call with a new composer. The changedArg of k is only cast to Integer and its value is ignored,
 * so the stored masks are what reach ActionsSection.
 */
package app.vpn.ui;

public final class StatusCardContent implements H5.e_2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final String firstText;

    public final String secondText;

    public final H5.a_2 firstAction;

    public final H5.a_2 secondAction;

    public final H5.a_2 thirdAction;

    public final H5.a_2 fourthAction;

    public final H5.c_2 valueAction;

    public final boolean fourthFlag;

    public final boolean fifthFlag;

    public final N0.e_2 content;

    public final int changed;

    public final int changed1;

    public StatusCardContent(boolean firstFlag, boolean secondFlag, boolean thirdFlag, String firstText, String secondText, H5.a_2 firstAction, H5.a_2 secondAction, H5.a_2 thirdAction, H5.a_2 fourthAction, H5.c_2 valueAction, boolean fourthFlag, boolean fifthFlag, N0.e_2 content, int changed, int changed1) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.valueAction = valueAction;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * A non-Integer changedArg throws ClassCastException and a null one throws
     * NullPointerException at getClass before ActionsSection is called.
     */
    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is forced on in the first mask before it goes to F0.c_2.B: changed = 0 becomes
        // B(1) and changed = 6 becomes B(7). The second mask is passed to B unchanged.
        int updatedChanged = F0.c_2.B(this.changed | 1);
        int updatedChanged1 = F0.c_2.B(this.changed1);
        boolean fifthFlag = this.fifthFlag;
        N0.e_2 content = this.content;
        LoginScreenKt.ActionsSection(this.firstFlag, this.secondFlag, this.thirdFlag, this.firstText, this.secondText, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.valueAction, this.fourthFlag, fifthFlag, content, composer, updatedChanged, updatedChanged1);
        // Returns the same t5.z_2.a object that ComposeLambda.j returns.
        return t5.z_2.a;
    }
}
