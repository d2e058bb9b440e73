/*
 * Connects SearchFragment's five text fields and its search button to views found in the given
 * hierarchy, and undoes all of it in unbind. A missing view or a view of the wrong type makes the
 * constructor throw. The button calls searchBtn through a debouncing listener, which collapses
 * rapid repeated taps into one.
 */
package platform.codes.ikram.ui.search_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import platform.codes.ikram.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View searchBtnView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.father = Utils.findRequiredViewAsType(source, R.id.father, "field 'father'", EditText.class);
    target.grand = Utils.findRequiredViewAsType(source, R.id.grand, "field 'grand'", EditText.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", EditText.class);
    target.file_no = Utils.findRequiredViewAsType(source, R.id.file_no, "field 'file_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'searchBtn'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a later unbind call is caught by the check above.
    this.target = null;

    target.name = null;
    target.father = null;
    target.grand = null;
    target.nick_name = null;
    target.file_no = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
