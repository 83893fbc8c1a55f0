/*
 * Binds the single list view of a TopicTypeListAcitivity into the target's field and returns an
 * InnerUnbinder that holds the target. That unbinder later nulls the same field; unbind works
 * once, because it clears its stored target and a second call throws IllegalStateException.
 */
package com.lantatix.info.topic;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TopicTypeListAcitivity$$ViewBinder<T extends TopicTypeListAcitivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TopicTypeListAcitivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_topic_type, "field 'list_topic_type'");
    target.list_topic_type = finder.castView(view, R.id.list_topic_type, "field 'list_topic_type'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TopicTypeListAcitivity> implements Unbinder {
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
     * Clears exactly the field that bind sets, so any added binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.list_topic_type = null;
    }
  }
}
