/*
 * Fills the four view fields of FindTopicSelectedAdapter.ViewHolder from the views with matching
 * ids in source, and returns an unbinder that nulls them again. Each field goes through
 * findRequiredView and then castView, so an id that is missing from source, or a view of the wrong
 * type, stops the binding. The returned InnerUnbinder keeps the holder until its single permitted
 * unbind call.
 */
package com.lantatix.adapter.info.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindTopicSelectedAdapter$ViewHolder$$ViewBinder<T extends FindTopicSelectedAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Obtained through createUnbinder so that a subclass can return an unbinder that also clears
    // extra state.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_topic_photo, "field 'image_topic_photo'");
    target.image_topic_photo = finder.castView(view, R.id.image_topic_photo, "field 'image_topic_photo'");
    view = finder.findRequiredView(source, R.id.tv_topic_title, "field 'tv_topic_title'");
    target.tv_topic_title = finder.castView(view, R.id.tv_topic_title, "field 'tv_topic_title'");
    view = finder.findRequiredView(source, R.id.tv_topic_type_num, "field 'tv_topic_type_num'");
    target.tv_topic_type_num = finder.castView(view, R.id.tv_topic_type_num, "field 'tv_topic_type_num'");
    view = finder.findRequiredView(source, R.id.tv_topic_content, "field 'tv_topic_content'");
    target.tv_topic_content = finder.castView(view, R.id.tv_topic_content, "field 'tv_topic_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindTopicSelectedAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, calling unbind twice throws instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets to null the same four fields that bind filled.
     */
    protected void unbind(T target) {
      target.image_topic_photo = null;
      target.tv_topic_title = null;
      target.tv_topic_type_num = null;
      target.tv_topic_content = null;
    }
  }
}
