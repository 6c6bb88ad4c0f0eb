/*
 * Holds only process-wide statics: the server address, host and name in volatile fields, so a
 * write on one thread is seen by later reads on others, plus one shared mutex object and a scope
 * built once when the class initializes.
 */
package app.tunnel;

public abstract class TunnelConfig {
    public static volatile String serverAddress;
    public static volatile String serverHost;
    public static volatile String serverName;
    public static final d6.c_2 mutex = new d6.c_2();
    public static final Z5.c_2 scope;

    static {
        U5.D0_2 job = U5.D_2.e();
        b6.e_2 dispatcher = U5.O_2.a;
        scope = U5.D_2.c(y0.z_2.d(job, b6.d_2.Y));
    }

    public static String getServerAddress() {
        return serverAddress;
    }

    public static d6.c_2 getMutex() {
        return mutex;
    }

    public static void setServerAddress(String str) {
        serverAddress = str;
    }

    public static void setServerHost(String str) {
        serverHost = str;
    }
}
