/*
 * Copies ten views from a layout source into FindDetailsActivity's fields and returns an Unbinder
 * that later sets them back to null. bind calls createUnbinder first. It then looks up each id
 * with findRequiredView, casts the view to the field's declared type with castView, and assigns
 * it. The returned InnerUnbinder keeps the activity until unbind is called. A second call to
 * unbind throws instead of clearing again.
 */
package com.lantatix.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindDetailsActivity$$ViewBinder<T extends FindDetailsActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, which Finder uses when it reports a view
   * that is absent or has the wrong type. The unbinder is created before any lookup, so the object
   * returned is the one made by createUnbinder.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; only its value between each find and the cast that follows matters.
    View view;
    view = finder.findRequiredView(source, R.id.edit_home_details, "field 'edit_home_details'");
    target.edit_home_details = finder.castView(view, R.id.edit_home_details, "field 'edit_home_details'");
    view = finder.findRequiredView(source, R.id.rl_comment_number, "field 'rl_comment_number'");
    target.rl_comment_number = finder.castView(view, R.id.rl_comment_number, "field 'rl_comment_number'");
    view = finder.findRequiredView(source, R.id.rl_comment_follow, "field 'rl_comment_follow'");
    target.rl_comment_follow = finder.castView(view, R.id.rl_comment_follow, "field 'rl_comment_follow'");
    view = finder.findRequiredView(source, R.id.rl_comment_share, "field 'rl_comment_share'");
    target.rl_comment_share = finder.castView(view, R.id.rl_comment_share, "field 'rl_comment_share'");
    view = finder.findRequiredView(source, R.id.scollview_web, "field 'scollview_web'");
    target.scollview_web = finder.castView(view, R.id.scollview_web, "field 'scollview_web'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tv_comment_number'");
    target.tv_comment_number = finder.castView(view, R.id.tv_comment_number, "field 'tv_comment_number'");
    view = finder.findRequiredView(source, R.id.image_news_follow, "field 'image_news_follow'");
    target.image_news_follow = finder.castView(view, R.id.image_news_follow, "field 'image_news_follow'");
    view = finder.findRequiredView(source, R.id.tv_show_comment_num, "field 'tv_show_comment_num'");
    target.tv_show_comment_num = finder.castView(view, R.id.tv_show_comment_num, "field 'tv_show_comment_num'");
    view = finder.findRequiredView(source, R.id.rl_comment_layout, "field 'rl_comment_layout'");
    target.rl_comment_layout = finder.castView(view, R.id.rl_comment_layout, "field 'rl_comment_layout'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rl_no_data'");
    target.rl_no_data = finder.castView(view, R.id.rl_no_data, "field 'rl_no_data'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can return its own unbinder; the base version only wraps the
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity so unbind can clear exactly the fields that bind assigned.
   */
  protected static class InnerUnbinder<T extends FindDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check cannot be skipped by a subclass. The target is nulled after
     * clearing, so a repeated call hits the IllegalStateException rather than touching the
     * activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must mirror the assignments in bind; any field left out here would still hold its view after
     * unbinding.
     */
    protected void unbind(T target) {
      target.edit_home_details = null;
      target.rl_comment_number = null;
      target.rl_comment_follow = null;
      target.rl_comment_share = null;
      target.scollview_web = null;
      target.tv_comment_number = null;
      target.image_news_follow = null;
      target.tv_show_comment_num = null;
      target.rl_comment_layout = null;
      target.rl_no_data = null;
    }
  }
}
