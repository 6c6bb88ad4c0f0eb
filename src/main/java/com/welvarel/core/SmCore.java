/*
 * Declares the Java side of a JNI library: one instance whose native methods pass byte-array
 * configs, strings and numbers to the loaded library and return longs, long arrays, strings or
 * booleans. nativeStart takes the config, a log level, flags and a callbacks object and returns a
 * long, and nineteen other methods take a long parameter named handle first. The library is loaded
 * in the static initializer, so it is in place before any native method can be called.
 */
package com.welvarel.core;

/**
 * JNI bindings to the welvarel_core_jni native library.
 */
public final class SmCore {
    /**
     * The private constructor makes this the only instance; it is created during class
     * initialization, just before the library loads.
     */
    public static final SmCore INSTANCE = new SmCore();

    private SmCore() {}

    static {
        // Runs once, on first use of the class; if loading fails, the error escapes initialization
        // and every later use of the class fails too.
        System.loadLibrary("welvarel_core_jni");
    }

    /**
     * Three distinct negative sentinels; comparisons must use these exact values.
     */
    public static final long ERROR = -1L;
    public static final long NO_DATA = -2L;
    public static final long UNSUPPORTED = -3L;
    public static final int NO_TUN = -1;

    /**
     * Format codes of int type, the same type as the format parameter of nativeTest.
     */
    public static final int CONFIG_JSON = 0;
    public static final int CONFIG_PROTOBUF = 1;

    /**
     * nativeStart accepts the callbacks only as Object, so the compiler does not check that the
     * object passed implements this interface.
     */
    public interface Callbacks {
        boolean protect(int fd);

        void log(String line);
    }

    public final native long nativeStart(byte[] configBytes, int logLevel, int flags, Object callbacks);

    public final native void nativeStop(long handle);

    public final native String nativeBalancerState(long handle, String rule);

    public final native boolean nativeBalancerOverride(long handle,
                                                       String ruleAndEv, String reason);

    public final native boolean nativeBalancerOverrideTtl(long handle,
                                                          String ruleAndEv, String reason, int ttlSecs);

    public final native String nativeBuild();

    public final native long[] nativeOutboundTraffic(long handle, String outbound);

    public final native long nativeConnectionCount(long handle, String outbound);

    public final native String nativeOutboundStats(long handle);

    public final native long[] nativeRuntimeStats(long handle);

    public final native long[] nativeStackStats(long handle);

    public final native long[] nativeTunStats(long handle);

    public final native long[] nativeTransportStats();

    public final native long nativeTrimMemory();

    public final native String nativeVersion();

    public final native boolean nativeSetBrowserSeed(long seed);

    public final native boolean nativeDebugSilence(String mode, boolean enabled);

    public final native void nativeSetConnectionLimits(int softLimit, int hardLimit);

    public final native void nativeSetGrpcWindowLimit(int streamWindow, int connectionWindow);

    public final native void nativeSetRuntime(int workers, int blockingThreads, int stackSizeKib);

    public final native void nativeSetStallWatch(boolean enabled);

    public final native String nativeTest(byte[] configBytes, int format);

    public final native long nativeMeasure(long handle, String config, String target, int timeoutMs);

    public final native String nativeSpeed(long handle, String config, String connectHint, int timeoutMs,
                                           long uploadBytes, long downloadBytes, int streams);

    public final native String nativeProbe(long handle, String config, String connectHint, int timeoutMs, long limit);

    public final native boolean nativeStallConfig(long handle, String config);

    public final native String nativeStallPoll(long handle);

    public final native void nativeStallReset(long handle);

    public final native void nativeStallResetTag(long handle, String tag);

    public final native long nativeStallCloseTag(long handle, String tag);

    public final native String nativeStalledFlows(long handle, long nowMs, long minBytes, boolean reset);
}
