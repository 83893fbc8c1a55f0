/*
 * Looks up the five annotated views of a TopicReplyCommentAdapter.ViewHolder by id through the
 * Finder and assigns them to the holder's fields. It then returns an unbinder that nulls the same
 * five fields. A lookup fails when an id is missing from the layout.
 */
package com.lantatix.adapter.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TopicReplyCommentAdapter$ViewHolder$$ViewBinder<T extends TopicReplyCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = finder.castView(view, R.id.image_like, "field 'image_like'");
    view = finder.findRequiredView(source, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
    target.tv_comment_reply_number = finder.castView(view, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
    target.tv_spot = finder.castView(view, R.id.tv_spot, "field 'tv_spot'");
    view = finder.findRequiredView(source, R.id.tv_comment_delete, "field 'tv_comment_delete'");
    target.tv_comment_delete = finder.castView(view, R.id.tv_comment_delete, "field 'tv_comment_delete'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tv_comment_time'");
    target.tv_comment_time = finder.castView(view, R.id.tv_comment_time, "field 'tv_comment_time'");
    return unbinder;
  }

  /**
   * Factory hook, so a subclass can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TopicReplyCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: target is nulled after clearing, so a second call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list the same fields as bind, so that no view stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.image_like = null;
      target.tv_comment_reply_number = null;
      target.tv_spot = null;
      target.tv_comment_delete = null;
      target.tv_comment_time = null;
    }
  }
}
