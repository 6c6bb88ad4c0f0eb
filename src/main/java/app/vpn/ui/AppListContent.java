/*
 * Builds the body of an app-list section each time it is invoked with a scope, a composer and an
 * int of flags. Every input is a constructor argument kept in a final field, and the holders among
 * them are read through getValue() during the call. The body runs top to bottom: an empty-list
 * message, one ServerRow per package name that has an AppEntry, a SettingsRow built around
 * AppScanCallback, a search field, and an all-apps SettingsRow. Callbacks handed to those rows
 * come from composer.L() (or f.d_2.i for the last one) and are replaced by new ones, passed to
 * composer.j0, only when their change checks report true or the stored value is F0.l_2.a.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import R.CallbackDispatcher;
import app.camera.quirks.ServiceFactory;
import app.util.CommonUtils;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import H5.Function0;
import H5.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AppListContent implements Function3 {
    /**
     * Package names in display order; the loop below walks them, and only those with an iconCache
     * entry become rows.
     */
    public final List packageNames;
    public final boolean isRussian;
    /**
     * Holder whose value is read as a List: empty means the text below says apps are still
     * loading, and its size feeds the all-apps subtitle.
     */
    public final F0.c0_2 installedApps;
    public final CoroutineScope scope;
    public final HomeActivity activity;
    public final W0.j_2 listState;
    /**
     * Keyed by package name to an AppEntry; a name with no entry here gets no row.
     */
    public final Map iconCache;
    /**
     * Keyed by package name; a missing key passes null as the second ServerRow argument.
     */
    public final Map appInfos;
    public final Set pinnedPackages;
    public final Map appStates;
    public final F0.c0_2 searchQuery;
    public final boolean showSearch;
    public final F0.c0_2 selectedApps;
    public final P0.r_2 scrollState;
    public final F0.c0_2 expandedState;
    public final F0.c0_2 loadingState;
    public final F0.c0_2 checkedState;
    public final F0.c0_2 hiddenState;
    public final F0.h0_2 sortOrder;
    public final F0.c0_2 filterText;
    public final F0.j0_2 pressedState;
    public final F0.c0_2 enabledState;
    public final F0.c0_2 busyState;
    /**
     * Its value is the search field's text, and the two optional rows are emitted only when
     * Q5.o_2.N0 holds for it.
     */
    public final F0.c0_2 statusText;
    public final F0.c0_2 isSearching;
    public final F0.c0_2 pendingCount;
    public final F0.h0_2 refreshCallback;
    public final F0.c0_2 retryState;
    public final F0.c0_2 menuExpanded;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields:
     * frameHolder goes to listState, listState goes to pressedState, valueState to sortOrder and
     * valueState2 to refreshCallback.
     */
    public AppListContent(List list, boolean z, F0.c0_2 mutableState, CoroutineScope coroutineScope,
                          HomeActivity homeActivity, W0.j_2 frameHolder, Map map, Map map2,
                          Set set, Map map3, F0.c0_2 mutableState2, boolean z2, F0.c0_2 mutableState3,
                          P0.r_2 scrollState, F0.c0_2 mutableState4,
                          F0.c0_2 mutableState5, F0.c0_2 mutableState6, F0.c0_2 mutableState7,
                          F0.h0_2 valueState, F0.c0_2 mutableState8, F0.j0_2 listState,
                          F0.c0_2 mutableState9, F0.c0_2 mutableState10, F0.c0_2 mutableState11,
                          F0.c0_2 mutableState12, F0.c0_2 mutableState13, F0.h0_2 valueState2, F0.c0_2 mutableState14, F0.c0_2 mutableState15) {
        this.packageNames = list;
        this.isRussian = z;
        this.installedApps = mutableState;
        this.scope = coroutineScope;
        this.activity = homeActivity;
        this.listState = frameHolder;
        this.iconCache = map;
        this.appInfos = map2;
        this.pinnedPackages = set;
        this.appStates = map3;
        this.searchQuery = mutableState2;
        this.showSearch = z2;
        this.selectedApps = mutableState3;
        this.scrollState = scrollState;
        this.expandedState = mutableState4;
        this.loadingState = mutableState5;
        this.checkedState = mutableState6;
        this.hiddenState = mutableState7;
        this.sortOrder = valueState;
        this.filterText = mutableState8;
        this.pressedState = listState;
        this.enabledState = mutableState9;
        this.busyState = mutableState10;
        this.statusText = mutableState11;
        this.isSearching = mutableState12;
        this.pendingCount = mutableState13;
        this.refreshCallback = valueState2;
        this.retryState = mutableState14;
        this.menuExpanded = mutableState15;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p0.t_2 boxScope = (p0.t_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws at once if the receiver scope is null, before anything is emitted.
        Intrinsics.checkNotNullParameter(boxScope, "$this$BracketSection");
        // recompose unless nothing changed and the composer may skip
        if ((intValue & 17) != 16 || !composer.B()) {
            composer.Y(-2027780081);
            List list = this.packageNames;
            // With no package names a single line of text stands in for the rows: "Загружаем
            // приложения…" (loading apps) while installedApps is still empty, otherwise the hint
            // to find an app below.
            if (list.isEmpty()) {
                Set set = RoutingScreens.trustedPackages;
                boolean isEmpty = ((List) this.installedApps.getValue()).isEmpty();
                String str = isEmpty ? "Загружаем приложения…" : "Пока ничего — найдите приложение ниже";
                long j = ThemeColors2.mutedTeal;
                long fontSize = F.c_2.B(12.5d);
                E1.u_2 fontWeight = E1.u_2.b0;
                C0.t0_2.b(str, androidx.compose.foundation.layout.a_2.k(R0.m_2.a, 0.0f, 10, 1), j, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            }
            composer.p(false);
            composer.Y(-2027762725);
            Iterator it2 = list.iterator();
            // i counts every package name, including those skipped for lack of an AppEntry, and
            // throwIndexOverflow stops it once it has wrapped past Integer.MAX_VALUE.
            int i = 0;
            F0.X_2 emptyComposerState;
            while (true) {
                boolean hasNext = it2.hasNext();
                emptyComposerState = F0.l_2.a;
                if (!hasNext) {
                    break;
                }
                Object next = it2.next();
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str2 = (String) next;
                AppEntry appEntry = (AppEntry) this.iconCache.get(str2);
                if (appEntry != null) {
                    composer.V(1565291058, str2);
                    Y0.e_2 appInfo = (Y0.e_2) this.appInfos.get(str2);
                    boolean contains = this.pinnedPackages.contains(str2);
                    // True for every row but the first name in the list; because i also counts
                    // skipped names, names [a, b] with only b in iconCache still give b's row
                    // true.
                    boolean z = i > 0;
                    composer.Y(-1633490746);
                    // The per-row CallbackDispatcher is rebuilt only when appStates or this row's
                    // package name changes, or the stored value is F0.l_2.a.
                    boolean changed = composer.i(this.appStates) | composer.g(str2);
                    Object rememberedValue = composer.L();
                    if (changed || rememberedValue == emptyComposerState) {
                        rememberedValue = new CallbackDispatcher(10, this.appStates, str2);
                        composer.j0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.p(false);
                    composer.Y(-1224400529);
                    // Only the values in this check trigger a rebuild; the other holders given to
                    // HomeActionLambda2, such as scrollState, expandedState and busyState, are
                    // those of the instance that last built it.
                    boolean changed2 = composer.h(this.isRussian) | composer.i(this.activity) | composer.g(this.searchQuery) | composer.h(this.showSearch) | composer.i(this.appStates) | composer.i(this.iconCache) | composer.g(this.selectedApps) | composer.i(this.appInfos) | composer.g(str2);
                    Object rememberedValue2 = composer.L();
                    if (changed2 || rememberedValue2 == emptyComposerState) {
                        HomeActionLambda2 appPickerCallback2 = new HomeActionLambda2(str2, this.isRussian, this.showSearch, this.appStates, this.scrollState, this.appInfos, this.expandedState, this.loadingState, this.activity, this.searchQuery, this.checkedState, this.hiddenState, this.sortOrder, this.iconCache, this.filterText, this.selectedApps, this.pressedState, this.enabledState, this.busyState, 0);
                        composer.j0(appPickerCallback2);
                        rememberedValue2 = appPickerCallback2;
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composer.p(false);
                    // contains tells whether the name is in pinnedPackages, and appInfo may be
                    // null, since Map.get returns null for an absent key.
                    RoutingScreens.ServerRow(appEntry, appInfo, contains, z, null, function1, function12, composer, 0, 16);
                    composer.p(false);
                }
                i = i2;
            }
            composer.p(false);
            composer.Y(-2027742043);
            Set set2 = RoutingScreens.trustedPackages;
            F0.c0_2 mutableState = this.statusText;
            // This row appears only when Q5.o_2.N0 holds for statusText's current value; the same
            // test guards the all-apps row after the search field.
            if (Q5.o_2.N0((String) mutableState.getValue())) {
                String str3 = this.isRussian ? "Найти российские приложения" : "Найти заблокированные приложения";
                // A running search overrides both language texts, so the subtitle reads "Ищем на
                // телефоне…" whenever isSearching is true.
                String str4 = ((Boolean) this.isSearching.getValue()).booleanValue() ? "Ищем на телефоне…" : this.isRussian ? "Банки, Госуслуги, маркетплейсы — мимо VPN одной кнопкой" : "Instagram, YouTube, WhatsApp — через VPN одной кнопкой";
                N0.e_2 function3 = HomeComposableSingletons.lambdaTitleRow;
                boolean notEmpty = !list.isEmpty();
                // z2 is true only when no search runs and installedApps holds at least one app;
                // both it and notEmpty go to SettingsRow as flags.
                boolean z2 = !((Boolean) this.isSearching.getValue()).booleanValue() && !((List) this.installedApps.getValue()).isEmpty();
                composer.Y(-1224400529);
                // AppScanCallback also captures isSearching and pendingCount, but only
                // installedApps, isRussian, scope and activity trigger a rebuild.
                boolean changed3 = composer.g(this.installedApps) | composer.h(this.isRussian) | composer.i(this.scope) | composer.i(this.activity);
                Object rememberedValue3 = composer.L();
                if (changed3 || rememberedValue3 == emptyComposerState) {
                    AppScanCallback appPickerCallback = new AppScanCallback(this.isRussian, this.scope, this.isSearching, this.installedApps, this.activity, this.pendingCount);
                    composer.j0(appPickerCallback);
                    rememberedValue3 = appPickerCallback;
                }
                H5.a_2 function04 = (H5.a_2) rememberedValue3;
                composer.p(false);
                CommonUtils.SettingsRow(str3, null, str4, 0L, 0L, 0.0f, null, function3, notEmpty, 0.0f, z2, function04, null, null, 0, HomeComposableSingletons.lambdaServerSection, composer, 12582912, 196608, 29306);
            }
            composer.p(false);
            String str5 = (String) mutableState.getValue();
            composer.Y(5004770);
            Object rememberedValue4 = composer.L();
            F0.X_2 emptyComposerState2 = F0.l_2.a;
            // This callback and the StateUpdateLambda over retryState below have no change check,
            // so each is built once, when the stored value is F0.l_2.a, and keeps the holder it
            // captured then.
            if (rememberedValue4 == emptyComposerState2) {
                F0.h0_2 valueState = this.refreshCallback;
                rememberedValue4 = new FloatStateCallback(valueState, 1);
                composer.j0(rememberedValue4);
            }
            Function1 function13 = (Function1) rememberedValue4;
            composer.p(false);
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 d = androidx.compose.ui.layout.a_2.d(modifier, function13);
            composer.Y(5004770);
            Object rememberedValue5 = composer.L();
            if (rememberedValue5 == emptyComposerState2) {
                F0.c0_2 mutableState2 = this.retryState;
                rememberedValue5 = new StateUpdateLambda(mutableState2, 11);
                composer.j0(rememberedValue5);
            }
            H5.c_2 function14 = (H5.c_2) rememberedValue5;
            composer.p(false);
            composer.Y(5004770);
            W0.j_2 frameHolder = this.listState;
            boolean changed4 = composer.i(frameHolder);
            Object rememberedValue6 = composer.L();
            // Rebuilt whenever the listState holder instance changes, unlike the callbacks on
            // either side of it.
            if (changed4 || rememberedValue6 == emptyComposerState2) {
                rememberedValue6 = new ServiceFactory(10, frameHolder);
                composer.j0(rememberedValue6);
            }
            H5.a_2 function05 = (H5.a_2) rememberedValue6;
            // The value from f.d_2.i is tested against the same F0.l_2.a value; in that case it
            // becomes a StateUpdateLambda over statusText with kind 12.
            Object rememberCached = f.d_2.i(5004770, composer, false);
            if (rememberCached == emptyComposerState2) {
                rememberCached = new StateUpdateLambda(mutableState, 12);
                composer.j0(rememberCached);
            }
            composer.p(false);
            // The field appears whatever statusText holds, and shows that value as its text.
            RoutingScreens.SearchField(str5, d, function14, function05, (H5.c_2) rememberCached, composer, 25008);
            if (Q5.o_2.N0((String) mutableState.getValue())) {
                F0.c0_2 mutableState3 = this.menuExpanded;
                // Target value for j0.f_2.b: 90 when menuExpanded is true, 0 otherwise; the result
                // is read by BracketRowContent in the row's trailing content.
                float f = ((Boolean) mutableState3.getValue()).booleanValue() ? 90.0f : 0.0f;
                F0.Y0_2 animateFloat = j0.f_2.b(f, j0.c_2.p(220, 0, null, 6), "allApps", composer, 3120);
                // The subtitle counts installedApps: with 5 apps it is "5 " plus
                // CommonUtils.pluralForm(5, ...) given three forms of the word, then " на
                // телефоне"; with none it is the loading text.
                String str6 = ((List) this.installedApps.getValue()).isEmpty() ? "Загружаем…" : ((List) this.installedApps.getValue()).size() + " " + CommonUtils.pluralForm(((List) this.installedApps.getValue()).size(), "приложение", "приложения", "приложений") + " на телефоне";
                N0.e_2 function32 = HomeComposableSingletons.lambdaPingSection;
                composer.Y(5004770);
                Object rememberedValue7 = composer.L();
                if (rememberedValue7 == emptyComposerState2) {
                    // Built once with menuExpanded and kind 24, so it keeps the holder that was
                    // current then.
                    rememberedValue7 = new StateActionRunner(mutableState3, 24);
                    composer.j0(rememberedValue7);
                }
                H5.a_2 function06 = (H5.a_2) rememberedValue7;
                composer.p(false);
                CommonUtils.SettingsRow("Все приложения", null, str6, 0L, 0L, 0.0f, null, function32, false, 0.0f, false, function06, null, null, 0, N0.f_2.e(-826818125, new BracketRowContent(animateFloat, 1), composer), composer, 113246214, 196656, 30330);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
