/*
 * Bundles several no-argument UI actions into one H5.a_2 implementation. Each constructor fixes
 * kind to 0, 1, 2 or 3, and b() switches on that value. Kinds 0 and 1 read an UpdateManifest from
 * firstState and either continue the update through ServerListContentHelper.proceedWithUpdate or
 * start ServerListContentHelper.checkForUpdate; kind 0 first sets the activity's
 * updatePromptVisible to false. Kind 2 flips two boolean states and then proceeds with the update.
 * Kind 3 submits host text: it records a given error, or it validates the typed hosts, hands the
 * accepted ones to a callback and writes any validation message back into firstState.
 */
package app.vpn.ui;

import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import update.ServerListContentHelper;
import app.util3.CompatUtilsKt;

public final class ActionRunnable implements H5.a_2 {
    /**
     * Selects the branch in b(). Only the chosen constructor sets it, and it never changes
     * afterwards.
     */
    public final int kind;
    public final F0.c0_2 firstState;
    /**
     * Holds a HomeActivity for kinds 0 to 2 but a nullable String for kind 3, where a non-null
     * value is written straight into firstState.
     */
    public final Object activity;
    public final F0.c0_2 secondState;
    public final F0.c0_2 textState;
    /**
     * For kind 3 this is the ArrayList of hosts already present, used only to detect duplicates;
     * the other kinds hold a state here.
     */
    public final Object listArg;
    /**
     * For kind 3, the H5.c_2 that receives all accepted hosts at once as one list.
     */
    public final Object callback;
    /**
     * For kind 3, a W0.j_2 passed to W0.j_2.a after a successful add; the other kinds hold a state
     * here.
     */
    public final Object focusTarget;
    /**
     * For kind 3, the H5.e_2 that is called with one normalized host and the flag from
     * secondState.
     */
    public final Object serverHolder;

    /**
     * Kind 2 constructor; its first two states are the booleans that b() sets to false and to
     * true, in that order.
     */
    public ActionRunnable(F0.c0_2 mutableState, F0.c0_2 mutableState2, HomeActivity homeActivity, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7) {
        this.kind = 2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.activity = homeActivity;
        this.textState = mutableState3;
        this.listArg = mutableState4;
        this.callback = mutableState5;
        this.focusTarget = mutableState6;
        this.serverHolder = mutableState7;
    }

    public ActionRunnable(F0.c0_2 mutableState, HomeActivity homeActivity, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7) {
        this.kind = 1;
        this.firstState = mutableState;
        this.activity = homeActivity;
        this.secondState = mutableState2;
        this.textState = mutableState3;
        this.listArg = mutableState4;
        this.callback = mutableState5;
        this.focusTarget = mutableState6;
        this.serverHolder = mutableState7;
    }

    public ActionRunnable(HomeActivity homeActivity, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7) {
        this.kind = 0;
        this.activity = homeActivity;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.textState = mutableState3;
        this.listArg = mutableState4;
        this.callback = mutableState5;
        this.focusTarget = mutableState6;
        this.serverHolder = mutableState7;
    }

    /**
     * Kind 3 maps its typed arguments onto the shared Object fields, so b() must cast each field
     * back according to kind.
     */
    public ActionRunnable(String str, ArrayList arrayList, H5.c_2 function1, W0.j_2 frameHolder, H5.e_2 function2, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3) {
        this.kind = 3;
        this.activity = str;
        this.listArg = arrayList;
        this.callback = function1;
        this.focusTarget = frameHolder;
        this.serverHolder = function2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.textState = mutableState3;
    }

    @Override
    public final Object b() {
        Object obj = this.callback;
        Object obj2 = this.firstState;
        Object obj3 = this.activity;
        Object obj4 = this.focusTarget;
        switch (this.kind) {
            case 0:
                ((HomeActivity) obj3).updatePromptVisible.setValue(Boolean.FALSE);
                // With a manifest present, the update continues with all eight values. When it is
                // null, checkForUpdate receives only the activity, secondState and focusTarget.
                UpdateManifest updateManifest = (UpdateManifest) ((F0.c0_2) obj2).getValue();
                if (updateManifest != null) {
                    ServerListContentHelper.proceedWithUpdate((F0.c0_2) obj2, (F0.c0_2) this.secondState, (HomeActivity) obj3, (F0.c0_2) this.textState, (F0.c0_2) this.listArg, (F0.c0_2) obj, (F0.c0_2) obj4, (F0.c0_2) this.serverHolder);
                } else {
                    ServerListContentHelper.checkForUpdate((HomeActivity) obj3, (F0.c0_2) this.secondState, (F0.c0_2) obj4);
                }
                return t5.z_2.a;
            case 1:
                // Makes the same decision as kind 0 but leaves updatePromptVisible untouched.
                UpdateManifest updateManifest2 = (UpdateManifest) ((F0.c0_2) obj2).getValue();
                if (updateManifest2 != null) {
                    ServerListContentHelper.proceedWithUpdate((F0.c0_2) obj2, (F0.c0_2) this.secondState, (HomeActivity) obj3, (F0.c0_2) this.textState, (F0.c0_2) this.listArg, (F0.c0_2) obj, (F0.c0_2) obj4, (F0.c0_2) this.serverHolder);
                } else {
                    ServerListContentHelper.checkForUpdate((HomeActivity) obj3, (F0.c0_2) this.secondState, (F0.c0_2) obj4);
                }
                return t5.z_2.a;
            case 2:
                ((F0.c0_2) obj2).setValue(Boolean.FALSE);
                ((F0.c0_2) this.secondState).setValue(Boolean.TRUE);
                // The states go in a different order than in kinds 0 and 1: textState and listArg
                // come first, and firstState and secondState come later. Reordering them would
                // hand the wrong state to each parameter.
                ServerListContentHelper.proceedWithUpdate((F0.c0_2) this.textState, (F0.c0_2) this.listArg, (HomeActivity) obj3, (F0.c0_2) obj, (F0.c0_2) this.secondState, (F0.c0_2) obj2, (F0.c0_2) obj4, (F0.c0_2) this.serverHolder);
                return t5.z_2.a;
            default:
                F0.c0_2 mutableState = (F0.c0_2) obj2;
                String str = (String) obj3;
                // A non-null String from the constructor is only stored in firstState; no host is
                // validated or added.
                if (str != null) {
                    mutableState.setValue(str);
                } else {
                    F0.Y0_2 mutableStateHolder = this.secondState;
                    W0.j_2 frameHolder = (W0.j_2) obj4;
                    // The bulk path is tried only while secondState holds true; otherwise the text
                    // goes straight to the single-host path.
                    if (((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                        F0.c0_2 mutableState2 = this.textState;
                        String str2 = (String) mutableState2.getValue();
                        I5.l_2.e(str2, "text");
                        // An empty split result fails both tests below, so the single-host path
                        // handles it. A single host counts as bulk only when it differs from
                        // Q5.o_2.h1 of the raw text.
                        ArrayList hosts = CompatUtilsKt.splitHostList(str2);
                        // Several hosts were pasted at once: add the valid ones and keep the rejected ones in the field
                        if (hosts.size() > 1 || (hosts.size() == 1 && !I5.l_2.a(hosts.get(0), Q5.o_2.h1(str2).toString()))) {
                            String str3 = (String) mutableState2.getValue();
                            ArrayList arrayList = (ArrayList) this.listArg;
                            H5.c_2 function1 = (H5.c_2) obj;
                            I5.l_2.e(function1, "apply");
                            // Seeds the duplicate set with the existing hosts in the same
                            // normalized, Q5.o_2.T0(…, "*.") form used for new ones, so a pasted
                            // host that equals a listed one is skipped.
                            HashSet hashSet = new HashSet();
                            for (String str4 : (ArrayList<String>) arrayList) {
                                hashSet.add(Q5.o_2.T0(CompatUtilsKt.normalizeHost(str4, true), "*."));
                            }
                            ArrayList arrayList2 = new ArrayList();
                            // Rejected tokens keep their original spelling and first-seen order,
                            // and repeats collapse into one entry.
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            String str5 = null;
                            for (String str6 : (ArrayList<String>) CompatUtilsKt.splitHostList(str3)) {
                                String str7 = CompatUtilsKt.normalizeHost(str6, true);
                                String validateHostInput = CompatUtilsKt.validateHostInput(str7, true);
                                // A non-null result from validateHostInput marks the token as
                                // rejected; only the first such message is kept for firstState.
                                if (validateHostInput != null) {
                                    if (str5 == null) {
                                        str5 = validateHostInput;
                                    }
                                    linkedHashSet.add(str6);
                                } else if (hashSet.add(Q5.o_2.T0(str7, "*."))) {
                                    arrayList2.add(str7);
                                }
                            }
                            List rejectedHosts = u5.n_2.X0(linkedHashSet);
                            // The callback is skipped when nothing was accepted, so it never
                            // receives an empty list.
                            if (!arrayList2.isEmpty()) {
                                function1.m(arrayList2);
                            }
                            // The field is rewritten to the rejected tokens passed through
                            // u5.n_2.G0 with a space. firstState gets the first message, or null
                            // when every token passed.
                            mutableState2.setValue(u5.n_2.G0(rejectedHosts, " ", null, null, null, 62));
                            mutableState.setValue(str5);
                            // W0.j_2.a runs only when every token was accepted, so the field keeps
                            // its role while rejected text remains.
                            if (rejectedHosts.isEmpty()) {
                                W0.j_2.a(frameHolder);
                            }
                            return t5.z_2.a;
                        }
                    }
                    // Single-host path: normalizes and validates the text with the flag from
                    // secondState, then stores the message in firstState, which is null when the
                    // host is valid.
                    String normalizeHost = CompatUtilsKt.normalizeHost((String) this.textState.getValue(), (Boolean) mutableStateHolder.getValue());
                    mutableState.setValue(CompatUtilsKt.validateHostInput(normalizeHost, (Boolean) mutableStateHolder.getValue()));
                    if (((String) mutableState.getValue()) == null) {
                        Boolean value = (Boolean) mutableStateHolder.getValue();
                        // getClass() dereferences the flag, so a null value throws here before it
                        // reaches the callback.
                        value.getClass();
                        ((H5.e_2) this.serverHolder).k(normalizeHost, value);
                        // The field is cleared only after a successful add; when validation
                        // returns a message, the text stays for editing.
                        this.textState.setValue("");
                        W0.j_2.a(frameHolder);
                    }
                }
                return t5.z_2.a;
        }
    }
}
