// Stand-in for the merged runnable class K.d_2 (CameraX's CaptureNode release, R8 kind switch): each kind closes the
// image reader it holds, if any, once its surface has terminated.
package K;

public final class d_2 implements Runnable {
    public final F.w0_2 a;
    public final int b;

    public d_2(F.w0_2 reader, int kind) {
        this.a = reader;
        this.b = kind;
    }

    @Override
    public void run() {
        if (a != null) {
            a.b();
        }
    }
}
