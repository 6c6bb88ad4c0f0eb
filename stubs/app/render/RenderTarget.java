// Stand-in for the target that takes a render request (CameraX preview surface provider) under the name
// app.render.RenderTarget.
package app.render;

public interface RenderTarget {
    void handle(RenderRequest request);
}
