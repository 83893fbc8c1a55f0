/*
 * Binds the six view fields of a HomeSearchDynamicAdapter.ViewHolder to views found under a source
 * by resource id, and returns an unbinder that nulls the same six fields again. bind looks up each
 * view as required, casts it to the field's type and stores it on the target. The unbinder holds
 * the target until its first unbind call, and a second call throws. bind gets that unbinder
 * through the createUnbinder hook.
 */
package com.lantatix.adapter.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;

public class HomeSearchDynamicAdapter$ViewHolder$$ViewBinder<T extends HomeSearchDynamicAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder,T target,Object source) {
        // The unbinder is made before any lookup and holds the same target that the assignments
        // below fill.
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing under source, and the description string
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_personal_content, "field 'tv_personal_content'");
        // castView checks that the found view fits the field's declared type and names the field
        // again if it does not.
        target.tv_personal_content = (TextView) finder.castView(view, R.id.tv_personal_content, "field 'tv_personal_content'");
        view = (View) finder.findRequiredView(source, R.id.image_personal, "field 'image_personal'");
        target.image_personal = (ImageView) finder.castView(view, R.id.image_personal, "field 'image_personal'");
        view = (View) finder.findRequiredView(source, R.id.rl_personal_user, "field 'rl_personal_user'");
        target.rl_personal_user = (RelativeLayout) finder.castView(view, R.id.rl_personal_user, "field 'rl_personal_user'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
        target.tv_personal_name = (TextView) finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_time, "field 'tv_personal_time'");
        target.tv_personal_time = (TextView) finder.castView(view, R.id.tv_personal_time, "field 'tv_personal_time'");
        view = (View) finder.findRequiredView(source, R.id.gridview_personal_item, "field 'gridview_personal_item'");
        target.gridview_personal_item = (MyGridView) finder.castView(view, R.id.gridview_personal_item, "field 'gridview_personal_item'");
        return innerUnbinder;
    }

    /**
     * This method is protected and not final, so a subclass can return its own InnerUnbinder whose
     * unbind(T) clears more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    protected static class InnerUnbinder<T extends HomeSearchDynamicAdapter.ViewHolder> implements Unbinder{
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of clearing
            // twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbind(target);
                // Dropping the reference makes the unbinder single-use and stops it from keeping
                // the holder reachable.
                target = null;
                return;
            }
        }

        /**
         * This nulls exactly the six fields that bind assigned.
         */
        protected void unbind(T target) {
            target.tv_personal_content = null;
            target.image_personal = null;
            target.rl_personal_user = null;
            target.tv_personal_name = null;
            target.tv_personal_time = null;
            target.gridview_personal_item = null;
        }
    }
}
