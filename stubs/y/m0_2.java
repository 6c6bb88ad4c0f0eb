// Stand-in (inert) for the CameraX camera2-pipe type under the name y.m0_2 that one of the lambdas R8 merged into
// app.tv.ScreenTransitionLambda receives (kind 4 only checks it is there); no member is used.
package y;

public class m0_2 {
}
