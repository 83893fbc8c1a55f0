/*
 * Connects each widget field of PersonalInfoActivity to its view in the inflated layout, and later
 * releases those references. bind looks up seventeen views by resource id, casts each one to the
 * field's declared type and stores it on the target. It then returns an InnerUnbinder tied to the
 * same target. Calling unbind on that object clears the same seventeen fields, so bind and unbind
 * must be kept in step whenever a field is added or removed.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;

/**
 * The type parameter accepts PersonalInfoActivity or a subclass, because the fields it assigns are
 * declared there with package access.
 */
public class PersonalInfoActivity$$ViewBinder<T extends com.lantatix.my.PersonalInfoActivity> implements ViewBinder<T> {
  /**
   * Creates the unbinder first, then fills the fields. Every lookup goes through findRequiredView,
   * so a layout that lacks any of these ids fails at binding time rather than leaving a field
   * null. The quoted description names the field in that failure message.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One View local is reused for every lookup, and castView converts it to the target field's
    // type; for example, the view for R.id.gridview_personal_state must be a MyGridView.
    View view;
    view = finder.findRequiredView(source, R.id.btn_add_friend, "field 'btn_add_friend'");
    target.btn_add_friend = finder.castView(view, R.id.btn_add_friend, "field 'btn_add_friend'");
    view = finder.findRequiredView(source, R.id.image_group_photo, "field 'image_group_photo'");
    target.image_group_photo = finder.castView(view, R.id.image_group_photo, "field 'image_group_photo'");
    view = finder.findRequiredView(source, R.id.tv_personal_code, "field 'tv_personal_code'");
    target.tv_personal_code = finder.castView(view, R.id.tv_personal_code, "field 'tv_personal_code'");
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
    target.tv_personal_name = finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
    view = finder.findRequiredView(source, R.id.tv_personal_address, "field 'tv_personal_address'");
    target.tv_personal_address = finder.castView(view, R.id.tv_personal_address, "field 'tv_personal_address'");
    view = finder.findRequiredView(source, R.id.tv_personal_sex, "field 'tv_personal_sex'");
    target.tv_personal_sex = finder.castView(view, R.id.tv_personal_sex, "field 'tv_personal_sex'");
    view = finder.findRequiredView(source, R.id.tv_personal_sign, "field 'tv_personal_sign'");
    target.tv_personal_sign = finder.castView(view, R.id.tv_personal_sign, "field 'tv_personal_sign'");
    view = finder.findRequiredView(source, R.id.rl_right_arrow, "field 'rl_right_arrow'");
    target.rl_right_arrow = finder.castView(view, R.id.rl_right_arrow, "field 'rl_right_arrow'");
    view = finder.findRequiredView(source, R.id.gridview_personal_state, "field 'gridview_personal_state'");
    target.gridview_personal_state = finder.castView(view, R.id.gridview_personal_state, "field 'gridview_personal_state'");
    view = finder.findRequiredView(source, R.id.gridview_personal_topic, "field 'gridview_personal_topic'");
    target.gridview_personal_topic = finder.castView(view, R.id.gridview_personal_topic, "field 'gridview_personal_topic'");
    view = finder.findRequiredView(source, R.id.image_small_qr_code, "field 'image_small_qr_code'");
    target.image_small_qr_code = finder.castView(view, R.id.image_small_qr_code, "field 'image_small_qr_code'");
    view = finder.findRequiredView(source, R.id.image_big_qr_code, "field 'image_big_qr_code'");
    target.image_big_qr_code = finder.castView(view, R.id.image_big_qr_code, "field 'image_big_qr_code'");
    view = finder.findRequiredView(source, R.id.rl_personal_state_layout, "field 'rl_personal_state_layout'");
    target.rl_personal_state_layout = finder.castView(view, R.id.rl_personal_state_layout, "field 'rl_personal_state_layout'");
    view = finder.findRequiredView(source, R.id.rl_personal_topic_layout, "field 'rl_personal_topic_layout'");
    target.rl_personal_topic_layout = finder.castView(view, R.id.rl_personal_topic_layout, "field 'rl_personal_topic_layout'");
    view = finder.findRequiredView(source, R.id.rl_qr_code_layout, "field 'rl_qr_code_layout'");
    target.rl_qr_code_layout = finder.castView(view, R.id.rl_qr_code_layout, "field 'rl_qr_code_layout'");
    view = finder.findRequiredView(source, R.id.rl_jump_personal, "field 'rl_jump_personal'");
    target.rl_jump_personal = finder.castView(view, R.id.rl_jump_personal, "field 'rl_jump_personal'");
    view = finder.findRequiredView(source, R.id.scroll_personal_info, "field 'scroll_personal_info'");
    target.scroll_personal_info = finder.castView(view, R.id.scroll_personal_info, "field 'scroll_personal_info'");
    // The returned unbinder is the caller's only handle for clearing these fields later.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass with extra
   * clearing.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until the first unbind call; a null target also serves as the
   * already-unbound flag.
   */
  protected static class InnerUnbinder<T extends com.lantatix.my.PersonalInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields once, then drops its activity reference. A second call finds target null
     * and throws IllegalStateException instead of clearing again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each field assigned in bind back to null, so the activity no longer holds the views. A
     * subclass override that skips this call leaves these fields set.
     */
    protected void unbind(T target) {
      target.btn_add_friend = null;
      target.image_group_photo = null;
      target.tv_personal_code = null;
      target.tv_personal_name = null;
      target.tv_personal_address = null;
      target.tv_personal_sex = null;
      target.tv_personal_sign = null;
      target.rl_right_arrow = null;
      target.gridview_personal_state = null;
      target.gridview_personal_topic = null;
      target.image_small_qr_code = null;
      target.image_big_qr_code = null;
      target.rl_personal_state_layout = null;
      target.rl_personal_topic_layout = null;
      target.rl_qr_code_layout = null;
      target.rl_jump_personal = null;
      target.scroll_personal_info = null;
    }
  }
}
