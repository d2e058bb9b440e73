/*
 * ButterKnife binding for DetailsActivity. The constructor finds the three toolbar image views and
 * the details RecyclerView in the source view, assigns them to the activity's fields and routes
 * back_btn clicks to onBackBtnClicked through a debouncing listener. unbind nulls every field,
 * detaches that listener and may run only once.
 */
package platform.codes.ikram.ui.search_details;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseActivity_ViewBinding;

public class DetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DetailsActivity target;

    private View backBtnView;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // With only the activity given, lookup runs under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.language_btn = Utils.findRequiredViewAsType(source, R.id.language_btn, "field 'language_btn'", ImageView.class);
        target.contactUs_btn = Utils.findRequiredViewAsType(source, R.id.contactUs_btn, "field 'contactUs_btn'", ImageView.class);
        // One lookup serves both the field and the click handler, so the description string names
        // both in the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onBackBtnClicked'");
        target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        target.details_recycler = Utils.findRequiredViewAsType(source, R.id.details_recycler, "field 'details_recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailsActivity target = this.target;
        // A cleared target is what guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.language_btn = null;
        target.contactUs_btn = null;
        target.back_btn = null;
        target.details_recycler = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;

        super.unbind();
    }
}
