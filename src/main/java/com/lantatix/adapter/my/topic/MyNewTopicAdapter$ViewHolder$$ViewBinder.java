/*
 * Fills the four view fields of a MyNewTopicAdapter.ViewHolder from a source layout and returns an
 * Unbinder that clears them again. bind looks up each required view by its resource id, casts it
 * to the field's declared type and stores it on the target. createUnbinder supplies the object
 * that is returned, and a subclass can override it to return its own InnerUnbinder. The returned
 * Unbinder may be used once, because a second unbind call throws.
 */
package com.lantatix.adapter.my.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyNewTopicAdapter$ViewHolder$$ViewBinder<T extends MyNewTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes the field's name as a description, so a view missing from source is
    // reported by name. castView then turns the plain View into the TextView or ImageView type of
    // the target field.
    view = finder.findRequiredView(source, R.id.tv_topic_title, "field 'tv_topic_title'");
    target.tv_topic_title = finder.castView(view, R.id.tv_topic_title, "field 'tv_topic_title'");
    view = finder.findRequiredView(source, R.id.tv_topic_content, "field 'tv_topic_content'");
    target.tv_topic_content = finder.castView(view, R.id.tv_topic_content, "field 'tv_topic_content'");
    view = finder.findRequiredView(source, R.id.image_topic_photo, "field 'image_topic_photo'");
    target.image_topic_photo = finder.castView(view, R.id.image_topic_photo, "field 'image_topic_photo'");
    view = finder.findRequiredView(source, R.id.tv_topic_type_num, "field 'tv_topic_type_num'");
    target.tv_topic_type_num = finder.castView(view, R.id.tv_topic_type_num, "field 'tv_topic_type_num'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyNewTopicAdapter.ViewHolder> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same four fields that bind set, dropping the holder's references to the row views.
     * An override should keep this set in step with bind.
     */
    protected void unbind(T target) {
      target.tv_topic_title = null;
      target.tv_topic_content = null;
      target.image_topic_photo = null;
      target.tv_topic_type_num = null;
    }
  }
}
