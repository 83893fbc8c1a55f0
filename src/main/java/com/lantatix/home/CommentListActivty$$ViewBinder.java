/*
 * Binds the comment input and the like button of a CommentListActivty: bind finds each view by id
 * in the source through the Finder, casts it and stores it in the target's field, then returns an
 * unbinder holding the target. That unbinder's unbind clears both fields and drops its reference,
 * so a second call throws IllegalStateException.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class CommentListActivty$$ViewBinder<T extends CommentListActivty> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the Finder's error if the view with this id is absent.
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'edit_comment'");
    target.edit_comment = finder.castView(view, R.id.edit_comment, "field 'edit_comment'");
    view = finder.findRequiredView(source, R.id.rl_btn_like, "field 'rl_btn_like'");
    target.rl_btn_like = finder.castView(view, R.id.rl_btn_like, "field 'rl_btn_like'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommentListActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edit_comment = null;
      target.rl_btn_like = null;
    }
  }
}
