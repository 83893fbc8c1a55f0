/*
 * Binds the multi-line radio group of the topic type screen onto the activity by resource ID, and
 * returns an unbinder that sets it back to null. findRequiredView fails when the ID is missing.
 * unbind can run only once, because a second call finds no target and throws.
 */
package com.lantatix.info.topic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.com.beldelix.radiogroup.MultiLineRadioGroup;

import com.lantatix.app.R;

public class TopicSelectTypeAcitivity$$ViewBinder<T extends TopicSelectTypeAcitivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.radio_group_select_type, "field 'radio_group_select_type'");
    target.radio_group_select_type = finder.castView(view, R.id.radio_group_select_type, "field 'radio_group_select_type'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TopicSelectTypeAcitivity> implements Unbinder {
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

    protected void unbind(T target) {
      target.radio_group_select_type = null;
    }
  }
}
