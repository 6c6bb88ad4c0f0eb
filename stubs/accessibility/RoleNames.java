// Stand-in for Compose UI's Role.toLegacyClassName (androidx.compose.ui.platform, not served by any registry here)
// under the name accessibility.RoleNames: className = the Android widget class a role stands for, or null.
package accessibility;

public final class RoleNames {
    private RoleNames() {
    }

    public static String className(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }
}
