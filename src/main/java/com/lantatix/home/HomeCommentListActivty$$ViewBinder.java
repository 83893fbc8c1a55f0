/*
 * Binds four views from a layout into fields of a HomeCommentListActivty and returns an Unbinder
 * that later clears them. bind() looks up each view by id with the Finder, casts it to the field's
 * type and assigns it. InnerUnbinder keeps the target only until unbind() runs. createUnbinder()
 * is the single place that builds that unbinder.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeCommentListActivty$$ViewBinder<T extends HomeCommentListActivty> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target whose fields are
    // assigned below.
    HomeCommentListActivty$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = finder.castView(view, R.id.image_like, "field 'image_like'");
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

  protected static class InnerUnbinder<T extends HomeCommentListActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind() throws instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Called by unbind() with the held target; it nulls exactly the four fields that bind()
     * assigned.
     */
    protected void unbind(T target) {
      target.image_like = null;
      target.edit_comment = null;
      target.rl_btn_like = null;
      target.tv_comment_reply_number = null;
    }
  }
}
