/*
 * Binds HomeActivity's tab layout, pager and two image buttons to views by id, and routes clicks
 * on language_btn to onLangauageClicked. unbind clears those fields, removes the click listener
 * and then lets BaseActivity_ViewBinding release its own bindings.
 */
package platform.codes.ikram.ui.main_home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  private View languageBtnView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no source given, the search covers the activity's window decor view, which contains its
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.language_btn, "field 'language_btn' and method 'onLangauageClicked'");
    target.language_btn = Utils.castView(view, R.id.language_btn, "field 'language_btn'", ImageView.class);
    languageBtnView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives right after another, so
    // a fast double tap does not run the language switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLangauageClicked();
      }
    });
    target.contactUs_btn = Utils.findRequiredViewAsType(source, R.id.contactUs_btn, "field 'contactUs_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.language_btn = null;
    target.contactUs_btn = null;

    // Detaching the listener stops a later click from calling into the activity after its fields
    // have been nulled.
    languageBtnView.setOnClickListener(null);
    languageBtnView = null;

    super.unbind();
  }
}
