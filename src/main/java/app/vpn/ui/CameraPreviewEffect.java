/*
 * Builds the camera pipeline when a composable disposable effect starts, and returns the handle
 * that undoes it. A shared provider object is locked while a per-device config is attached to it.
 * Its provider future is built once and reused. A preview use case is pointed at the preview
 * view's surface provider. An analysis use case gets a PacketCallback that runs on a new
 * single-thread executor. Binding waits for a listener that runs on the main executor, and the
 * returned CameraUnbinder receives the same disposed flag, use cases, camera reference and
 * executor, so both sides share that state.
 */
package app.vpn.ui;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraPreviewEffect implements H5.c_2 {
    public final Context $context;
    public final c0.l_2 $previewView;
    public final boolean $isEnabled;
    public final F0.c0_2 $permissionState$delegate;
    public final F0.c0_2 $selector$delegate;
    public final androidx.lifecycle.v_2 $lifecycleOwner;
    public final F0.c0_2 $surfaceRequest$delegate;

    public CameraPreviewEffect(Context context, c0.l_2 previewView, boolean isEnabled, F0.c0_2 permissionState, F0.c0_2 selector, androidx.lifecycle.v_2 lifecycleOwner, F0.c0_2 surfaceRequest) {
        this.$context = context;
        this.$previewView = previewView;
        this.$isEnabled = isEnabled;
        this.$permissionState$delegate = permissionState;
        this.$selector$delegate = selector;
        this.$lifecycleOwner = lifecycleOwner;
        this.$surfaceRequest$delegate = surfaceRequest;
    }

    @Override
    public final Object m(Object obj) {
        Context context = this.$context;
        c0.l_2 previewView = this.$previewView;
        boolean isEnabled = this.$isEnabled;
        F0.c0_2 permissionState = this.$permissionState$delegate;
        F0.c0_2 selector = this.$selector$delegate;
        androidx.lifecycle.v_2 lifecycleOwner = this.$lifecycleOwner;
        F0.c0_2 surfaceRequest = this.$surfaceRequest$delegate;
        I5.l_2.e((F0.I_2) obj, "$this$DisposableEffect");
        // disposed goes to the analyzer, the bind listener and the unbinder, so all three hold the
        // same flag object; analyzerFlag goes only to the analyzer.
        AtomicBoolean disposed = new AtomicBoolean(false);
        AtomicBoolean analyzerFlag = new AtomicBoolean(false);
        // A new executor is created on every run of the effect and handed to CameraUnbinder, so
        // each effect has its own analysis thread.
        ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
        Executor mainExecutor = V1.b_2.c(context);
        I5.l_2.d(mainExecutor, "getMainExecutor(...)");
        b0.e_2 provider = b0.i.b.a;
        U3.a_2 providerFuture;
        synchronized (provider.b) {
            // Below API 34 the device id is always 0, so every context on an older system shares
            // one config entry.
            int deviceId = Build.VERSION.SDK_INT >= 34 ? O.e_2.f(context) : 0;
            LinkedHashMap configsByDevice = b0.f_2.a;
            b0.h_2 deviceConfig;
            // This is a get-or-create under the map's own lock: two callers asking for the same
            // device id receive the same b0.h_2 instance, never two.
            synchronized (configsByDevice) {
                Integer key = deviceId;
                Object existing = configsByDevice.get(key);
                if (existing == null) {
                    b0.h_2 created = new b0.h_2();
                    configsByDevice.put(key, created);
                    existing = created;
                }
                deviceConfig = (b0.h_2) existing;
            }
            // provider.f is reassigned on every call, even when the provider future already
            // exists, so it holds the config for the most recent context.
            provider.f = deviceConfig;
            providerFuture = (Q.d_2) provider.c;
            // provider.c is checked and set inside the provider.b lock, so the initialisation
            // chain is built at most once and later effects take the cached future directly.
            if (providerFuture == null) {
                // First use: initialise the camera and cache the provider future
                F.y_2 cameraX = new F.y_2(context, null);
                U3.a_2 initFuture = (U3.a_2) provider.d;
                Q.d_2 initChain = initFuture instanceof Q.d_2 ? (Q.d_2) initFuture : new Q.d_2(initFuture);
                B.n_2 initStep = new B.n_2(2, cameraX);
                Q.b_2 initialized = Q.f_2.f(initChain, new F.x_2(14, initStep), u5.z_2.R());
                b0.c_2 configureStep = new b0.c_2(provider, cameraX, context, 0);
                F.x_2 configureFunction = new F.x_2(15, configureStep);
                P.a_2 directExecutor = u5.z_2.R();
                Q.d_2 providerChain = Q.f_2.f(initialized, new h3.d_2(14, configureFunction), directExecutor);
                provider.c = providerChain;
                h3.d_2 providerCallback = new h3.d_2(23, provider);
                P.a_2 callbackExecutor = u5.z_2.R();
                providerChain.a(new Q.e_2(0, providerChain, providerCallback), callbackExecutor);
                providerFuture = Q.f_2.d(providerChain);
            }
        }
        B.e_2 providerMapper = new B.e_2(7);
        Z0.n_2 mapStep = new Z0.n_2(1, providerMapper);
        P.a_2 directExecutor = u5.z_2.R();
        // This mapping runs outside the lock and applies to both a cached and a newly built
        // provider future, using the direct executor.
        Q.b_2 readyFuture = Q.f_2.f(providerFuture, new h3.d_2(14, mapStep), directExecutor);
        I5.x_2 cameraRef = new I5.x_2();
        F.K_2 previewBuilder = new F.K_2(1);
        L.t0_2 previewConfig = new L.t0_2(L.s0_2.a(previewBuilder.b));
        L.f0_2.s(previewConfig);
        F.q0_2 preview = new F.q0_2(previewConfig);
        preview.r = F.q0_2.y;
        preview.G(previewView.getSurfaceProvider());
        F.K_2 analysisBuilder = new F.K_2(0);
        L.g_2 optionKey = L.c0_2.X;
        // The strategy option is put on the builder's options before the analysis config is built
        // from them.
        Integer strategy = 0;
        analysisBuilder.b.u(optionKey, strategy);
        L.c0_2 analysisConfig = new L.c0_2(L.s0_2.a(analysisBuilder.b));
        L.f0_2.s(analysisConfig);
        F.N_2 imageAnalysis = new F.N_2(analysisConfig);
        // stateRef is one mutable long that is handed to the analyzer and kept for the whole life
        // of this effect.
        kotlin.jvm.internal.Ref.LongRef stateRef = new kotlin.jvm.internal.Ref.LongRef();
        PacketCallback analyzer = new PacketCallback(analyzerFlag, disposed, isEnabled, mainExecutor, stateRef, permissionState, selector);
        // Under the analysis lock, an existing wrapper gets the executor and the analyzer. The d =
        // 1 and r() step runs only when no analyzer was installed earlier, because t is still null
        // at that point. Only afterwards are s and t stored, so the null check must stay before
        // the assignment.
        synchronized (imageAnalysis.q) {
            F.Q_2 wrapper = imageAnalysis.r;
            if (wrapper != null) {
                wrapper.i(analysisExecutor, new F.x_2(1, analyzer));
            }
            if (imageAnalysis.t == null) {
                imageAnalysis.d = 1;
                imageAnalysis.r();
            }
            imageAnalysis.s = analysisExecutor;
            imageAnalysis.t = analyzer;
        }
        // The listener receives the same disposed flag, cameraRef, preview and imageAnalysis that
        // the unbinder gets, plus the lifecycle owner and surface request state, and it runs on
        // the main executor.
        readyFuture.a(new F.P_2(disposed, cameraRef, readyFuture, lifecycleOwner, preview, imageAnalysis, surfaceRequest), mainExecutor);
        // The returned object is the effect's dispose handle; it shares disposed, cameraRef, both
        // use cases and the executor with the code above.
        return new CameraUnbinder(disposed, imageAnalysis, cameraRef, preview, analysisExecutor);
    }
}
