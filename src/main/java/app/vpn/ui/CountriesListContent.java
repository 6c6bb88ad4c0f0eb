package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import app.probe.ServerSwitchMessages;
import java.util.List;

/**
 * Draws a labelled switch for the all-countries setting. j gets the label text from
 * viewModel.getText and passes it to RoutingScreens.LabeledSwitch with the isAllowed state and a
 * remembered ApplyPrefsAction.
 */
public final class CountriesListContent implements H5.f_2 {
    public final boolean isAllowed;
    public final ServerSwitchMessages viewModel;
    public final HomeActivity activity;
    public final Object countries;
    public final F0.c0_2 scope;

    public CountriesListContent(boolean isAllowed, ServerSwitchMessages viewModel, HomeActivity activity, List countries, F0.c0_2 scope) {
        this.isAllowed = isAllowed;
        this.viewModel = viewModel;
        this.activity = activity;
        this.countries = countries;
        this.scope = scope;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p0.e0_2 BracketRow = (p0.e0_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int flags = ((Number) obj3).intValue();
        I5.l_2.e(BracketRow, "$this$BracketRow");
        // The body is replaced by R() only when flags & 17 equals 16 and composer.B() is true.
        // Flags 17 always runs the body.
        if ((flags & 17) != 16 || !composer.B()) {
            String label = viewModel.getText("countries_all");
            composer.Y(-1224400529);
            HomeActivity activity = this.activity;
            boolean changed = composer.i(activity);
            final boolean allowed = isAllowed;
            // Plain | rather than || makes all three composer checks run on every pass, even after
            // one has already reported a change.
            boolean changedAllowed = changed | composer.h(allowed);
            Object countries = this.countries;
            boolean changedAny = changedAllowed | composer.i(countries);
            Object remembered = composer.L();
            // A new ApplyPrefsAction is built and stored with j0 only when a check reported a
            // change or the slot read by L() holds F0.l_2.a. Otherwise the stored action is
            // reused.
            if (changedAny || remembered == F0.l_2.a) {
                remembered = new ApplyPrefsAction(allowed, countries, scope, activity, 1);
                composer.j0(remembered);
            }
            H5.a_2 onToggle = (H5.a_2) remembered;
            composer.p(false);
            RoutingScreens.LabeledSwitch(allowed, label, onToggle, composer, 0);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
