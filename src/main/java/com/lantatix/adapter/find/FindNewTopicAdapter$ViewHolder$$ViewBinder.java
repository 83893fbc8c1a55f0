/*
 * Fills the one annotated field of FindNewTopicAdapter.ViewHolder by finding the view in the
 * source and casting it, and returns an unbinder that nulls that field again. Unbind works once; a
 * second call throws because the target is already cleared.
 */
package com.lantatix.adapter.find;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class FindNewTopicAdapter$ViewHolder$$ViewBinder<T extends FindNewTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView throws when the source has no view with this id; the string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.rl_to_synchro_to_topic_layout, "field 'rl_to_synchro_to_topic_layout'");
    target.rl_to_synchro_to_topic_layout = finder.castView(view, R.id.rl_to_synchro_to_topic_layout, "field 'rl_to_synchro_to_topic_layout'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends FindNewTopicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_to_synchro_to_topic_layout = null;
      this.target = null;
    }
  }
}
