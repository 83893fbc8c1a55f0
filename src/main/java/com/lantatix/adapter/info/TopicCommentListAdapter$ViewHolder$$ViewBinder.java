/*
 * Looks up each annotated view of a TopicCommentListAdapter.ViewHolder inside a source view and
 * stores it in the matching holder field, then returns an unbinder that later nulls those same
 * fields. bind resolves every id through the Finder: findRequiredView fails instead of returning
 * null when the id is absent, and castView converts the view to the field's type. createUnbinder
 * is the one point where the unbinder is made, so a subclass can supply its own. The unbinder
 * keeps the holder only until the first unbind call.
 */
package com.lantatix.adapter.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TopicCommentListAdapter$ViewHolder$$ViewBinder<T extends TopicCommentListAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The description string passed with each id names the field, so a missing or wrongly typed view
   * is reported by field name. The lookups are independent of each other, and after a normal
   * return all nine fields are non-null.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id and its field share a name, so adding a view means adding an id lookup here, a field
    // in the holder and a matching null in unbind(T).
    view = finder.findRequiredView(source, R.id.image_topic_comment_photo, "field 'image_topic_comment_photo'");
    target.image_topic_comment_photo = finder.castView(view, R.id.image_topic_comment_photo, "field 'image_topic_comment_photo'");
    view = finder.findRequiredView(source, R.id.image_topic_comment_photo2, "field 'image_topic_comment_photo2'");
    target.image_topic_comment_photo2 = finder.castView(view, R.id.image_topic_comment_photo2, "field 'image_topic_comment_photo2'");
    view = finder.findRequiredView(source, R.id.image_topic_comment_photo3, "field 'image_topic_comment_photo3'");
    target.image_topic_comment_photo3 = finder.castView(view, R.id.image_topic_comment_photo3, "field 'image_topic_comment_photo3'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = finder.castView(view, R.id.image_like, "field 'image_like'");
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
    return unbinder;
  }

  /**
   * Protected factory hook: a subclass can return an InnerUnbinder subclass whose unbind(T) also
   * clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder between bind and unbind; once cleared it cannot be reused.
   */
  protected static class InnerUnbinder<T extends TopicCommentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so the single-use check cannot be skipped. The first call clears the nine
     * fields and then nulls target, so a second call finds null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields set in bind, so the holder stops referencing the row's views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.image_topic_comment_photo = null;
      target.image_topic_comment_photo2 = null;
      target.image_topic_comment_photo3 = null;
      target.image_like = null;
      target.ll_photo_layout = null;
      target.tv_like_number = null;
      target.tv_read_number = null;
      target.tv_follow_people = null;
      target.tv_personal_type = null;
    }
  }
}
