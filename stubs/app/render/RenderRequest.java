// Stand-in for a render request that a render target handles (CameraX preview surface request) under the name
// app.render.RenderRequest.
package app.render;

public final class RenderRequest {
}
