/*
 * Binds ContactUsFragment's ten annotated view fields. The constructor looks up each id under the
 * source view and casts the view, and unbind clears the fields again. findRequiredViewAsType
 * throws when an id is missing or has another view type, and its message names the field. A layout
 * lacking any of these views therefore fails when it is bound rather than when the view is first
 * used.
 */
package platform.codes.ikram.ui.contact_us;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import platform.codes.ikram.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  @UiThread
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", LinearLayout.class);
    target.external_call = Utils.findRequiredViewAsType(source, R.id.external_call, "field 'external_call'", LinearLayout.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", LinearLayout.class);
    target.mail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mail'", LinearLayout.class);
    target.mail_icon = Utils.findRequiredViewAsType(source, R.id.mail_icon, "field 'mail_icon'", LinearLayout.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.sms, "field 'sms'", LinearLayout.class);
    target.ministry_site = Utils.findRequiredViewAsType(source, R.id.ministry_site, "field 'ministry_site'", LinearLayout.class);
    target.pr = Utils.findRequiredViewAsType(source, R.id.pr, "field 'pr'", LinearLayout.class);
    target.ministry_desk = Utils.findRequiredViewAsType(source, R.id.ministry_desk, "field 'ministry_desk'", LinearLayout.class);
    target.contact_us_map = Utils.findRequiredViewAsType(source, R.id.contact_us_map, "field 'contact_us_map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second unbind throws because target is nulled on the first. Nulling target also drops this
    // binder's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.call = null;
    target.external_call = null;
    target.fax = null;
    target.mail = null;
    target.mail_icon = null;
    target.sms = null;
    target.ministry_site = null;
    target.pr = null;
    target.ministry_desk = null;
    target.contact_us_map = null;
  }
}
