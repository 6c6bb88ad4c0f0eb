// Stand-in for Compose's PasswordVisualTransformation under its real name: a field with it shows each character
// of its value as the bullet mask (the stand-in text field shows filter(value)).
package androidx.compose.ui.text.input;

public final class PasswordVisualTransformation {
    public String filter(String text) {
        return "\u2022".repeat(text.length());
    }
}
