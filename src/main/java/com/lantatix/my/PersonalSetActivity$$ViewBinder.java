/*
 * Binds the four annotated views of PersonalSetActivity: it looks each one up by id in the source
 * and casts it into the matching field. It returns an unbinder that later clears those fields. The
 * layout must already be set when bind runs, because every lookup is required. The unbinder can be
 * used only once, and a second call throws.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

/**
 * 个人设置
 */

public class PersonalSetActivity$$ViewBinder<T extends PersonalSetActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // createUnbinder is protected, so a subclass can return its own InnerUnbinder; the
        // returned object holds the target until unbind is called.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rl_personal_set_sign, "field 'rl_personal_set_sign'");
        target.rl_personal_set_sign = finder.castView(view, R.id.rl_personal_set_sign, "field 'rl_personal_set_sign'");
        view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
        target.tv_personal_name = finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
        view = finder.findRequiredView(source, R.id.tv_personal_sex, "field 'tv_personal_sex'");
        target.tv_personal_sex = finder.castView(view, R.id.tv_personal_sex, "field 'tv_personal_sex'");
        view = finder.findRequiredView(source, R.id.tv_personal_sign, "field 'tv_personal_sign'");
        target.tv_personal_sign = finder.castView(view, R.id.tv_personal_sign, "field 'tv_personal_sign'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PersonalSetActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of touching
            // the activity again; nulling it afterwards also drops the reference to the activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.rl_personal_set_sign = null;
            target.tv_personal_name = null;
            target.tv_personal_sex = null;
            target.tv_personal_sign = null;
        }
    }
}
