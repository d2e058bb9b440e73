/*
 * Wires Info_Fragment's list_item_info field to the RecyclerView with that id in a given view
 * tree, and clears the field again on unbind.
 */
package platform.codes.ikram.ui.info_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import platform.codes.ikram.R;

public class Info_Fragment_ViewBinding implements Unbinder {
  private Info_Fragment target;

  @UiThread
  public Info_Fragment_ViewBinding(Info_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // is not a RecyclerView.
    target.list_item_info = Utils.findRequiredViewAsType(source, R.id.list_item_info, "field 'list_item_info'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Info_Fragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_info = null;
  }
}
