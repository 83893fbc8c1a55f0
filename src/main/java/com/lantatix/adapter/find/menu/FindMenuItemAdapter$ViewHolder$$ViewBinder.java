/*
 * Binds the annotated radio button of a FindMenuItemAdapter cell holder. bind finds radio_btn_type
 * in the cell and casts it into the field, then returns an unbinder. Calling that unbinder clears
 * the field and drops the holder reference.
 */
package com.lantatix.adapter.find.menu;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindMenuItemAdapter$ViewHolder$$ViewBinder<T extends FindMenuItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.radio_btn_type, "field 'radio_btn_type'");
    target.radio_btn_type = finder.castView(view, R.id.radio_btn_type, "field 'radio_btn_type'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindMenuItemAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a repeated call throws here rather than clearing
      // an already released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.radio_btn_type = null;
    }
  }
}
