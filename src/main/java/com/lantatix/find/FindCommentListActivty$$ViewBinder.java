/*
 * Binds the comment box, like icon, like button container and reply count label of the comment
 * list screen to the activity's fields. bind looks up each required view by resource id, casts it
 * to its widget type and assigns it, one pair of calls per field. The returned unbinder holds the
 * activity and, on its only permitted unbind, sets all four fields back to null.
 */
package com.lantatix.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindCommentListActivty$$ViewBinder<T extends com.lantatix.find.FindCommentListActivty> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if the layout lacks the id, and the cast fails if the view has a different
    // widget type.
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'edit_comment'");
    target.edit_comment = (EditText) finder.castView(view, R.id.edit_comment, "field 'edit_comment'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = (ImageView) finder.castView(view, R.id.image_like, "field 'image_like'");
    view = finder.findRequiredView(source, R.id.rl_btn_like, "field 'rl_btn_like'");
    target.rl_btn_like = (RelativeLayout) finder.castView(view, R.id.rl_btn_like, "field 'rl_btn_like'");
    view = finder.findRequiredView(source, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
    target.tv_comment_reply_number = (TextView) finder.castView(view, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.find.FindCommentListActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes any repeat call throw instead of nulling fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field assigned in bind is reset here, so the activity keeps no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.edit_comment = null;
      target.image_like = null;
      target.rl_btn_like = null;
      target.tv_comment_reply_number = null;
    }
  }
}
