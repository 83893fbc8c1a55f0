/*
 * Connects MyTopicActivity's view fields to the views in its inflated layout, and later clears
 * them. bind looks up each of the seventeen views by resource id, casts it to the field's declared
 * type and assigns it. It then returns an InnerUnbinder that holds the activity. Calling unbind on
 * that object nulls the same seventeen fields and drops its reference to the activity, and it
 * works only once.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

/**
 * The type bound lets the same binder serve MyTopicActivity and any subclass, since the fields are
 * written through T.
 */
public class MyTopicActivity$$ViewBinder<T extends MyTopicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after every field has
    // been assigned. A failing lookup therefore leaves the caller without an unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup follows this pattern. findRequiredView fails if the id is absent from source,
    // and castView fails if the view is not the field's type. The quoted text names the field in
    // either error.
    view = finder.findRequiredView(source, R.id.list_my_topic, "field 'list_my_topic'");
    target.list_my_topic = finder.castView(view, R.id.list_my_topic, "field 'list_my_topic'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_follow_topic, "field 'radio_btn_my_follow_topic'");
    target.radio_btn_my_follow_topic = finder.castView(view, R.id.radio_btn_my_follow_topic, "field 'radio_btn_my_follow_topic'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_put_topic, "field 'radio_btn_my_put_topic'");
    target.radio_btn_my_put_topic = finder.castView(view, R.id.radio_btn_my_put_topic, "field 'radio_btn_my_put_topic'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_answer_topic, "field 'radio_btn_my_answer_topic'");
    target.radio_btn_my_answer_topic = finder.castView(view, R.id.radio_btn_my_answer_topic, "field 'radio_btn_my_answer_topic'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_follow_topic_line, "field 'radio_btn_my_follow_topic_line'");
    target.radio_btn_my_follow_topic_line = finder.castView(view, R.id.radio_btn_my_follow_topic_line, "field 'radio_btn_my_follow_topic_line'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_put_topic_line, "field 'radio_btn_my_put_topic_line'");
    target.radio_btn_my_put_topic_line = finder.castView(view, R.id.radio_btn_my_put_topic_line, "field 'radio_btn_my_put_topic_line'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_answer_topic_line, "field 'radio_btn_my_answer_topic_line'");
    target.radio_btn_my_answer_topic_line = finder.castView(view, R.id.radio_btn_my_answer_topic_line, "field 'radio_btn_my_answer_topic_line'");
    view = finder.findRequiredView(source, R.id.radio_group_topic_type, "field 'radio_group_topic_type'");
    target.radio_group_topic_type = finder.castView(view, R.id.radio_group_topic_type, "field 'radio_group_topic_type'");
    view = finder.findRequiredView(source, R.id.radio_group_topic_type_line, "field 'radio_group_topic_type_line'");
    target.radio_group_topic_type_line = finder.castView(view, R.id.radio_group_topic_type_line, "field 'radio_group_topic_type_line'");
    view = finder.findRequiredView(source, R.id.tv_answer_read_num, "field 'tv_answer_read_num'");
    target.tv_answer_read_num = finder.castView(view, R.id.tv_answer_read_num, "field 'tv_answer_read_num'");
    view = finder.findRequiredView(source, R.id.tv_answer_read_num_month, "field 'tv_answer_read_num_month'");
    target.tv_answer_read_num_month = finder.castView(view, R.id.tv_answer_read_num_month, "field 'tv_answer_read_num_month'");
    view = finder.findRequiredView(source, R.id.tv_answer_like_num, "field 'tv_answer_like_num'");
    target.tv_answer_like_num = finder.castView(view, R.id.tv_answer_like_num, "field 'tv_answer_like_num'");
    view = finder.findRequiredView(source, R.id.tv_answer_like_num_month, "field 'tv_answer_like_num_month'");
    target.tv_answer_like_num_month = finder.castView(view, R.id.tv_answer_like_num_month, "field 'tv_answer_like_num_month'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_topic_drafts, "field 'radio_btn_my_topic_drafts'");
    target.radio_btn_my_topic_drafts = finder.castView(view, R.id.radio_btn_my_topic_drafts, "field 'radio_btn_my_topic_drafts'");
    view = finder.findRequiredView(source, R.id.radio_btn_my_topic_drafts_line, "field 'radio_btn_my_topic_drafts_line'");
    target.radio_btn_my_topic_drafts_line = finder.castView(view, R.id.radio_btn_my_topic_drafts_line, "field 'radio_btn_my_topic_drafts_line'");
    view = finder.findRequiredView(source, R.id.scoll_my_topic, "field 'scoll_my_topic'");
    target.scoll_my_topic = finder.castView(view, R.id.scoll_my_topic, "field 'scoll_my_topic'");
    view = finder.findRequiredView(source, R.id.tv_type_num, "field 'tv_type_num'");
    target.tv_type_num = finder.castView(view, R.id.tv_type_num, "field 'tv_type_num'");
    // The caller keeps this object and calls unbind when the views go away, so the activity stops
    // holding them.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyTopicActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. null marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so clearing happens at most once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared while the reference still exists, and only then is it dropped.
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields bind assigns. A subclass can override this and call super to
     * clear more.
     */
    protected void unbind(T target) {
      target.list_my_topic = null;
      target.radio_btn_my_follow_topic = null;
      target.radio_btn_my_put_topic = null;
      target.radio_btn_my_answer_topic = null;
      target.radio_btn_my_follow_topic_line = null;
      target.radio_btn_my_put_topic_line = null;
      target.radio_btn_my_answer_topic_line = null;
      target.radio_group_topic_type = null;
      target.radio_group_topic_type_line = null;
      target.tv_answer_read_num = null;
      target.tv_answer_read_num_month = null;
      target.tv_answer_like_num = null;
      target.tv_answer_like_num_month = null;
      target.radio_btn_my_topic_drafts = null;
      target.radio_btn_my_topic_drafts_line = null;
      target.scoll_my_topic = null;
      target.tv_type_num = null;
    }
  }
}
