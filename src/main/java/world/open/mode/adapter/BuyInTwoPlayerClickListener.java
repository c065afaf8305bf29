package world.open.mode.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import world.open.mode.models.Table;

/* Click listener created by the buy-in confirmation dialog; forwards to the adapter. */
public final class BuyInTwoPlayerClickListener implements View.OnClickListener {
    /**
     * The captured values are final, so each listener always acts on the table and views it was
     * created with, even if the adapter later rebinds rows.
     */
    public final LobbyRecyclerAdapterTwoAdvanced adapter;
    public final Table table;
    public final LinearLayout layout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    public BuyInTwoPlayerClickListener(LobbyRecyclerAdapterTwoAdvanced lobbyRecyclerAdapterTwoAdvanced, Table table, LinearLayout linearLayout, TextView textView, TextView textView2, Button button, Button button2, Button button3) {
        this.adapter = lobbyRecyclerAdapterTwoAdvanced;
        this.table = table;
        this.layout = linearLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Forwards to the Advanced adapter, not the plain one.
        this.adapter.updateTwoPlayerSelection(this.table, this.layout, this.firstTextView, this.secondTextView, this.firstButton, this.secondButton, this.thirdButton, view);
    }
}
