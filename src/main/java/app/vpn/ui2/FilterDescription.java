/*
 * Builds one text from a routing mode, whether it is selected and whether the model is switching,
 * and hands that text to C2.c_2.b.
 */
package app.vpn.ui2;

import app.settings.RoutingMode;

public final class FilterDescription implements H5.c_2 {
    public final RoutingMode filter;
    public final boolean selected;
    public final VpnState model;

    public FilterDescription(RoutingMode filter, boolean selected, VpnState model) {
        this.filter = filter;
        this.selected = selected;
        this.model = model;
    }

    @Override
    public final Object m(Object obj) {
        C2.a_2 semantics = (C2.a_2) obj;
        I5.l_2.e(semantics, "$this$semantics");
        // Any mode other than RoutingMode.Full gets the second label. For example, Full, selected
        // and switching gives "Весь трафик, выбран, переключение выполняется", while an unselected
        // non-Full mode with no switching gives just "Только выбранные".
        String filterLabel = this.filter == RoutingMode.Full ? "Весь трафик" : "Только выбранные";
        String selectedDescription = this.selected ? ", выбран" : "";
        String switchingDescription = this.model.switching ? ", переключение выполняется" : "";
        C2.c_2.b(semantics, filterLabel + selectedDescription + switchingDescription);
        return t5.z_2.a;
    }
}
