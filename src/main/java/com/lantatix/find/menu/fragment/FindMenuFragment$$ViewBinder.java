/*
 * Binds the list_menu and btn_menu_ok views of a FindMenuFragment by resource id and clears them
 * again on unbind. bind looks each view up with findRequiredView, casts it into the target's
 * field, and returns an InnerUnbinder holding the target; that unbinder's unbind nulls both
 * fields.
 */
package com.lantatix.find.menu.fragment;

import android.view.View;

import com.lantatix.app.R;

public class FindMenuFragment$$ViewBinder<T extends com.lantatix.find.menu.fragment.FindMenuFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_menu, "field 'list_menu'");
    target.list_menu = finder.castView(view, R.id.list_menu, "field 'list_menu'");
    view = finder.findRequiredView(source, R.id.btn_menu_ok, "field 'btn_menu_ok'");
    target.btn_menu_ok = finder.castView(view, R.id.btn_menu_ok, "field 'btn_menu_ok'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.find.menu.fragment.FindMenuFragment> implements butterknife.Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list_menu = null;
      target.btn_menu_ok = null;
    }
  }
}
