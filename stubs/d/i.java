// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (not served here) under the R8 name d.i:
// U = launch(input). There is no activity-result registry to launch into; the stand-in keeps the last input.
package d;

public class i {
    public Object lastInput;

    public void U(Object input) {
        this.lastInput = input;
    }
}
