// Stand-in (inert): actions.ActionSpec is a Compose UI/foundation/material3 name the code uses (ServerListKt.defaultSpec
// is read and left unused); this stand-in only stands for the value, nothing is measured or drawn.
package actions;

public class ActionSpec {
    public ActionSpec() {
    }
}
