/*
 * Binds GraveYardLocationFragment's four view fields. The constructor finds each id under the
 * source view and casts the view, throwing when a view is missing or has another type. unbind sets
 * the fields back to null.
 */
package platform.codes.ikram.ui.graveyard_location_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import platform.codes.ikram.R;

public class GraveYardLocationFragment_ViewBinding implements Unbinder {
  private GraveYardLocationFragment target;

  @UiThread
  public GraveYardLocationFragment_ViewBinding(GraveYardLocationFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.location_layout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'location_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraveYardLocationFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mapView = null;
    target.spinner = null;
    target.location_layout = null;
  }
}
