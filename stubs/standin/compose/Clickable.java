// Stand-in support: what a clickable / toggleable / selectable modifier or a Button does when it is pressed.
package standin.compose;

public interface Clickable {
    void performClick();
}
