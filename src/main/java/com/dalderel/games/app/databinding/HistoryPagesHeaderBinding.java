/*
 * Binds the history_pages_header layout: a LinearLayout root with a duration Spinner, from and to
 * date EditTexts, a submit Button and three LinearLayout children. inflate creates the tree from
 * R.layout.history_pages_header and passes its root to bind. bind looks up all seven children by
 * id, in order, and builds the binding only if every lookup returns a view. A missing child makes
 * bind throw instead, so no returned instance holds a null field.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class HistoryPagesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateSelector;

  @NonNull
  public final Spinner durationSpinner;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final LinearLayout llDownloadCsvFile;

  @NonNull
  public final LinearLayout llDropIcon;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText toDate;

  /**
   * Private; instances exist only through bind, after all seven views were found.
   */
  private HistoryPagesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateSelector, @NonNull Spinner durationSpinner,
      @NonNull EditText fromDate, @NonNull LinearLayout llDownloadCsvFile,
      @NonNull LinearLayout llDropIcon, @NonNull Button submitBtn, @NonNull EditText toDate) {
    this.rootView = rootView;
    this.dateSelector = dateSelector;
    this.durationSpinner = durationSpinner;
    this.fromDate = fromDate;
    this.llDownloadCsvFile = llDownloadCsvFile;
    this.llDropIcon = llDropIcon;
    this.submitBtn = submitBtn;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPagesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPagesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.history_pages_header, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPagesHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id still holding that view's id. For instance, if
    // fromDate and toDate are both absent, dateSelector and duration_spinner are found and the
    // message names fromDate.
    missingId: {
      id = R.id.dateSelector;
      LinearLayout dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.duration_spinner;
      Spinner durationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (durationSpinner == null) {
        break missingId;
      }

      id = R.id.fromDate;
      EditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.ll_download_csv_file;
      LinearLayout llDownloadCsvFile = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCsvFile == null) {
        break missingId;
      }

      id = R.id.llDropIcon;
      LinearLayout llDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (llDropIcon == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toDate;
      EditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HistoryPagesHeaderBinding((LinearLayout) rootView, dateSelector, durationSpinner,
          fromDate, llDownloadCsvFile, llDropIcon, submitBtn, toDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
