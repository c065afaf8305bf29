/*
 * Holds the dialog, its join button and amount view, two Table references, the balance and the
 * buy-in limits, all fixed at construction. On a click it passes them, together with the clicked
 * view, to the adapter's onBuyInJoinClick, which does all the work.
 */
package world.open.mode.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import world.open.mode.RummyApplication;
import world.open.mode.models.Table;

/* Click listener created by the buy-in confirmation dialog; forwards to the adapter. */
public final class BuyInJoinClickListener implements View.OnClickListener {
    public final LobbyRecyclerAdapterTwoAdvanced adapter;
    public final Dialog dialog;
    public final Button joinButton;
    public final TextView buyInAmountView;
    public final Table table;
    /**
     * The balance and limits come in mixed types (float, double, String, int). They are passed to
     * the adapter as they arrive, with no conversion or checks here.
     */
    public final float balanceAmount;
    public final double maxAmount;
    public final String maxBuyIn;
    public final int minAmount;
    public final RummyApplication application;
    public final Table rowTable;

    public BuyInJoinClickListener(LobbyRecyclerAdapterTwoAdvanced lobbyRecyclerAdapterTwoAdvanced, Dialog dialog, Button joinButton, TextView buyInAmountView, Table table, float balanceAmount, double maxAmount, String maxBuyIn, int minAmount, RummyApplication rummyApplication, Table rowTable) {
        this.adapter = lobbyRecyclerAdapterTwoAdvanced;
        this.dialog = dialog;
        this.joinButton = joinButton;
        this.buyInAmountView = buyInAmountView;
        this.table = table;
        this.balanceAmount = balanceAmount;
        this.maxAmount = maxAmount;
        this.maxBuyIn = maxBuyIn;
        this.minAmount = minAmount;
        this.application = rummyApplication;
        this.rowTable = rowTable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments follow the constructor order, with the clicked view added last. table and
        // rowTable share a type, so swapping them in either signature still compiles but hands the
        // adapter the wrong table.
        this.adapter.onBuyInJoinClick(this.dialog, this.joinButton, this.buyInAmountView, this.table, this.balanceAmount, this.maxAmount, this.maxBuyIn, this.minAmount, this.application, this.rowTable, view);
    }
}
