/*
 * Looks up twelve views of the search screen by id and stores each in the matching field of a
 * FindSearchTypeAcitivty, using ButterKnife's Finder. It then returns an unbinder that sets those
 * same fields back to null. The bind call creates the unbinder first and then fills the fields one
 * by one. The returned unbinder may be used only once: after its first unbind, a second call
 * throws.
 */
package com.lantatix.find.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

/**
 * The type parameter lets one binder fill the fields of FindSearchTypeAcitivty or of any subclass
 * instance passed as target.
 */
public class FindSearchTypeAcitivty$$ViewBinder<T extends FindSearchTypeAcitivty> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every required view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps: find the view by id in source, then cast it to the field's
    // declared type. The quoted description names the field in the error raised when the view is
    // absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.edit_query_news, "field 'edit_query_news'");
    target.edit_query_news = finder.castView(view, R.id.edit_query_news, "field 'edit_query_news'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_one, "field 'tv_hot_search_one'");
    target.tv_hot_search_one = finder.castView(view, R.id.tv_hot_search_one, "field 'tv_hot_search_one'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_two, "field 'tv_hot_search_two'");
    target.tv_hot_search_two = finder.castView(view, R.id.tv_hot_search_two, "field 'tv_hot_search_two'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_three, "field 'tv_hot_search_three'");
    target.tv_hot_search_three = finder.castView(view, R.id.tv_hot_search_three, "field 'tv_hot_search_three'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_four, "field 'tv_hot_search_four'");
    target.tv_hot_search_four = finder.castView(view, R.id.tv_hot_search_four, "field 'tv_hot_search_four'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_one, "field 'rl_hot_search_one'");
    target.rl_hot_search_one = finder.castView(view, R.id.rl_hot_search_one, "field 'rl_hot_search_one'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_two, "field 'rl_hot_search_two'");
    target.rl_hot_search_two = finder.castView(view, R.id.rl_hot_search_two, "field 'rl_hot_search_two'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_three, "field 'rl_hot_search_three'");
    target.rl_hot_search_three = finder.castView(view, R.id.rl_hot_search_three, "field 'rl_hot_search_three'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_four, "field 'rl_hot_search_four'");
    target.rl_hot_search_four = finder.castView(view, R.id.rl_hot_search_four, "field 'rl_hot_search_four'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.rl_clear_history, "field 'rl_clear_history'");
    target.rl_clear_history = finder.castView(view, R.id.rl_clear_history, "field 'rl_clear_history'");
    view = finder.findRequiredView(source, R.id.gridview_search_history, "field 'gridview_search_history'");
    target.gridview_search_history = finder.castView(view, R.id.gridview_search_history, "field 'gridview_search_history'");
    // The caller keeps this unbinder and calls unbind() once to release the views.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder, for example one whose
   * unbind(T) also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind() runs, and then drops it.
   */
  protected static class InnerUnbinder<T extends FindSearchTypeAcitivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses cannot bypass the once-only guard. They extend unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind() call fail, and the unbinder no longer holds on to
      // the activity.
      target = null;
    }

    /**
     * Nulls exactly the twelve fields that bind filled, so the activity holds no view references
     * afterwards.
     */
    protected void unbind(T target) {
      target.edit_query_news = null;
      target.tv_hot_search_one = null;
      target.tv_hot_search_two = null;
      target.tv_hot_search_three = null;
      target.tv_hot_search_four = null;
      target.rl_hot_search_one = null;
      target.rl_hot_search_two = null;
      target.rl_hot_search_three = null;
      target.rl_hot_search_four = null;
      target.tv_search = null;
      target.rl_clear_history = null;
      target.gridview_search_history = null;
    }
  }
}
