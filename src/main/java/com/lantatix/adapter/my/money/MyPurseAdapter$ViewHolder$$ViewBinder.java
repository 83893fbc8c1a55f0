/*
 * Butter Knife binder for MyPurseAdapter.ViewHolder. bind finds each of six required views in the
 * source by id, casts it to its field's type and stores it on the holder. It returns an Unbinder
 * that later sets the same six fields back to null. Calls must come in that order, and unbind may
 * run only once per bind.
 */
package com.lantatix.adapter.my.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyPurseAdapter$ViewHolder$$ViewBinder<T extends MyPurseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.image_purse, "field 'imagePurse'");
    // castView converts the found view to the field's declared type and reports the same field
    // name if the types do not match.
    target.imagePurse = finder.castView(view, R.id.image_purse, "field 'imagePurse'");
    view = finder.findRequiredView(source, R.id.tv_purse_name, "field 'tvPurseName'");
    target.tvPurseName = finder.castView(view, R.id.tv_purse_name, "field 'tvPurseName'");
    view = finder.findRequiredView(source, R.id.tv_purse_price, "field 'tvPursePrice'");
    target.tvPursePrice = finder.castView(view, R.id.tv_purse_price, "field 'tvPursePrice'");
    view = finder.findRequiredView(source, R.id.tv_purse_time, "field 'tvPurseTime'");
    target.tvPurseTime = finder.castView(view, R.id.tv_purse_time, "field 'tvPurseTime'");
    view = finder.findRequiredView(source, R.id.tv_purse_content, "field 'tvPurseContent'");
    target.tvPurseContent = finder.castView(view, R.id.tv_purse_content, "field 'tvPurseContent'");
    view = finder.findRequiredView(source, R.id.tv_purse_code, "field 'tvPurseCode'");
    target.tvPurseCode = finder.castView(view, R.id.tv_purse_code, "field 'tvPurseCode'");
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyPurseAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; null means the bindings were already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releases the holder and makes any later unbind call fail the check above.
      target = null;
    }

    /**
     * Clears every field that bind assigned, in the same order.
     */
    protected void unbind(T target) {
      target.imagePurse = null;
      target.tvPurseName = null;
      target.tvPursePrice = null;
      target.tvPurseTime = null;
      target.tvPurseContent = null;
      target.tvPurseCode = null;
    }
  }
}
