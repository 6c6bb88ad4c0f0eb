// Stand-in for androidx.compose.ui.semantics.Role (Compose UI, not served by any registry here) under the name
// semantics.Role: value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker).
package semantics;

public class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
