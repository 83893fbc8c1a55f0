/*
 * Fills the four view fields of SearchAnswerAdapter.ViewHolder from the views with matching ids in
 * source, and returns an unbinder that clears them. Each lookup is required and then cast to the
 * field's type, so a missing or mismatched view aborts the binding. The InnerUnbinder keeps the
 * holder until unbind is called once.
 */
package com.lantatix.adapter.info.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class SearchAnswerAdapter$ViewHolder$$ViewBinder<T extends SearchAnswerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is the override point for a subclass; the unbinder is returned only after all
    // four fields are set.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_answer_num, "field 'tv_answer_num'");
    target.tv_answer_num = finder.castView(view, R.id.tv_answer_num, "field 'tv_answer_num'");
    view = finder.findRequiredView(source, R.id.tv_topic_title, "field 'tv_topic_title'");
    target.tv_topic_title = finder.castView(view, R.id.tv_topic_title, "field 'tv_topic_title'");
    view = finder.findRequiredView(source, R.id.tv_topic_content, "field 'tv_topic_content'");
    target.tv_topic_content = finder.castView(view, R.id.tv_topic_content, "field 'tv_topic_content'");
    view = finder.findRequiredView(source, R.id.image_topic, "field 'image_topic'");
    target.image_topic = finder.castView(view, R.id.image_topic, "field 'image_topic'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchAnswerAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the four fields that bind assigned, releasing the holder's references to the row
     * views.
     */
    protected void unbind(T target) {
      target.tv_answer_num = null;
      target.tv_topic_title = null;
      target.tv_topic_content = null;
      target.image_topic = null;
    }
  }
}
