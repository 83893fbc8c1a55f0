/*
 * Binds the reply screen's button, text field and photo grid to the activity's fields by resource
 * id, and returns an unbinder that later nulls those same three fields. The unbinder holds the
 * activity until its first unbind call and throws on any later call.
 */
package com.lantatix.info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TopicCommentReplyActivity$$ViewBinder<T extends TopicCommentReplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up as required and then cast to the field's declared type; the quoted
    // field name is the text used in any error raised for that id.
    view = finder.findRequiredView(source, R.id.btn_topic_reply, "field 'btn_topic_reply'");
    target.btn_topic_reply = finder.castView(view, R.id.btn_topic_reply, "field 'btn_topic_reply'");
    view = finder.findRequiredView(source, R.id.edit_topic_content, "field 'edit_topic_content'");
    target.edit_topic_content = finder.castView(view, R.id.edit_topic_content, "field 'edit_topic_content'");
    view = finder.findRequiredView(source, R.id.gridview_topic_photo, "field 'gridview_topic_photo'");
    target.gridview_topic_photo = finder.castView(view, R.id.gridview_topic_photo, "field 'gridview_topic_photo'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can return its own unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TopicCommentReplyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because the target is set to null after the first unbind, a second call always reaches
      // this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btn_topic_reply = null;
      target.edit_topic_content = null;
      target.gridview_topic_photo = null;
    }
  }
}
