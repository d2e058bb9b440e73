/*
 * Binds this screen's views by id into the activity's fields and attaches the back button's click
 * handler. The constructor runs the base binding first, then fills the fields. unbind clears them,
 * detaches the listener and then unbinds the base, and it may run only once.
 */
package platform.codes.ikram.ui.search_result;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseActivity_ViewBinding;

public class ResultsActivity_ViewBinding extends BaseActivity_ViewBinding
{
  private ResultsActivity target;

  private View backBtnView;

  @UiThread
  public ResultsActivity_ViewBinding(ResultsActivity target)
  {
    // Given only the activity, the window's decor view becomes the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsActivity_ViewBinding(final ResultsActivity target, View source)
  {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain each of these views.
    target.language_btn = Utils.findRequiredViewAsType(source, R.id.language_btn, "field 'language_btn'", ImageView.class);
    target.contactUs_btn = Utils.findRequiredViewAsType(source, R.id.contactUs_btn, "field 'contactUs_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onBackBtnClicked'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
    // The view is kept so that unbind can remove its listener.
    backBtnView = view;
    // The debouncing listener ignores repeat clicks arriving in the same frame, so a quick double
    // tap calls onBackBtnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onBackBtnClicked();
      }
    });
    target.search_result_list = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'search_result_list'", RecyclerView.class);
    target.no_results = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'no_results'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind()
  {
    ResultsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.language_btn = null;
    target.contactUs_btn = null;
    target.back_btn = null;
    target.search_result_list = null;
    target.no_results = null;
    target.progressBar = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;

    // The base unbind runs last, reversing the order used in the constructor.
    super.unbind();
  }
}
