// Stand-in for the Compose text layout a selection is made in, under the name app.layout.SelectionRequest.
package app.layout;

public final class SelectionRequest {
}
