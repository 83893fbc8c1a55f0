/*
 * Binds the notice title field, the content field and the photo grid of an EditNoticeActivity.
 * Each id is looked up in the source and cast to the field's type. The returned InnerUnbinder
 * holds the target and nulls those three fields on its first unbind. A second unbind throws,
 * because the target has already been cleared.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class EditNoticeActivity$$ViewBinder<T extends EditNoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If an id is missing, the lookup fails with an error that names the field instead of leaving
    // it null.
    view = finder.findRequiredView(source, R.id.edit_notice_title, "field 'edit_notice_title'");
    target.edit_notice_title = finder.castView(view, R.id.edit_notice_title, "field 'edit_notice_title'");
    view = finder.findRequiredView(source, R.id.edit_notice_content, "field 'edit_notice_content'");
    target.edit_notice_content = finder.castView(view, R.id.edit_notice_content, "field 'edit_notice_content'");
    view = finder.findRequiredView(source, R.id.gridview_topic_photo, "field 'gridview_topic_photo'");
    target.gridview_topic_photo = finder.castView(view, R.id.gridview_topic_photo, "field 'gridview_topic_photo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditNoticeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any later call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is a protected hook, so a subclass unbinder can override it to clear further fields.
     */
    protected void unbind(T target) {
      target.edit_notice_title = null;
      target.edit_notice_content = null;
      target.gridview_topic_photo = null;
    }
  }
}
