/*
 * Holds the filter-operation layout's list view and start-filter text view in final fields that
 * the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVeFilterOperationFcBinding extends ViewDataBinding {
  public final RecyclerView rvFilter;

  public final TextView tvStartFilter;

  public FragmentVeFilterOperationFcBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvFilter, TextView tvStartFilter) {
    // The zero means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    // Each view argument is stored as given, and a null argument stays null because nothing here
    // checks it.
    this.rvFilter = rvFilter;
    this.tvStartFilter = tvStartFilter;
  }
}
