/*
 * Builds the per-screen set of state objects from an AppComponent and an EncryptedFileHandle. Each
 * r5.b_2 field, and each holder through assignOnce, gets r5.a_2.a applied to a ScreenProvider.
 * Each ScreenProvider takes the component, this object, an id from 0 to 17 used once, and a final
 * argument of 1, where ScreenActions passes 0. The three MultiTypeHolder fields exist as objects
 * before any provider that receives this is built.
 */
package app.screen;

import app.compat.MultiTypeHolder;
import app.storage.EncryptedFileHandle;

public final class ScreenState {
    public final EncryptedFileHandle store;
    public final r5.b_2 devicesState;
    public final r5.b_2 cabinetState;
    public final r5.b_2 logoState;
    public final MultiTypeHolder slotsCache;
    public final MultiTypeHolder removeTrigger;
    public final MultiTypeHolder purchaseTrigger;
    public final r5.b_2 supportState;
    public final r5.b_2 signInState;
    public final r5.b_2 updateState;
    public final r5.b_2 recheckState;
    public final r5.b_2 allDevicesState;
    public final r5.b_2 cabinetFlow;
    public final r5.b_2 logoFlow;
    public final r5.b_2 addSlotState;
    public final r5.b_2 checkPaymentState;
    public final r5.b_2 purchaseState;
    public final r5.b_2 removeState;
    public final r5.b_2 rootState;

    public ScreenState(AppComponent appComponent, EncryptedFileHandle encryptedFileHandle) {
        this.store = encryptedFileHandle;
        this.devicesState = r5.a_2.a(new ScreenProvider(appComponent, this, 2, 1));
        this.cabinetState = r5.a_2.a(new ScreenProvider(appComponent, this, 1, 1));
        this.logoState = r5.a_2.a(new ScreenProvider(appComponent, this, 4, 1));
        // holders are created first and given their providers later
        this.slotsCache = new MultiTypeHolder(14, false);
        // All three holders use the same constructor arguments, 14 and false.
        this.removeTrigger = new MultiTypeHolder(14, false);
        this.purchaseTrigger = new MultiTypeHolder(14, false);
        // Providers 2, 1, 4 and 9 are built before any holder is filled, and the holders then get
        // ids 8, 7 and 3 in that order; moving an assignOnce call changes which holders are filled
        // when later providers are created.
        this.supportState = r5.a_2.a(new ScreenProvider(appComponent, this, 9, 1));
        MultiTypeHolder.assignOnce(this.purchaseTrigger, r5.a_2.a(new ScreenProvider(appComponent, this, 8, 1)));
        MultiTypeHolder.assignOnce(this.removeTrigger, r5.a_2.a(new ScreenProvider(appComponent, this, 7, 1)));
        this.signInState = r5.a_2.a(new ScreenProvider(appComponent, this, 10, 1));
        this.updateState = r5.a_2.a(new ScreenProvider(appComponent, this, 11, 1));
        this.recheckState = r5.a_2.a(new ScreenProvider(appComponent, this, 6, 1));
        this.allDevicesState = r5.a_2.a(new ScreenProvider(appComponent, this, 5, 1));
        MultiTypeHolder.assignOnce(this.slotsCache, r5.a_2.a(new ScreenProvider(appComponent, this, 3, 1)));
        this.cabinetFlow = r5.a_2.a(new ScreenProvider(appComponent, this, 13, 1));
        this.logoFlow = r5.a_2.a(new ScreenProvider(appComponent, this, 14, 1));
        this.addSlotState = r5.a_2.a(new ScreenProvider(appComponent, this, 12, 1));
        this.checkPaymentState = r5.a_2.a(new ScreenProvider(appComponent, this, 15, 1));
        this.purchaseState = r5.a_2.a(new ScreenProvider(appComponent, this, 17, 1));
        this.removeState = r5.a_2.a(new ScreenProvider(appComponent, this, 16, 1));
        // The id-0 provider is built last, after every other field is assigned.
        this.rootState = r5.a_2.a(new ScreenProvider(appComponent, this, 0, 1));
    }
}
