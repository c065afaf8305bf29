package world.open.mode.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import world.open.mode.RummyApplication;
import world.open.mode.models.Table;

/* Click listener created by the buy-in confirmation dialog; forwards to the adapter. */
public final class BuyInJoinClickListener implements View.OnClickListener {
    /**
     * Keeps the dialog, views, amounts and application object from the moment the dialog was
     * built, so a later click acts on those values and not on current state.
     */
    public final LobbyRecyclerAdapterTwoAdvanced adapter;
    public final Dialog dialog;
    public final Button button;
    public final TextView textView;
    public final Table table;
    public final float floatValue;
    public final double doubleValue;
    public final String text;
    public final int intValue;
    public final RummyApplication application;
    public final Table otherTable;

    public BuyInJoinClickListener(LobbyRecyclerAdapterTwoAdvanced lobbyRecyclerAdapterTwoAdvanced, Dialog dialog, Button button, TextView textView, Table table, float f, double d, String str, int i, RummyApplication rummyApplication, Table table2) {
        this.adapter = lobbyRecyclerAdapterTwoAdvanced;
        this.dialog = dialog;
        this.button = button;
        this.textView = textView;
        this.table = table;
        this.floatValue = f;
        this.doubleValue = d;
        this.text = str;
        this.intValue = i;
        this.application = rummyApplication;
        this.otherTable = table2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order must match the adapter method, including the float before the double
        // and the int after the string; swapping same-typed tables would compile silently.
        this.adapter.onBuyInJoinClick(this.dialog, this.button, this.textView, this.table, this.floatValue, this.doubleValue, this.text, this.intValue, this.application, this.otherTable, view);
    }
}
