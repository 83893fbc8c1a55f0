/*
 * Binds the nineteen view fields of PersonalInfoStateAdapter.ViewHolder to views in a feed row,
 * and returns an unbinder that resets them. bind looks up each id as required, casts the view to
 * the field's declared type and assigns it. The types are ImageView, TextView, RelativeLayout or
 * LinearLayout. Each step stands alone, so the lookup order carries no meaning. createUnbinder
 * supplies the InnerUnbinder, which holds the target until a single unbind call nulls every field.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class PersonalInfoStateAdapter$ViewHolder$$ViewBinder<T extends PersonalInfoStateAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup and returned only after every view is assigned.
        // If a lookup throws, the target keeps the fields already set.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair of lines reuses the local view. findRequiredView fails for a missing id, and
        // castView fails with the same field description when the view's class does not match the
        // field.
        view = (View) finder.findRequiredView(source, R.id.image_state_photo, "field 'image_state_photo'");
        target.image_state_photo = (ImageView) finder.castView(view, R.id.image_state_photo, "field 'image_state_photo'");
        view = (View) finder.findRequiredView(source, R.id.image_personal, "field 'image_personal'");
        target.image_personal = (ImageView) finder.castView(view, R.id.image_personal, "field 'image_personal'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
        target.tv_personal_name = (TextView) finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
        view = (View) finder.findRequiredView(source, R.id.rl_dynamic_type, "field 'rl_dynamic_type'");
        target.rl_dynamic_type = (RelativeLayout) finder.castView(view, R.id.rl_dynamic_type, "field 'rl_dynamic_type'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_content, "field 'tv_personal_content'");
        target.tv_personal_content = (TextView) finder.castView(view, R.id.tv_personal_content, "field 'tv_personal_content'");
        view = (View) finder.findRequiredView(source, R.id.image_forward_photo, "field 'image_forward_photo'");
        target.image_forward_photo = (ImageView) finder.castView(view, R.id.image_forward_photo, "field 'image_forward_photo'");
        view = (View) finder.findRequiredView(source, R.id.tv_forward_content, "field 'tv_forward_content'");
        target.tv_forward_content = (TextView) finder.castView(view, R.id.tv_forward_content, "field 'tv_forward_content'");
        view = (View) finder.findRequiredView(source, R.id.rl_forward_layout, "field 'rl_forward_layout'");
        target.rl_forward_layout = (RelativeLayout) finder.castView(view, R.id.rl_forward_layout, "field 'rl_forward_layout'");
        view = (View) finder.findRequiredView(source, R.id.tv_red_num, "field 'tv_red_num'");
        target.tv_red_num = (TextView) finder.castView(view, R.id.tv_red_num, "field 'tv_red_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num'");
        target.tv_like_num = (TextView) finder.castView(view, R.id.tv_like_num, "field 'tv_like_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
        target.tv_comment_num = (TextView) finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
        view = (View) finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
        target.image_like = (ImageView) finder.castView(view, R.id.image_like, "field 'image_like'");
        view = (View) finder.findRequiredView(source, R.id.tv_forward_num, "field 'tv_forward_num'");
        target.tv_forward_num = (TextView) finder.castView(view, R.id.tv_forward_num, "field 'tv_forward_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_comment_num, "field 'tv_personal_comment_num'");
        target.tv_personal_comment_num = (TextView) finder.castView(view, R.id.tv_personal_comment_num, "field 'tv_personal_comment_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_personal_like_num, "field 'tv_personal_like_num'");
        target.tv_personal_like_num = (TextView) finder.castView(view, R.id.tv_personal_like_num, "field 'tv_personal_like_num'");
        view = (View) finder.findRequiredView(source, R.id.rl_forward, "field 'rl_forward'");
        target.rl_forward = (RelativeLayout) finder.castView(view, R.id.rl_forward, "field 'rl_forward'");
        view = (View) finder.findRequiredView(source, R.id.rl_comment, "field 'rl_comment'");
        target.rl_comment = (RelativeLayout) finder.castView(view, R.id.rl_comment, "field 'rl_comment'");
        view = (View) finder.findRequiredView(source, R.id.rl_like, "field 'rl_like'");
        target.rl_like = (RelativeLayout) finder.castView(view, R.id.rl_like, "field 'rl_like'");
        // The last field is a LinearLayout, while rl_forward_layout above is a RelativeLayout.
        // Each cast must match the view class used in the row layout.
        view = (View) finder.findRequiredView(source, R.id.ll_forward_layout, "field 'll_forward_layout'");
        target.ll_forward_layout = (LinearLayout) finder.castView(view, R.id.ll_forward_layout, "field 'll_forward_layout'");
        return unbinder;
    }

    /**
     * A subclass can override this to return an InnerUnbinder subtype that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the only reference to the bound holder. The target becomes null after unbinding, which
     * marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends PersonalInfoStateAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, because after the first call the target is null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbind(target);
            target = null;
        }

        /**
         * Resets the same nineteen fields that bind assigned, in the same order, so the holder no
         * longer references the row's views.
         */
        protected void unbind(T target) {
            target.image_state_photo = null;
            target.image_personal = null;
            target.tv_personal_name = null;
            target.rl_dynamic_type = null;
            target.tv_personal_content = null;
            target.image_forward_photo = null;
            target.tv_forward_content = null;
            target.rl_forward_layout = null;
            target.tv_red_num = null;
            target.tv_like_num = null;
            target.tv_comment_num = null;
            target.image_like = null;
            target.tv_forward_num = null;
            target.tv_personal_comment_num = null;
            target.tv_personal_like_num = null;
            target.rl_forward = null;
            target.rl_comment = null;
            target.rl_like = null;
            target.ll_forward_layout = null;
        }
    }
}
