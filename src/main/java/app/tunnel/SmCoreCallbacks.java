/*
 * Implements the callbacks the SmCore engine calls. log sends each core line to Android Log under
 * the tag SmCore, at a level chosen by its marker. protect passes a socket descriptor on to
 * SocketProtector.
 */
package app.tunnel;

import android.util.Log;

import com.welvarel.core.SmCore;

/** Logging and socket-protection callbacks invoked by SmCore. */
public final class SmCoreCallbacks implements SmCore.Callbacks {
    @Override
    public void log(String line) {
        I5.l_2.e(line, "line");
        if (Q5.o_2.E0(line, "[Error]", false)) {
            Log.e("SmCore", Q5.o_2.g1(line, 600));
        } else if (Q5.o_2.E0(line, "[Warning]", false) || Q5.v_2.A0(line, "[jni]", false)) {
            Log.w("SmCore", Q5.o_2.g1(line, 600));
        } else {
            Log.d("SmCore", Q5.o_2.g1(line, 600));
        }
    }

    @Override
    public boolean protect(int fd) {
        Object result;
        // A null vpnService makes getClass() throw a NullPointerException before protectFd runs.
        // That throw, or any other, goes to t5.a_2.b, and a t5.l_2 result yields false.
        try {
            SocketProtector.vpnService.getClass();
            result = SocketProtector.protectFd(fd);
        } catch (Throwable th) {
            result = t5.a_2.b(th);
        }

        if (result instanceof t5.l_2) {
            return false;
        }
        return ((Boolean) result).booleanValue();
    }
}
