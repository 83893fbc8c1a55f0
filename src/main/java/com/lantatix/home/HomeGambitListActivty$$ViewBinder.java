/*
 * Binds five required views of the topic screen, namely both counters, the comment input, the like
 * button and the reply count, into the activity's fields by resource id. The views are bound in a
 * fixed order and cast to each field's type. The returned InnerUnbinder keeps the activity until
 * unbind() clears the same five fields. It also forgets the target, so bindings are released only
 * once.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeGambitListActivty$$ViewBinder<T extends HomeGambitListActivty> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each lookup fails at bind time if the layout lacks the id; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_browse_num, "field 'tv_comment_browse_num'");
    target.tv_comment_browse_num = finder.castView(view, R.id.tv_comment_browse_num, "field 'tv_comment_browse_num'");
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'edit_comment'");
    target.edit_comment = finder.castView(view, R.id.edit_comment, "field 'edit_comment'");
    view = finder.findRequiredView(source, R.id.rl_btn_like, "field 'rl_btn_like'");
    target.rl_btn_like = finder.castView(view, R.id.rl_btn_like, "field 'rl_btn_like'");
    view = finder.findRequiredView(source, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
    target.tv_comment_reply_number = finder.castView(view, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeGambitListActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: after the first call the target is null, and further calls
      // throw instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind, so the views are not held through the activity after
     * unbinding.
     */
    protected void unbind(T target) {
      target.tv_comment_num = null;
      target.tv_comment_browse_num = null;
      target.edit_comment = null;
      target.rl_btn_like = null;
      target.tv_comment_reply_number = null;
    }
  }
}
