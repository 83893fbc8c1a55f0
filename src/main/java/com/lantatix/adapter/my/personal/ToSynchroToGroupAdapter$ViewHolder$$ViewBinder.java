/*
 * Fills the image, name and checkbox fields of ToSynchroToGroupAdapter.ViewHolder and returns an
 * unbinder that nulls them again. Each field is found as a required view by id and cast to its
 * declared type. A layout missing any of the three ids therefore fails during bind. createUnbinder
 * is the hook for a subclass to supply a different InnerUnbinder.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ToSynchroToGroupAdapter$ViewHolder$$ViewBinder<T extends ToSynchroToGroupAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_synchro_photo, "field 'image_synchro_photo'");
    target.image_synchro_photo = finder.castView(view, R.id.image_synchro_photo, "field 'image_synchro_photo'");
    view = finder.findRequiredView(source, R.id.tv_synchro_name, "field 'tvSynchroName'");
    target.tvSynchroName = finder.castView(view, R.id.tv_synchro_name, "field 'tvSynchroName'");
    view = finder.findRequiredView(source, R.id.check_synchro, "field 'check_synchro'");
    target.check_synchro = finder.castView(view, R.id.check_synchro, "field 'check_synchro'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ToSynchroToGroupAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the fields are nulled, so unbind works once. A repeated call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three fields bind assigned, so the holder stops referencing its views.
     */
    protected void unbind(T target) {
      target.image_synchro_photo = null;
      target.tvSynchroName = null;
      target.check_synchro = null;
    }
  }
}
