/*
 * Binds the four views of the topic release screen onto the activity's fields by resource ID, and
 * returns an unbinder that sets them back to null. bind looks up each view with findRequiredView,
 * which fails when the ID is absent from the source, then casts it to the field's type. The
 * unbinder holds the activity until unbind is called.
 */
package com.lantatix.info.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;

public class ReleaseTopicCommentActivity$$ViewBinder<T extends ReleaseTopicCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_topic_title, "field 'edit_topic_title'");
    target.edit_topic_title = finder.castView(view, R.id.edit_topic_title, "field 'edit_topic_title'");
    view = finder.findRequiredView(source, R.id.radio_group_topic, "field 'radio_group_topic'");
    target.radio_group_topic = finder.castView(view, R.id.radio_group_topic, "field 'radio_group_topic'");
    view = finder.findRequiredView(source, R.id.edit_topic_content, "field 'edit_topic_content'");
    target.edit_topic_content = finder.castView(view, R.id.edit_topic_content, "field 'edit_topic_content'");
    view = finder.findRequiredView(source, R.id.gridview_topic_photo, "field 'gridview_topic_photo'");
    target.gridview_topic_photo = finder.castView(view, R.id.gridview_topic_photo, "field 'gridview_topic_photo'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReleaseTopicCommentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the bindings can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edit_topic_title = null;
      target.radio_group_topic = null;
      target.edit_topic_content = null;
      target.gridview_topic_photo = null;
    }
  }
}
