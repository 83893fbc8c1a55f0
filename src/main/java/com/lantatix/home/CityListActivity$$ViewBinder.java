/*
 * Binds CityListActivity's six view fields from its layout and clears them later. bind looks up
 * each view by ID on the given source, casts it into the matching field and returns an unbinder
 * that holds the target. Calling unbind nulls those same fields, and a second call throws.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.SideBar;

public class CityListActivity$$ViewBinder<T extends CityListActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when the ID is absent, so a layout
   * missing any of these views fails here rather than at first use.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_city, "field 'list_city'");
    target.list_city = finder.castView(view, R.id.list_city, "field 'list_city'");
    view = finder.findRequiredView(source, R.id.tv_title_letter, "field 'tv_title_letter'");
    target.tv_title_letter = finder.castView(view, R.id.tv_title_letter, "field 'tv_title_letter'");
    view = finder.findRequiredView(source, R.id.sidrbar_city, "field 'sidrbar_city'");
    target.sidrbar_city = finder.castView(view, R.id.sidrbar_city, "field 'sidrbar_city'");
    view = finder.findRequiredView(source, R.id.ll_city_list, "field 'll_city_list'");
    target.ll_city_list = finder.castView(view, R.id.ll_city_list, "field 'll_city_list'");
    view = finder.findRequiredView(source, R.id.tv_loaction_name, "field 'tv_loaction_name'");
    target.tv_loaction_name = finder.castView(view, R.id.tv_loaction_name, "field 'tv_loaction_name'");
    view = finder.findRequiredView(source, R.id.gridview_hot_city, "field 'gridview_hot_city'");
    target.gridview_hot_city = finder.castView(view, R.id.gridview_hot_city, "field 'gridview_hot_city'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CityListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a cleared flag. It is nulled after the first unbind, so a repeat call
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets; a new binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.list_city = null;
      target.tv_title_letter = null;
      target.sidrbar_city = null;
      target.ll_city_list = null;
      target.tv_loaction_name = null;
      target.gridview_hot_city = null;
    }
  }
}
