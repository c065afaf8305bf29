/*
 * Captures a table, a layout, two text views and three buttons. Clicks are forwarded, with the
 * clicked view, to LobbyRecyclerAdapterTwo.updateTwoPlayerSelection.
 */
package world.open.mode.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import world.open.mode.models.Table;

/* Click listener created by the buy-in confirmation dialog; forwards to the adapter. */
public final class LobbyRecyclerAdapterTwoLambda4 implements View.OnClickListener {
    public final LobbyRecyclerAdapterTwo adapter;
    public final Table table;
    public final LinearLayout layout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    public LobbyRecyclerAdapterTwoLambda4(LobbyRecyclerAdapterTwo lobbyRecyclerAdapterTwo, Table table, LinearLayout linearLayout, TextView textView, TextView textView2, Button button, Button button2, Button button3) {
        this.adapter = lobbyRecyclerAdapterTwo;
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
        // The field names are generic, so the argument order (layout, two text views, three
        // buttons, then the view) is the only thing tying each widget to its role in the adapter.
        this.adapter.updateTwoPlayerSelection(this.table, this.layout, this.firstTextView, this.secondTextView, this.firstButton, this.secondButton, this.thirdButton, view);
    }
}
