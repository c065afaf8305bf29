/*
 * Captures a table, a bonus layout, two amount views and three buttons. On a click it hands them,
 * plus the clicked view, to LobbyRecyclerAdapterTwoAdvanced.updateTwoPlayerSelection, which
 * updates the selection.
 */
package world.open.mode.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import world.open.mode.models.Table;

/* Click listener created by the buy-in confirmation dialog; forwards to the adapter. */
public final class BuyInTwoPlayerClickListener implements View.OnClickListener {
    public final LobbyRecyclerAdapterTwoAdvanced adapter;
    public final Table table;
    public final LinearLayout bonusLayout;
    public final TextView bonusAmountView;
    public final TextView rakeAmountView;
    /**
     * The three Button fields share one type, so passing constructor arguments in the wrong order
     * compiles but sends the wrong buttons to the adapter.
     */
    public final Button twoPlayerButton;
    public final Button sixPlayerButton;
    public final Button joinButton;

    public BuyInTwoPlayerClickListener(LobbyRecyclerAdapterTwoAdvanced lobbyRecyclerAdapterTwoAdvanced, Table table, LinearLayout bonusLayout, TextView bonusAmountView, TextView rakeAmountView, Button twoPlayerButton, Button sixPlayerButton, Button joinButton) {
        this.adapter = lobbyRecyclerAdapterTwoAdvanced;
        this.table = table;
        this.bonusLayout = bonusLayout;
        this.bonusAmountView = bonusAmountView;
        this.rakeAmountView = rakeAmountView;
        this.twoPlayerButton = twoPlayerButton;
        this.sixPlayerButton = sixPlayerButton;
        this.joinButton = joinButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Forwards to the Advanced adapter, not the plain one.
        this.adapter.updateTwoPlayerSelection(this.table, this.bonusLayout, this.bonusAmountView, this.rakeAmountView, this.twoPlayerButton, this.sixPlayerButton, this.joinButton, view);
    }
}
