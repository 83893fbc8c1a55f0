/*
 * Binds ten view fields of HomeHotFindActivity to views looked up by resource id, and clears them
 * again later. bind finds each required view in the source, casts it to the field's declared type
 * and stores it on the target. It returns an unbinder holding that target; unbind nulls the same
 * ten fields and drops the target, and a second call throws.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeHotFindActivity$$ViewBinder<T extends com.lantatix.home.HomeHotFindActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup but returned only after all ten fields are set; if a
    // lookup throws, no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field given as the third argument when the
    // id is absent. castView then casts to the field's type, so a view of another class fails here
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_hot_find_new_state_num, "field 'tv_hot_find_new_state_num'");
    target.tv_hot_find_new_state_num = finder.castView(view, R.id.tv_hot_find_new_state_num, "field 'tv_hot_find_new_state_num'");
    view = finder.findRequiredView(source, R.id.rl_apply_admission, "field 'rl_apply_admission'");
    target.rl_apply_admission = finder.castView(view, R.id.rl_apply_admission, "field 'rl_apply_admission'");
    view = finder.findRequiredView(source, R.id.tv_hot_find_comment_number, "field 'tv_hot_find_comment_number'");
    target.tv_hot_find_comment_number = finder.castView(view, R.id.tv_hot_find_comment_number, "field 'tv_hot_find_comment_number'");
    view = finder.findRequiredView(source, R.id.tv_go_to_comment, "field 'tv_go_to_comment'");
    target.tv_go_to_comment = finder.castView(view, R.id.tv_go_to_comment, "field 'tv_go_to_comment'");
    view = finder.findRequiredView(source, R.id.checkbox_authentication, "field 'checkbox_authentication'");
    target.checkbox_authentication = finder.castView(view, R.id.checkbox_authentication, "field 'checkbox_authentication'");
    view = finder.findRequiredView(source, R.id.rl_btn_right, "field 'rl_btn_right'");
    target.rl_btn_right = finder.castView(view, R.id.rl_btn_right, "field 'rl_btn_right'");
    view = finder.findRequiredView(source, R.id.tv_find_notice, "field 'tv_find_notice'");
    target.tv_find_notice = finder.castView(view, R.id.tv_find_notice, "field 'tv_find_notice'");
    view = finder.findRequiredView(source, R.id.rl_find_notice, "field 'rl_find_notice'");
    target.rl_find_notice = finder.castView(view, R.id.rl_find_notice, "field 'rl_find_notice'");
    view = finder.findRequiredView(source, R.id.rl_right_arrow_layout, "field 'rl_right_arrow_layout'");
    target.rl_right_arrow_layout = finder.castView(view, R.id.rl_right_arrow_layout, "field 'rl_right_arrow_layout'");
    view = finder.findRequiredView(source, R.id.btn_jump_ticiket, "field 'btn_jump_ticiket'");
    target.btn_jump_ticiket = finder.castView(view, R.id.btn_jump_ticiket, "field 'btn_jump_ticiket'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own InnerUnbinder, for example one whose
   * unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.home.HomeHotFindActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null afterwards means the bindings are already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the ten fields set in bind, so the activity no longer holds those views.
     */
    protected void unbind(T target) {
      target.tv_hot_find_new_state_num = null;
      target.rl_apply_admission = null;
      target.tv_hot_find_comment_number = null;
      target.tv_go_to_comment = null;
      target.checkbox_authentication = null;
      target.rl_btn_right = null;
      target.tv_find_notice = null;
      target.rl_find_notice = null;
      target.rl_right_arrow_layout = null;
      target.btn_jump_ticiket = null;
    }
  }
}
