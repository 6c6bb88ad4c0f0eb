// Stand-in for a camera2-pipe holder (CameraX) under the R8 name v.h0_2: j = the listener it holds, cleared on close.
package v;

public class h0_2 {
    public Object j;
}
