/*
 * Fills the five view fields of a MasterListAdapter.ViewHolder from a row layout by id, and
 * returns an Unbinder that nulls them again. bind finds each required view and casts it to its
 * field's type, and InnerUnbinder holds the holder until its single unbind.
 */
package com.lantatix.adapter.info.master;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MasterListAdapter$ViewHolder$$ViewBinder<T extends MasterListAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The fields are bound in this order. findRequiredView fails at the first id missing from
   * source, and the message string names the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_master_photo, "field 'image_master_photo'");
    target.image_master_photo = finder.castView(view, R.id.image_master_photo, "field 'image_master_photo'");
    view = finder.findRequiredView(source, R.id.image_master, "field 'image_master'");
    target.image_master = finder.castView(view, R.id.image_master, "field 'image_master'");
    view = finder.findRequiredView(source, R.id.tv_master_name, "field 'tv_master_name'");
    target.tv_master_name = finder.castView(view, R.id.tv_master_name, "field 'tv_master_name'");
    view = finder.findRequiredView(source, R.id.tv_master_sign, "field 'tv_master_sign'");
    target.tv_master_sign = finder.castView(view, R.id.tv_master_sign, "field 'tv_master_sign'");
    view = finder.findRequiredView(source, R.id.btn_master_follow, "field 'btn_master_follow'");
    target.btn_master_follow = finder.castView(view, R.id.btn_master_follow, "field 'btn_master_follow'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass that also clears its
   * own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MasterListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call clears the fields. It then drops target, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.image_master_photo = null;
      target.image_master = null;
      target.tv_master_name = null;
      target.tv_master_sign = null;
      target.btn_master_follow = null;
    }
  }
}
