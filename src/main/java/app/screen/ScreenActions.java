/*
 * Holds eleven screen callbacks or providers in Object fields, which two constructors fill in
 * different ways. The first constructor checks each argument with I5.l_2.e and the parameter's
 * name before storing it. The second reuses the same fields: onCheckPayment keeps the
 * AppComponent, onPurchase keeps the AccountWorkCompanion, and the other nine get ScreenProvider
 * instances with ids 0 to 8.
 */
package app.screen;

import app.account.AccountWorkCompanion;

public final class ScreenActions {
    /**
     * The fields are typed Object so the same slots can hold H5 callbacks or providers, depending
     * on which constructor ran.
     */
    public final Object onPurchase;
    public final Object onCheckPayment;
    public final Object onRemove;
    public final Object onAddSlot;
    public final Object onAllDevices;
    public final Object onCabinet;
    public final Object onLogo;
    public final Object onUpdate;
    public final Object onSupport;
    public final Object onRecheck;
    public final Object onSignIn;

    public ScreenActions(H5.c_2 onPurchase, H5.a_2 onCheckPayment, H5.c_2 onRemove, H5.a_2 onAddSlot, H5.a_2 onAllDevices, H5.a_2 onCabinet, H5.a_2 onLogo, H5.a_2 onUpdate, H5.a_2 onSupport, H5.a_2 onRecheck, H5.a_2 onSignIn) {
        // If any check throws, the constructor stops before any field is assigned.
        I5.l_2.e(onPurchase, "onPurchase");
        I5.l_2.e(onCheckPayment, "onCheckPayment");
        I5.l_2.e(onRemove, "onRemove");
        I5.l_2.e(onAddSlot, "onAddSlot");
        I5.l_2.e(onAllDevices, "onAllDevices");
        I5.l_2.e(onCabinet, "onCabinet");
        I5.l_2.e(onLogo, "onLogo");
        I5.l_2.e(onUpdate, "onUpdate");
        I5.l_2.e(onSupport, "onSupport");
        I5.l_2.e(onRecheck, "onRecheck");
        I5.l_2.e(onSignIn, "onSignIn");
        this.onPurchase = onPurchase;
        this.onCheckPayment = onCheckPayment;
        this.onRemove = onRemove;
        this.onAddSlot = onAddSlot;
        this.onAllDevices = onAllDevices;
        this.onCabinet = onCabinet;
        this.onLogo = onLogo;
        this.onUpdate = onUpdate;
        this.onSupport = onSupport;
        this.onRecheck = onRecheck;
        this.onSignIn = onSignIn;
    }

    public ScreenActions(AppComponent appComponent, AccountWorkCompanion accountWorkCompanion) {
        this.onCheckPayment = appComponent;
        this.onPurchase = accountWorkCompanion;
        // Ids 1, 2, 3 and 0 are wrapped with r5.a_2.a, while ids 4 to 8 are stored as bare
        // ScreenProviders; each provider receives this object while later fields are still unset.
        this.onRemove = r5.a_2.a(new ScreenProvider(appComponent, this, 1, 0));
        this.onAddSlot = r5.a_2.a(new ScreenProvider(appComponent, this, 2, 0));
        this.onLogo = new ScreenProvider(appComponent, this, 4, 0);
        this.onUpdate = new ScreenProvider(appComponent, this, 5, 0);
        this.onSupport = new ScreenProvider(appComponent, this, 6, 0);
        this.onRecheck = new ScreenProvider(appComponent, this, 7, 0);
        this.onSignIn = new ScreenProvider(appComponent, this, 8, 0);
        this.onAllDevices = r5.a_2.a(new ScreenProvider(appComponent, this, 3, 0));
        this.onCabinet = r5.a_2.a(new ScreenProvider(appComponent, this, 0, 0));
    }
}
