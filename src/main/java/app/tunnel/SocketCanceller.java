/*
 * Cancels work by closing its socket. Both mode branches run the same close. A Throwable from
 * close is passed to t5.a_2.b, and cancel then returns.
 */
package app.tunnel;

import java.net.Socket;

public final class SocketCanceller implements Cancellable {
    public final int mode;
    public final Socket socket;

    public SocketCanceller(U5.B_2 jobScheduler2, Socket socket, int mode) {
        this.mode = mode;
        this.socket = socket;
    }

    @Override
    public final void cancel() {
        switch (this.mode) {
            case 0:
                try {
                    this.socket.close();
                    return;
                } catch (Throwable e) {
                    t5.a_2.b(e);
                    return;
                }
            default:
                try {
                    this.socket.close();
                    return;
                } catch (Throwable e) {
                    t5.a_2.b(e);
                    return;
                }
        }
    }
}
