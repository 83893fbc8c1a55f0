/*
 * Connects the fragment's annotated view fields to views found by id in a source view, and later
 * clears them. bind looks up each required view through the Finder, casts it to the field's type,
 * stores it on the target, and returns an unbinder that holds that target. Calling unbind on that
 * unbinder nulls the same fields and drops the target, so it works once per bind.
 */
package com.lantatix.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyListView;

/**
 * Writing the fields directly needs them to be visible from this package, as the fragment's view
 * fields have no access modifier.
 */
public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ViewBinder<T> {
  /**
   * Each pair of calls first finds the view for an id, then casts it to the field's type. The
   * quoted text names the field in the message that a failed lookup or cast reports. The single
   * view variable is reused for every pair.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_info_search, "field 'rl_info_search'");
    target.rl_info_search = (RelativeLayout) finder.castView(view, R.id.rl_info_search, "field 'rl_info_search'");
    // Ids and fields differ in spelling here (radioALL fills radio_ALL, radioA fills radioa), so
    // renaming either side has to be done in this pair of lines.
    view = finder.findRequiredView(source, R.id.radioALL, "field 'radio_ALL'");
    target.radio_ALL = (RadioButton) finder.castView(view, R.id.radioALL, "field 'radio_ALL'");
    view = finder.findRequiredView(source, R.id.radioA, "field 'radioa'");
    target.radioa = (RadioButton) finder.castView(view, R.id.radioA, "field 'radioa'");
    view = finder.findRequiredView(source, R.id.radioB, "field 'radiob'");
    target.radiob = (RadioButton) finder.castView(view, R.id.radioB, "field 'radiob'");
    view = finder.findRequiredView(source, R.id.radioC, "field 'radioc'");
    target.radioc = (RadioButton) finder.castView(view, R.id.radioC, "field 'radioc'");
    view = finder.findRequiredView(source, R.id.radioD, "field 'radiod'");
    target.radiod = (RadioButton) finder.castView(view, R.id.radioD, "field 'radiod'");
    view = finder.findRequiredView(source, R.id.radioE, "field 'radioe'");
    target.radioe = (RadioButton) finder.castView(view, R.id.radioE, "field 'radioe'");
    view = finder.findRequiredView(source, R.id.radioF, "field 'radiof'");
    target.radiof = (RadioButton) finder.castView(view, R.id.radioF, "field 'radiof'");
    view = finder.findRequiredView(source, R.id.radioG, "field 'radiog'");
    target.radiog = (RadioButton) finder.castView(view, R.id.radioG, "field 'radiog'");
    view = finder.findRequiredView(source, R.id.radioH, "field 'radioh'");
    target.radioh = (RadioButton) finder.castView(view, R.id.radioH, "field 'radioh'");
    view = finder.findRequiredView(source, R.id.radioI, "field 'radioi'");
    target.radioi = (RadioButton) finder.castView(view, R.id.radioI, "field 'radioi'");
    view = finder.findRequiredView(source, R.id.radioJ, "field 'radioj'");
    target.radioj = (RadioButton) finder.castView(view, R.id.radioJ, "field 'radioj'");
    view = finder.findRequiredView(source, R.id.radioK, "field 'radiok'");
    target.radiok = (RadioButton) finder.castView(view, R.id.radioK, "field 'radiok'");
    // The list is cast to the custom MyListView type, so the layout has to declare that class for
    // this id or the cast step fails.
    view = finder.findRequiredView(source, R.id.list_info_topic, "field 'list_info_topic'");
    target.list_info_topic = (MyListView) finder.castView(view, R.id.list_info_topic, "field 'list_info_topic'");
    view = finder.findRequiredView(source, R.id.rl_look_master_more, "field 'rl_look_master_more'");
    target.rl_look_master_more = (RelativeLayout) finder.castView(view, R.id.rl_look_master_more, "field 'rl_look_master_more'");
    view = finder.findRequiredView(source, R.id.ll_topic_layout, "field 'll_topic_layout'");
    target.ll_topic_layout = (LinearLayout) finder.castView(view, R.id.ll_topic_layout, "field 'll_topic_layout'");
    view = finder.findRequiredView(source, R.id.ll_topic_info, "field 'll_topic_info'");
    target.ll_topic_info = (LinearLayout) finder.castView(view, R.id.ll_topic_info, "field 'll_topic_info'");
    view = finder.findRequiredView(source, R.id.image_topic_photo, "field 'image_topic_photo'");
    target.image_topic_photo = (ImageView) finder.castView(view, R.id.image_topic_photo, "field 'image_topic_photo'");
    view = finder.findRequiredView(source, R.id.tv_topic_name, "field 'tv_topic_name'");
    target.tv_topic_name = (TextView) finder.castView(view, R.id.tv_topic_name, "field 'tv_topic_name'");
    view = finder.findRequiredView(source, R.id.rl_topic_answer, "field 'rl_topic_answer'");
    target.rl_topic_answer = (RelativeLayout) finder.castView(view, R.id.rl_topic_answer, "field 'rl_topic_answer'");
    view = finder.findRequiredView(source, R.id.rl_topic_question, "field 'rl_topic_question'");
    target.rl_topic_question = (RelativeLayout) finder.castView(view, R.id.rl_topic_question, "field 'rl_topic_question'");
    view = finder.findRequiredView(source, R.id.rl_topic_find, "field 'rl_topic_find'");
    target.rl_topic_find = (RelativeLayout) finder.castView(view, R.id.rl_topic_find, "field 'rl_topic_find'");
    view = finder.findRequiredView(source, R.id.tv_topic_personal_info, "field 'tv_topic_personal_info'");
    target.tv_topic_personal_info = (TextView) finder.castView(view, R.id.tv_topic_personal_info, "field 'tv_topic_personal_info'");
    view = finder.findRequiredView(source, R.id.rl_my_answer, "field 'rl_my_answer'");
    target.rl_my_answer = (RelativeLayout) finder.castView(view, R.id.rl_my_answer, "field 'rl_my_answer'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears more fields. bind calls it
   * before any lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InformationFragment> implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null, which is how a repeated call
     * is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the still-held target before the reference is dropped.
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the 24 fields that bind sets. A subclass that binds more fields can override
     * this and call it.
     */
    protected void unbind(T target) {
      target.rl_info_search = null;
      target.radio_ALL = null;
      target.radioa = null;
      target.radiob = null;
      target.radioc = null;
      target.radiod = null;
      target.radioe = null;
      target.radiof = null;
      target.radiog = null;
      target.radioh = null;
      target.radioi = null;
      target.radioj = null;
      target.radiok = null;
      target.list_info_topic = null;
      target.rl_look_master_more = null;
      target.ll_topic_layout = null;
      target.ll_topic_info = null;
      target.image_topic_photo = null;
      target.tv_topic_name = null;
      target.rl_topic_answer = null;
      target.rl_topic_question = null;
      target.rl_topic_find = null;
      target.tv_topic_personal_info = null;
      target.rl_my_answer = null;
    }
  }
}
