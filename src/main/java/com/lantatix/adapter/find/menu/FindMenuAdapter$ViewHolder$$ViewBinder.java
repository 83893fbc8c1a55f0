/*
 * Binds the two annotated views of a FindMenuAdapter row holder. bind finds the grid and the type
 * title in the row in turn, casts each into its field and returns an unbinder. Calling that
 * unbinder clears both fields and releases the holder.
 */
package com.lantatix.adapter.find.menu;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindMenuAdapter$ViewHolder$$ViewBinder<T extends FindMenuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gridview_find_menu_item, "field 'gridview_find_menu_item'");
    target.gridview_find_menu_item = finder.castView(view, R.id.gridview_find_menu_item, "field 'gridview_find_menu_item'");
    view = finder.findRequiredView(source, R.id.tv_find_type, "field 'tv_find_type'");
    target.tv_find_type = finder.castView(view, R.id.tv_find_type, "field 'tv_find_type'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindMenuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a repeated unbind throws here instead of touching
      // a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Both fields are cleared, matching the two views assigned in bind.
     */
    protected void unbind(T target) {
      target.gridview_find_menu_item = null;
      target.tv_find_type = null;
    }
  }
}
