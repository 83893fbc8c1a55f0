/*
 * Binds the six view fields of PersonFollowAndFansAdapter.ViewHolder to views found by id in a
 * row's view tree, and returns an unbinder that later clears them. bind looks up each required
 * view through the Finder, casts it to the field's declared type and stores it on the target.
 * createUnbinder supplies the InnerUnbinder, which holds the target until its single unbind call.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class PersonFollowAndFansAdapter$ViewHolder$$ViewBinder<T extends PersonFollowAndFansAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built before any lookup and returned only after all six fields are set.
        // If a lookup throws, the target keeps the fields assigned before the failure.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each description string lets findRequiredView or castView name the field when the id is
        // missing or the view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.image_vip, "field 'image_vip'");
        target.image_vip = (ImageView) finder.castView(view, R.id.image_vip, "field 'image_vip'");
        view = (View) finder.findRequiredView(source, R.id.image_expert_photo, "field 'image_expert_photo'");
        target.image_expert_photo = (ImageView) finder.castView(view, R.id.image_expert_photo, "field 'image_expert_photo'");
        view = (View) finder.findRequiredView(source, R.id.tv_expert_name, "field 'tv_expert_name'");
        target.tv_expert_name = (TextView) finder.castView(view, R.id.tv_expert_name, "field 'tv_expert_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_expert_type, "field 'tv_expert_type'");
        target.tv_expert_type = (TextView) finder.castView(view, R.id.tv_expert_type, "field 'tv_expert_type'");
        view = (View) finder.findRequiredView(source, R.id.btn_personal_follow, "field 'btn_personal_follow'");
        target.btn_personal_follow = (Button) finder.castView(view, R.id.btn_personal_follow, "field 'btn_personal_follow'");
        view = (View) finder.findRequiredView(source, R.id.rl_expert_image_layout, "field 'rl_expert_image_layout'");
        target.rl_expert_image_layout = (RelativeLayout) finder.castView(view, R.id.rl_expert_image_layout, "field 'rl_expert_image_layout'");
        return unbinder;
    }

    /**
     * A subclass can override this to return an InnerUnbinder subtype that clears further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PersonFollowAndFansAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Reset all {@code @BindView} fields.
         */
        @Override
        public final void unbind() {
            // unbind may run only once: the target is nulled after its fields are reset, so a
            // second call finds null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the six fields that bind assigned, so the holder no longer references the
         * row's views.
         */
        protected void unbind(T target) {
            target.image_vip = null;
            target.image_expert_photo = null;
            target.tv_expert_name = null;
            target.tv_expert_type = null;
            target.btn_personal_follow = null;
            target.rl_expert_image_layout = null;
        }
    }
}
