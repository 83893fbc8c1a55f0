/*
 * Binds the six view fields of a FindDynamicAdapter row holder to views found by id under a source
 * object, using a ButterKnife Finder, and returns an Unbinder that later clears those same fields.
 * Call bind first. The returned unbinder can clear the holder only once, and a second unbind call
 * throws.
 */
package com.lantatix.adapter.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;

public class FindDynamicAdapter$ViewHolder$$ViewBinder<T extends FindDynamicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and keeps the target. createUnbinder is protected so
    // a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView looks up the id under source, and castView
    // casts the view to the field's type. The quoted text names the field so a failure message can
    // point at it.
    view = finder.findRequiredView(source, R.id.tv_personal_content, "field 'tv_personal_content'");
    target.tv_personal_content = finder.castView(view, R.id.tv_personal_content, "field 'tv_personal_content'");
    view = finder.findRequiredView(source, R.id.image_personal, "field 'image_personal'");
    target.image_personal = finder.castView(view, R.id.image_personal, "field 'image_personal'");
    view = finder.findRequiredView(source, R.id.rl_personal_user, "field 'rl_personal_user'");
    target.rl_personal_user = finder.castView(view, R.id.rl_personal_user, "field 'rl_personal_user'");
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
    target.tv_personal_name = finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
    view = finder.findRequiredView(source, R.id.tv_personal_time, "field 'tv_personal_time'");
    target.tv_personal_time = finder.castView(view, R.id.tv_personal_time, "field 'tv_personal_time'");
    view = finder.findRequiredView(source, R.id.gridview_personal_item, "field 'gridview_personal_item'");
    target.gridview_personal_item = finder.castView(view, R.id.gridview_personal_item, "field 'gridview_personal_item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindDynamicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This check makes unbind one-shot: after the first call target is null, so a second call
      // throws IllegalStateException instead of touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the six fields that bind set, so the holder no longer keeps references to
     * those views.
     */
    protected void unbind(T target) {
      target.tv_personal_content = null;
      target.image_personal = null;
      target.rl_personal_user = null;
      target.tv_personal_name = null;
      target.tv_personal_time = null;
      target.gridview_personal_item = null;
    }
  }
}
