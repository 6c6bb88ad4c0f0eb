/*
 * Holds the immutable snapshot that the access gate reads: subscription, offers, devices, and the
 * flags for payment checking, closing access, trial use, sign-in and payment. equals, hashCode and
 * toString each walk all twelve fields in constructor order, so two states built from equal inputs
 * compare equal and hash alike. Only devices must be non-null; every other reference may be null,
 * and all three methods handle that case.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.DesktopDevices;
import com.welvarel.vpn.api.SubscriptionInfo;
import app.settings.PurchaseOffers;
import app.settings.TrafficInfo;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GateUiState {
    public final boolean canSignIn;
    public final boolean checkingPayment;
    public final boolean closeAccess;
    public final DesktopDevices devices;
    public final PurchaseOffers offers;
    public final String ownerName;
    public final boolean noPay;
    /**
     * removing and updateVersion are nullable strings, and equals and hashCode compare them by
     * String content.
     */
    public final String removing;
    public final SubscriptionInfo subscription;
    public final TrafficInfo traffic;
    public final boolean trialUsedHere;
    public final String updateVersion;

    public GateUiState(SubscriptionInfo subscriptionInfo, PurchaseOffers purchaseOffers, DesktopDevices devices, String removing, boolean checkingPayment, String updateVersion, boolean closeAccess, String ownerName, boolean trialUsedHere, TrafficInfo trafficInfo, boolean canSignIn, boolean noPay) {
        // devices is the one checked parameter because hashCode calls devices.hashCode() with no
        // null test; a null here throws before the object exists.
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.subscription = subscriptionInfo;
        this.offers = purchaseOffers;
        this.devices = devices;
        this.removing = removing;
        this.checkingPayment = checkingPayment;
        this.updateVersion = updateVersion;
        this.closeAccess = closeAccess;
        this.ownerName = ownerName;
        this.trialUsedHere = trialUsedHere;
        this.traffic = trafficInfo;
        this.canSignIn = canSignIn;
        this.noPay = noPay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateUiState)) {
            return false;
        }
        GateUiState gateUiState = (GateUiState) other;
        // Booleans compare with != and references with Intrinsics.areEqual, which treats two nulls
        // as equal. A new field must be added here, in hashCode and in toString together.
        if (!Intrinsics.areEqual(this.subscription, gateUiState.subscription) || !Intrinsics.areEqual(this.offers, gateUiState.offers) || !Intrinsics.areEqual(this.devices, gateUiState.devices) || !Intrinsics.areEqual(this.removing, gateUiState.removing) || this.checkingPayment != gateUiState.checkingPayment || !Intrinsics.areEqual(this.updateVersion, gateUiState.updateVersion) || this.closeAccess != gateUiState.closeAccess || !Intrinsics.areEqual(this.ownerName, gateUiState.ownerName) || this.trialUsedHere != gateUiState.trialUsedHere || !Intrinsics.areEqual(this.traffic, gateUiState.traffic) || this.canSignIn != gateUiState.canSignIn || this.noPay != gateUiState.noPay) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SubscriptionInfo subscriptionInfo = this.subscription;
        // Builds the usual 31-multiplier chain, where a null reference contributes 0. With
        // subscription and offers both null, devicesHash is just devices.hashCode() times 31.
        int subscriptionHash = (subscriptionInfo == null ? 0 : subscriptionInfo.hashCode()) * 31;
        PurchaseOffers purchaseOffers = this.offers;
        int devicesHash = (this.devices.hashCode() + ((subscriptionHash + (purchaseOffers == null ? 0 : purchaseOffers.hashCode())) * 31)) * 31;
        String removingValue = this.removing;
        // Each boolean field is folded into the running hash by HashUtils.combine
        int paymentHash = HashUtils.combine((devicesHash + (removingValue == null ? 0 : removingValue.hashCode())) * 31, 31, this.checkingPayment);
        String version = this.updateVersion;
        int closeAccessHash = HashUtils.combine((paymentHash + (version == null ? 0 : version.hashCode())) * 31, 31, this.closeAccess);
        String owner = this.ownerName;
        int trialHash = HashUtils.combine((closeAccessHash + (owner == null ? 0 : owner.hashCode())) * 31, 31, this.trialUsedHere);
        TrafficInfo trafficInfo = this.traffic;
        int signInHash = HashUtils.combine((trialHash + (trafficInfo != null ? trafficInfo.hashCode() : 0)) * 31, 31, this.canSignIn);
        // noPay is added last, with no further multiply. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so flipping only noPay changes the hash by 6.
        return Boolean.hashCode(this.noPay) + signInHash;
    }

    @Override
    public final String toString() {
        // The text starts with HomeGateUi rather than the class name, so log lines carry that
        // label.
        StringBuilder sb = new StringBuilder("HomeGateUi(subscription=");
        sb.append(this.subscription);
        sb.append(", offers=");
        sb.append(this.offers);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", removing=");
        sb.append(this.removing);
        sb.append(", checkingPayment=");
        sb.append(this.checkingPayment);
        sb.append(", updateVersion=");
        sb.append(this.updateVersion);
        sb.append(", closeAccess=");
        sb.append(this.closeAccess);
        sb.append(", ownerName=");
        sb.append(this.ownerName);
        sb.append(", trialUsedHere=");
        sb.append(this.trialUsedHere);
        sb.append(", traffic=");
        sb.append(this.traffic);
        sb.append(", canSignIn=");
        sb.append(this.canSignIn);
        sb.append(", noPay=");
        sb.append(this.noPay);
        sb.append(")");
        return sb.toString();
    }
}
