/*
 * Butter Knife binding for FindTopicActivity: bind finds six required views in the source by id
 * and casts each into the matching activity field, and the returned unbinder clears the same six
 * fields. A missing view or a view of the wrong type makes findRequiredView or castView fail
 * during bind.
 */
package com.lantatix.info.topic;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.com.beldelix.radiogroup.MultiLineRadioGroup;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

public class FindTopicActivity$$ViewBinder<T extends FindTopicActivity> implements ViewBinder<T> {
  /**
   * The unbinder is made first and returned after every field is set; it keeps only the target,
   * not the views.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_expert, "field 'list_expert'");
    target.list_expert = finder.castView(view, R.id.list_expert, "field 'list_expert'");
    view = finder.findRequiredView(source, R.id.scroll_find_topic, "field 'scroll_find_topic'");
    target.scroll_find_topic = finder.castView(view, R.id.scroll_find_topic, "field 'scroll_find_topic'");
    view = finder.findRequiredView(source, R.id.list_selected, "field 'list_selected'");
    target.list_selected = finder.castView(view, R.id.list_selected, "field 'list_selected'");
    view = finder.findRequiredView(source, R.id.rl_answer_layout, "field 'rl_answer_layout'");
    target.rl_answer_layout = finder.castView(view, R.id.rl_answer_layout, "field 'rl_answer_layout'");
    view = finder.findRequiredView(source, R.id.rl_expert_layout, "field 'rl_expert_layout'");
    target.rl_expert_layout = finder.castView(view, R.id.rl_expert_layout, "field 'rl_expert_layout'");
    view = finder.findRequiredView(source, R.id.radio_group_select_type, "field 'radio_group_select_type'");
    target.radio_group_select_type = finder.castView(view, R.id.radio_group_select_type, "field 'radio_group_select_type'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindTopicActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Guarded by the null target, so it can run only once per bind; later calls throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear every field that bind sets so the activity holds no views after unbinding; a
     * binding added above needs its matching line here.
     */
    protected void unbind(T target) {
      target.list_expert = null;
      target.scroll_find_topic = null;
      target.list_selected = null;
      target.rl_answer_layout = null;
      target.rl_expert_layout = null;
      target.radio_group_select_type = null;
    }
  }
}
