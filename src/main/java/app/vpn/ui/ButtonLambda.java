package app.vpn.ui;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements H5.Function2 {
    public final boolean enabled;
    public final ButtonTone icon;
    public final String label;
    public final Function0 onClick;
    public final int flags;
    public final int changedBits;

    /**
     * The parameter names do not match their use. buttonWidth becomes changedBits, which gets its
     * lowest bit set before F0.c_2.B. buttonHeight becomes flags, which is passed to ToneButton
     * unchanged.
     */
    public ButtonLambda(String buttonText, ButtonTone iconResId, boolean isEnabled, Function0 onClick, int buttonWidth, int buttonHeight) {
        this.label = buttonText;
        this.icon = iconResId;
        this.enabled = isEnabled;
        this.onClick = onClick;
        this.changedBits = buttonWidth;
        this.flags = buttonHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags = F0.c_2.B(this.changedBits | 1);
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        CommonUtils.ToneButton(this.label, this.icon, this.enabled, this.onClick, composer, updateChangedFlags, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
