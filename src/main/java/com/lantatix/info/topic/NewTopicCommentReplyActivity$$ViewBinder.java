/*
 * Binds the answer-editing activity's layout views to its fields and later clears them. bind looks
 * up eleven views in the source by resource id, casts each to its field type and assigns it on the
 * target, then returns an unbinder that holds the target. Calling unbind on that unbinder nulls
 * the same eleven fields, so the activity keeps no view references once the bindings are released.
 */
package com.lantatix.info.topic;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class NewTopicCommentReplyActivity$$ViewBinder<T extends com.lantatix.info.topic.NewTopicCommentReplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup through the overridable createUnbinder, so a subclass
    // can supply its own clearing logic while reusing this binding sequence.
    NewTopicCommentReplyActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair first requires the id to be present in the source and then casts it to the field's
    // type; the quoted field name is only used to describe a failed lookup or cast.
    view = (View) finder.findRequiredView(source, R.id.rl_topic_set, "field 'rl_topic_set'");
    target.rl_topic_set = (RelativeLayout) finder.castView(view, R.id.rl_topic_set, "field 'rl_topic_set'");
    view = (View) finder.findRequiredView(source, R.id.rl_topic_add_line, "field 'rl_topic_add_line'");
    target.rl_topic_add_line = (RelativeLayout) finder.castView(view, R.id.rl_topic_add_line, "field 'rl_topic_add_line'");
    view = (View) finder.findRequiredView(source, R.id.rl_topic_image, "field 'rl_topic_image'");
    target.rl_topic_image = (RelativeLayout) finder.castView(view, R.id.rl_topic_image, "field 'rl_topic_image'");
    view = (View) finder.findRequiredView(source, R.id.scroll_topic_input, "field 'scroll_topic_input'");
    target.scroll_topic_input = (ScrollView) finder.castView(view, R.id.scroll_topic_input, "field 'scroll_topic_input'");
    view = (View) finder.findRequiredView(source, R.id.rl_input_type, "field 'rl_input_type'");
    target.rl_input_type = (RelativeLayout) finder.castView(view, R.id.rl_input_type, "field 'rl_input_type'");
    view = (View) finder.findRequiredView(source, R.id.tv_topic_title, "field 'tv_topic_title'");
    target.tv_topic_title = (TextView) finder.castView(view, R.id.tv_topic_title, "field 'tv_topic_title'");
    view = (View) finder.findRequiredView(source, R.id.check_is_comment, "field 'check_is_comment'");
    target.check_is_comment = (CheckBox) finder.castView(view, R.id.check_is_comment, "field 'check_is_comment'");
    view = (View) finder.findRequiredView(source, R.id.rl_comment_set, "field 'rl_comment_set'");
    target.rl_comment_set = (RelativeLayout) finder.castView(view, R.id.rl_comment_set, "field 'rl_comment_set'");
    view = (View) finder.findRequiredView(source, R.id.ll_comment_set, "field 'll_comment_set'");
    target.ll_comment_set = (LinearLayout) finder.castView(view, R.id.ll_comment_set, "field 'll_comment_set'");
    view = (View) finder.findRequiredView(source, R.id.rl_bottom_type, "field 'rl_bottom_type'");
    target.rl_bottom_type = (RelativeLayout) finder.castView(view, R.id.rl_bottom_type, "field 'rl_bottom_type'");
    view = (View) finder.findRequiredView(source, R.id.btn_set_comment, "field 'btn_set_comment'");
    target.btn_set_comment = (Button) finder.castView(view, R.id.btn_set_comment, "field 'btn_set_comment'");
    // The returned unbinder is the only handle for clearing these fields; callers keep it until
    // the views are no longer needed.
    return unbinder;
  }

  /**
   * A protected factory so a subclass binder can return its own InnerUnbinder subclass, for
   * example one that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.info.topic.NewTopicCommentReplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after its fields are cleared, so each unbinder works once and a
      // second unbind call throws instead of clearing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets to null exactly the eleven fields that bind assigned, in the same order, so no bound
     * view outlives the unbinding.
     */
    protected void unbind(T target) {

      target.rl_topic_set = null;
      target.rl_topic_add_line = null;
      target.rl_topic_image = null;
      target.scroll_topic_input = null;
      target.rl_input_type = null;
      target.tv_topic_title = null;
      target.check_is_comment = null;
      target.rl_comment_set = null;
      target.ll_comment_set = null;
      target.rl_bottom_type = null;
      target.btn_set_comment = null;
    }
  }
}
