/*
 * Copies view references from a topic comment row into the fifteen @BindView fields of
 * TopicCommentAdapter.ViewHolder, and later clears them again. bind finds each view by resource ID
 * through the ButterKnife Finder, casts it to the field's type and assigns it. It then returns the
 * InnerUnbinder made by createUnbinder, which holds the same holder. Calling unbind on that object
 * nulls the same fields, so the field lists in bind and unbind(T) must stay in step with the
 * holder's annotated fields.
 */
package com.lantatix.adapter.info.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TopicCommentAdapter$ViewHolder$$ViewBinder<T extends TopicCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup but is returned only after every required view has
    // been found. A missing ID makes findRequiredView throw, so the method exits without returning
    // it.
    TopicCommentAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted string only names the field in the error raised when the ID is absent from
    // source. castView gets the same ID and label so it can report a view of the wrong type for
    // that field.
    view = finder.findRequiredView(source, R.id.image_topic_comment_photo, "field 'image_topic_comment_photo'");
    target.image_topic_comment_photo = finder.castView(view, R.id.image_topic_comment_photo, "field 'image_topic_comment_photo'");
    view = finder.findRequiredView(source, R.id.image_topic_comment_photo2, "field 'image_topic_comment_photo2'");
    target.image_topic_comment_photo2 = finder.castView(view, R.id.image_topic_comment_photo2, "field 'image_topic_comment_photo2'");
    view = finder.findRequiredView(source, R.id.image_topic_comment_photo3, "field 'image_topic_comment_photo3'");
    target.image_topic_comment_photo3 = finder.castView(view, R.id.image_topic_comment_photo3, "field 'image_topic_comment_photo3'");
    view = finder.findRequiredView(source, R.id.ll_photo_layout, "field 'll_photo_layout'");
    target.ll_photo_layout = finder.castView(view, R.id.ll_photo_layout, "field 'll_photo_layout'");
    view = finder.findRequiredView(source, R.id.tv_like_number, "field 'tv_like_number'");
    target.tv_like_number = finder.castView(view, R.id.tv_like_number, "field 'tv_like_number'");
    view = finder.findRequiredView(source, R.id.tv_read_number, "field 'tv_read_number'");
    target.tv_read_number = finder.castView(view, R.id.tv_read_number, "field 'tv_read_number'");
    view = finder.findRequiredView(source, R.id.tv_follow_people, "field 'tv_follow_people'");
    target.tv_follow_people = finder.castView(view, R.id.tv_follow_people, "field 'tv_follow_people'");
    view = finder.findRequiredView(source, R.id.tv_personal_type, "field 'tv_personal_type'");
    target.tv_personal_type = finder.castView(view, R.id.tv_personal_type, "field 'tv_personal_type'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = finder.castView(view, R.id.image_like, "field 'image_like'");
    view = finder.findRequiredView(source, R.id.tv_forward_num, "field 'tv_forward_num'");
    target.tv_forward_num = finder.castView(view, R.id.tv_forward_num, "field 'tv_forward_num'");
    view = finder.findRequiredView(source, R.id.tv_personal_comment_num, "field 'tv_personal_comment_num'");
    target.tv_personal_comment_num = finder.castView(view, R.id.tv_personal_comment_num, "field 'tv_personal_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_personal_like_num, "field 'tv_personal_like_num'");
    target.tv_personal_like_num = finder.castView(view, R.id.tv_personal_like_num, "field 'tv_personal_like_num'");
    view = finder.findRequiredView(source, R.id.rl_forward, "field 'rl_forward'");
    target.rl_forward = finder.castView(view, R.id.rl_forward, "field 'rl_forward'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rl_comment'");
    target.rl_comment = finder.castView(view, R.id.rl_comment, "field 'rl_comment'");
    view = finder.findRequiredView(source, R.id.rl_like, "field 'rl_like'");
    target.rl_like = finder.castView(view, R.id.rl_like, "field 'rl_like'");
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder return its own InnerUnbinder subtype, for example
   * one whose unbind(T) also clears extra fields.
   */
  protected TopicCommentAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TopicCommentAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder until the first unbind. The target reference is its only state, and
   * null marks that the bindings are gone.
   */
  protected static class InnerUnbinder<T extends TopicCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws IllegalStateException instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing releases the holder and arms the check above for any
      // later call.
      target = null;
    }

    /**
     * Nulls every field that bind assigned and leaves the holder's other fields unchanged.
     */
    protected void unbind(T target) {
      target.image_topic_comment_photo = null;
      target.image_topic_comment_photo2 = null;
      target.image_topic_comment_photo3 = null;
      target.ll_photo_layout = null;
      target.tv_like_number = null;
      target.tv_read_number = null;
      target.tv_follow_people = null;
      target.tv_personal_type = null;
      target.image_like = null;
      target.tv_forward_num = null;
      target.tv_personal_comment_num = null;
      target.tv_personal_like_num = null;
      target.rl_forward = null;
      target.rl_comment = null;
      target.rl_like = null;
    }
  }
}
