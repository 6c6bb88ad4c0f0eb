// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt (R8 name w0.m_2): a = BasicTextField(value,
// onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
// visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox). The field is a node that keeps
// its value (as its visual transformation shows it), onValueChange (ComposeRoot.type calls it) and the done key's
// action (ComposeRoot.pressDone); the decoration box is composed around an empty inner field
// (an H5.e_2, the Function2 the app's decoration boxes cast it to).
package w0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import standin.compose.Emit;
import standin.compose.UiNode;

public final class m_2 {
    private m_2() {
    }

    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1) {
        UiNode node = Emit.open(composer, "TextField", modifier);
        node.fieldValue = visualTransformation instanceof androidx.compose.ui.text.input.PasswordVisualTransformation
                ? ((androidx.compose.ui.text.input.PasswordVisualTransformation) visualTransformation).filter(value) : value;
        node.onValueChange = onValueChange;
        node.onImeAction = keyboardActions instanceof X_2 ? (Function1) ((X_2) keyboardActions).onDone : null;
        H5.e_2 innerTextField = (c, ch) -> Unit.INSTANCE;
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, Integer.valueOf(changed1 >> 9 & 0x70));
        }
        Emit.close(composer);
    }
}
