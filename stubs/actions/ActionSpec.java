// Stand-in (inert): actions.ActionSpec is the type of ServerListKt.defaultSpec, a value HomeDelayedRefresh reads before
// its server actions and does not use; a renamed name with no registry behind it, so it only stands for the value.
package actions;

public class ActionSpec {
    public ActionSpec() {
    }
}
