// Stand-in for the Compose text selection's adjustment callback under the name app.widget.SelectionListener.
package app.widget;

public interface SelectionListener {
}
