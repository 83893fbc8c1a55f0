/*
 * Copies eight views out of the HomeFragment layout into the fragment's package-visible fields and
 * returns an Unbinder that clears them again. ButterKnife calls bind with a Finder and the view
 * tree to search, and each field is looked up as a required view and then cast to the field's
 * type. The InnerUnbinder holds the target until unbind, which nulls the same eight fields and
 * then drops its own reference, so a second unbind call fails.
 */
package com.lantatix.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeFragment$$ViewBinder<T extends com.lantatix.fragment.HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but only returned once all eight fields are set;
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view1;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // text is what its error names; castView reports a view of the wrong type the same way.
    view1 = finder.findRequiredView(source, R.id.rl_my_news, "field 'rl_my_news'");
    target.rl_my_news = finder.castView(view1, R.id.rl_my_news, "field 'rl_my_news'");
    view1 = finder.findRequiredView(source, R.id.rl_home_search, "field 'rl_home_search'");
    target.rl_home_search = finder.castView(view1, R.id.rl_home_search, "field 'rl_home_search'");
    view1 = finder.findRequiredView(source, R.id.rl_search_layout, "field 'rl_search_layout'");
    target.rl_search_layout = finder.castView(view1, R.id.rl_search_layout, "field 'rl_search_layout'");
    view1 = finder.findRequiredView(source, R.id.tv_city_location, "field 'tv_city_location'");
    target.tv_city_location = finder.castView(view1, R.id.tv_city_location, "field 'tv_city_location'");
    view1 = finder.findRequiredView(source, R.id.rl_jump_find, "field 'rl_jump_find'");
    target.rl_jump_find = finder.castView(view1, R.id.rl_jump_find, "field 'rl_jump_find'");
    view1 = finder.findRequiredView(source, R.id.btn_spread, "field 'btn_spread'");
    target.btn_spread = finder.castView(view1, R.id.btn_spread, "field 'btn_spread'");
    view1 = finder.findRequiredView(source, R.id.rl_jump_group, "field 'rl_jump_group'");
    target.rl_jump_group = finder.castView(view1, R.id.rl_jump_group, "field 'rl_jump_group'");
    view1 = finder.findRequiredView(source, R.id.rl_jump_topic, "field 'rl_jump_topic'");
    target.rl_jump_topic = finder.castView(view1, R.id.rl_jump_topic, "field 'rl_jump_topic'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.fragment.HomeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared right after the fields are nulled, this check turns a repeated
      // unbind into an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind sets, so adding a binding above means adding its line
     * here as well.
     */
    protected void unbind(T target) {
      target.rl_my_news = null;
      target.rl_home_search = null;
      target.rl_search_layout = null;
      target.tv_city_location = null;
      target.rl_jump_find = null;
      target.btn_spread = null;
      target.rl_jump_group = null;
      target.rl_jump_topic = null;
    }
  }
}
