/*
 * Binds deposit_withdrawal_layout: a LinearLayout root holding two AppCompatButtons, btnDeposit
 * and btnWithdraw, which are kept as final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each button by id and builds the binding only when both are
 * found.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class DepositWithdrawalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDeposit;

  @NonNull
  public final AppCompatButton btnWithdraw;

  private DepositWithdrawalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeposit, @NonNull AppCompatButton btnWithdraw) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositWithdrawalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by inflate, so root is the inflated layout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.deposit_withdrawal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositWithdrawalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up, so after a break it names the first button
    // that is missing. If btnDeposit is absent, btnWithdraw is never searched for.
    missingId: {
      id = R.id.btnDeposit;
      AppCompatButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      return new DepositWithdrawalLayoutBinding((LinearLayout) rootView, btnDeposit, btnWithdraw);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/btnWithdraw,
    // so the exception names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
