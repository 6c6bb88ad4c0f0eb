/*
 * Zero-argument callback with two behaviours picked by kind. Kind 0 reads text from source and
 * checks it before storing it in linkState; it either sets errorState to a message or clears it to
 * null. Any other kind uses the same fields with different types: errorState is read through
 * HomeUiHelpers.unwrapBoolean, linkState holds a Boolean, and source is the action to run.
 */
package app.vpn.ui;

import app.ui.home.HomeUiHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasteLinkAction implements H5.Function0 {
    public final int kind;
    public final F0.c0_2 errorState;
    public final F0.c0_2 linkState;
    public final Function0 source;

    public PasteLinkAction(Function0 function0, F0.c0_2 mutableState, F0.c0_2 mutableState2, int i) {
        this.kind = i;
        this.source = function0;
        this.errorState = mutableState;
        this.linkState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function0 function0 = this.source;
                Object clip;
                try {
                    clip = (String) function0.invoke();
                } catch (Throwable e) {
                    clip = ResultKt.createFailure(e);
                }
                // A failed clipboard read counts as empty text
                String text = (String) (clip instanceof Result.Failure ? "" : clip);
                // Blank text, as reported by Q5.o_2.N0, sets the empty-clipboard message and
                // leaves linkState unchanged.
                boolean blank = Q5.o_2.N0(text);
                F0.c0_2 mutableState = this.errorState;
                if (blank) {
                    mutableState.setValue("В буфере пусто. Скопируйте ссылку и нажмите ещё раз.");
                } else if (text.length() > 2048) {
                    mutableState.setValue("Это не похоже на ссылку подписки. Проверьте, что скопировали её целиком.");
                } else {
                    this.linkState.setValue(text);
                    // An accepted text clears any earlier message.
                    mutableState.setValue(null);
                }
                return unit;
            }
            default:
                // Nothing happens while unwrapBoolean(errorState) is true. Otherwise a true
                // linkState is reset to false without calling source, and only a false linkState
                // lets source run.
                if (!HomeUiHelpers.unwrapBoolean(this.errorState)) {
                    F0.c0_2 mutableState2 = this.linkState;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.FALSE);
                    } else {
                        this.source.invoke();
                    }
                }
                return unit;
        }
    }
}
