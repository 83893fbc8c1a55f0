/*
 * Binds GroupListInfoActivity's quit button and member grid. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target. It then returns an unbinder
 * that clears both fields. The unbinder works once; calling it a second time throws
 * IllegalStateException.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;

public class GroupListInfoActivity$$ViewBinder<T extends GroupListInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.btn_quit_group, "field 'btn_quit_group'");
    target.btn_quit_group = (Button) finder.castView(view, R.id.btn_quit_group, "field 'btn_quit_group'");
    view = finder.findRequiredView(source, R.id.gv_home_group, "field 'gv_home_group'");
    target.gv_home_group = (MyGridView) finder.castView(view, R.id.gv_home_group, "field 'gv_home_group'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupListInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btn_quit_group = null;
      target.gv_home_group = null;
    }
  }
}
