/*
 * ButterKnife binding for MapActivity. The constructor finds the three toolbar image views in the
 * source view, assigns them to the activity's fields and wires back_btn clicks to onBackBtnClicked
 * through a debouncing listener. unbind reverses all of this, once.
 */
package platform.codes.ikram.ui.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseActivity_ViewBinding;

public class MapActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MapActivity target;

    private View backBtnView;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // With only the activity given, views are looked up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(final MapActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.language_btn = Utils.findRequiredViewAsType(source, R.id.language_btn, "field 'language_btn'", ImageView.class);
        target.contactUs_btn = Utils.findRequiredViewAsType(source, R.id.contactUs_btn, "field 'contactUs_btn'", ImageView.class);
        // The back button is kept in backBtnView so unbind can detach its click listener later.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onBackBtnClicked'");
        target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // Because the first call clears target, a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.language_btn = null;
        target.contactUs_btn = null;
        target.back_btn = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;

        super.unbind();
    }
}
