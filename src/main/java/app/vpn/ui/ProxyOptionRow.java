/*
 * Restart body that re-runs LoginScreenKt.LinkButton with the name, selection, enabled flag,
 * modifier and callback captured when the row was first composed.
 */
package app.vpn.ui;

public final class ProxyOptionRow implements H5.Function2 {
    public final String name;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final composeui.ClickHandler modifier;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final int changedBits;
    public final int defaultBits;

    public ProxyOptionRow(String str, boolean z, boolean z2, composeui.ClickHandler clickHandler, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.name = str;
        this.isSelected = z;
        this.isEnabled = z2;
        this.modifier = clickHandler;
        this.onSelect = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composerValue = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into changedBits before updateChangedFlags sets the lowest change bit, which in
        // Compose forces the call to run instead of skipping. defaultBits passes through
        // unchanged, and the incoming int is read and ignored.
        int iUpdateChangedFlags = runtime.ComposerKt.updateChangedFlags(this.changedBits | 1);
        String str = this.name;
        boolean z = this.isSelected;
        boolean z2 = this.isEnabled;
        composeui.ClickHandler clickHandler = this.modifier;
        kotlin.jvm.functions.Function0 function0 = this.onSelect;
        LoginScreenKt.LinkButton(str, z, z2, clickHandler, function0, composerValue, iUpdateChangedFlags, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
