/*
 * Binds the views of ToSynchroToActivity's layout into its fields and later releases them. bind
 * looks up each view id in the source, casts it to the field's declared widget type, and stores it
 * on the activity. It then returns an InnerUnbinder that holds the activity. Calling unbind on
 * that object sets every bound field back to null, and it can be called only once. The activity
 * calls ButterKnife.bind in onCreate before initView, so all fields are filled before any listener
 * or layout code touches them.
 */
package com.lantatix.my.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.MyListView;

public class ToSynchroToActivity$$ViewBinder<T extends ToSynchroToActivity> implements ViewBinder<T> {
  /**
   * Runs the same find, cast and assign step for each of the 22 fields, one after another. It
   * never touches the activity's non-view state. The returned Unbinder is the only handle that can
   * clear these references later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id, and castView fails when the view is not the expected
    // type. So a layout lacking any of these ids stops binding at that field rather than leaving a
    // null field behind.
    view = finder.findRequiredView(source, R.id.list_synchro_find, "field 'list_synchro_find'");
    target.list_synchro_find = (MyGridView) finder.castView(view, R.id.list_synchro_find, "field 'list_synchro_find'");
    view = finder.findRequiredView(source, R.id.tv_find_num, "field 'tv_find_num'");
    target.tv_find_num = (TextView) finder.castView(view, R.id.tv_find_num, "field 'tv_find_num'");
    view = finder.findRequiredView(source, R.id.rl_btn_open_find, "field 'rl_btn_open_find'");
    target.rl_btn_open_find = (RelativeLayout) finder.castView(view, R.id.rl_btn_open_find, "field 'rl_btn_open_find'");
    view = finder.findRequiredView(source, R.id.tv_group_num, "field 'tv_group_num'");
    target.tv_group_num = (TextView) finder.castView(view, R.id.tv_group_num, "field 'tv_group_num'");
    view = finder.findRequiredView(source, R.id.rl_btn_open_group, "field 'rl_btn_open_group'");
    target.rl_btn_open_group = (RelativeLayout) finder.castView(view, R.id.rl_btn_open_group, "field 'rl_btn_open_group'");
    view = finder.findRequiredView(source, R.id.list_synchro_group, "field 'list_synchro_group'");
    target.list_synchro_group = (MyGridView) finder.castView(view, R.id.list_synchro_group, "field 'list_synchro_group'");
    view = finder.findRequiredView(source, R.id.image_btn_open_find, "field 'image_btn_open_find'");
    target.image_btn_open_find = (ImageView) finder.castView(view, R.id.image_btn_open_find, "field 'image_btn_open_find'");
    view = finder.findRequiredView(source, R.id.image_btn_open_group, "field 'image_btn_open_group'");
    target.image_btn_open_group = (ImageView) finder.castView(view, R.id.image_btn_open_group, "field 'image_btn_open_group'");
    view = finder.findRequiredView(source, R.id.image_btn_open_topic, "field 'image_btn_open_topic'");
    target.image_btn_open_topic = (ImageView) finder.castView(view, R.id.image_btn_open_topic, "field 'image_btn_open_topic'");
    view = finder.findRequiredView(source, R.id.image_btn_open_my_topic, "field 'image_btn_open_my_topic'");
    target.image_btn_open_my_topic = (ImageView) finder.castView(view, R.id.image_btn_open_my_topic, "field 'image_btn_open_my_topic'");
    // The six rbtn_ views are bound as CheckBox. The activity attaches its checked-change listener
    // to them, so the layout has to provide a CheckBox-compatible widget for each.
    view = finder.findRequiredView(source, R.id.rbtn_show, "field 'rbtn_show'");
    target.rbtn_show = (CheckBox) finder.castView(view, R.id.rbtn_show, "field 'rbtn_show'");
    view = finder.findRequiredView(source, R.id.rbtn_tourism, "field 'rbtn_tourism'");
    target.rbtn_tourism = (CheckBox) finder.castView(view, R.id.rbtn_tourism, "field 'rbtn_tourism'");
    view = finder.findRequiredView(source, R.id.rbtn_sport, "field 'rbtn_sport'");
    target.rbtn_sport = (CheckBox) finder.castView(view, R.id.rbtn_sport, "field 'rbtn_sport'");
    view = finder.findRequiredView(source, R.id.rbtn_film, "field 'rbtn_film'");
    target.rbtn_film = (CheckBox) finder.castView(view, R.id.rbtn_film, "field 'rbtn_film'");
    view = finder.findRequiredView(source, R.id.rbtn_exhibition, "field 'rbtn_exhibition'");
    target.rbtn_exhibition = (CheckBox) finder.castView(view, R.id.rbtn_exhibition, "field 'rbtn_exhibition'");
    view = finder.findRequiredView(source, R.id.rbtn_diet, "field 'rbtn_diet'");
    target.rbtn_diet = (CheckBox) finder.castView(view, R.id.rbtn_diet, "field 'rbtn_diet'");
    view = finder.findRequiredView(source, R.id.rl_btn_open_topic, "field 'rl_btn_open_topic'");
    target.rl_btn_open_topic = (RelativeLayout) finder.castView(view, R.id.rl_btn_open_topic, "field 'rl_btn_open_topic'");
    view = finder.findRequiredView(source, R.id.rl_btn_open_my_topic, "field 'rl_btn_open_my_topic'");
    target.rl_btn_open_my_topic = (RelativeLayout) finder.castView(view, R.id.rl_btn_open_my_topic, "field 'rl_btn_open_my_topic'");
    view = finder.findRequiredView(source, R.id.list_synchro_my_topic, "field 'list_synchro_my_topic'");
    target.list_synchro_my_topic = (MyListView) finder.castView(view, R.id.list_synchro_my_topic, "field 'list_synchro_my_topic'");
    view = finder.findRequiredView(source, R.id.ll_topic_type, "field 'll_topic_type'");
    target.ll_topic_type = (LinearLayout) finder.castView(view, R.id.ll_topic_type, "field 'll_topic_type'");
    view = finder.findRequiredView(source, R.id.rl_synchro_find_layout, "field 'rl_synchro_find_layout'");
    target.rl_synchro_find_layout = (RelativeLayout) finder.castView(view, R.id.rl_synchro_find_layout, "field 'rl_synchro_find_layout'");
    view = finder.findRequiredView(source, R.id.rl_synchro_group_layout, "field 'rl_synchro_group_layout'");
    target.rl_synchro_group_layout = (RelativeLayout) finder.castView(view, R.id.rl_synchro_group_layout, "field 'rl_synchro_group_layout'");
    // The caller must keep this object if it wants to release the view references; dropping it
    // leaves the fields set.
    return unbinder;
  }

  /**
   * Protected factory for the unbinder, so a subclass binder can return its own InnerUnbinder that
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind is called, then drops it so the activity is no longer
   * reachable from here.
   */
  protected static class InnerUnbinder<T extends ToSynchroToActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; null afterwards, which is the single flag that marks the
     * unbinder as spent.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned. When bind gains a field, a matching line must
     * be added here or the view stays referenced.
     */
    protected void unbind(T target) {
      target.list_synchro_find = null;
      target.tv_find_num = null;
      target.rl_btn_open_find = null;
      target.tv_group_num = null;
      target.rl_btn_open_group = null;
      target.list_synchro_group = null;
      target.image_btn_open_find = null;
      target.image_btn_open_group = null;
      target.image_btn_open_topic = null;
      target.image_btn_open_my_topic = null;
      target.rbtn_show = null;
      target.rbtn_tourism = null;
      target.rbtn_sport = null;
      target.rbtn_film = null;
      target.rbtn_exhibition = null;
      target.rbtn_diet = null;
      target.rl_btn_open_topic = null;
      target.rl_btn_open_my_topic = null;
      target.list_synchro_my_topic = null;
      target.ll_topic_type = null;
      target.rl_synchro_find_layout = null;
      target.rl_synchro_group_layout = null;
    }
  }
}
