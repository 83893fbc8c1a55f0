/*
 * Connects a ChatGroupInfoActivity to the views of its content layout and later releases them.
 * bind looks up each of seventeen view ids in the source, casts each view to its field's type and
 * stores it on the target. It then returns an InnerUnbinder, made by createUnbinder, that keeps
 * the target. Calling unbind on that object nulls the same seventeen fields, once only. bind must
 * run after the layout is set and before any of these fields is read.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ChatGroupInfoActivity$$ViewBinder<T extends ChatGroupInfoActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for each id. For each field, findRequiredView throws if the view
   * is absent, and castView casts the view to the field's type. The quoted text names the field,
   * so a failure message says which binding broke. A failure stops binding part way, leaving
   * earlier fields set and later ones untouched.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only if every lookup and cast
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gridview_chat_group_mumber, "field 'gridview_chat_group_mumber'");
    target.gridview_chat_group_mumber = (MyGridView) finder.castView(view, R.id.gridview_chat_group_mumber, "field 'gridview_chat_group_mumber'");
    view = finder.findRequiredView(source, R.id.rl_qr_code_layout, "field 'rl_qr_code_layout'");
    target.rl_qr_code_layout = (RelativeLayout) finder.castView(view, R.id.rl_qr_code_layout, "field 'rl_qr_code_layout'");
    view = finder.findRequiredView(source, R.id.image_qr_code, "field 'image_qr_code'");
    target.image_qr_code = (ImageView) finder.castView(view, R.id.image_qr_code, "field 'image_qr_code'");
    view = finder.findRequiredView(source, R.id.image_group_photo, "field 'image_group_photo'");
    target.image_group_photo = (ImageView) finder.castView(view, R.id.image_group_photo, "field 'image_group_photo'");
    view = finder.findRequiredView(source, R.id.rl_qr_code_image, "field 'rl_qr_code_image'");
    target.rl_qr_code_image = (RelativeLayout) finder.castView(view, R.id.rl_qr_code_image, "field 'rl_qr_code_image'");
    view = finder.findRequiredView(source, R.id.rl_supervice_group_member_layout, "field 'rl_supervice_group_member_layout'");
    target.rl_supervice_group_member_layout = (RelativeLayout) finder.castView(view, R.id.rl_supervice_group_member_layout, "field 'rl_supervice_group_member_layout'");
    view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tv_notice_content'");
    target.tv_notice_content = (TextView) finder.castView(view, R.id.tv_notice_content, "field 'tv_notice_content'");
    view = finder.findRequiredView(source, R.id.tv_chat_group_mumber, "field 'tv_chat_group_mumber'");
    target.tv_chat_group_mumber = (TextView) finder.castView(view, R.id.tv_chat_group_mumber, "field 'tv_chat_group_mumber'");
    view = finder.findRequiredView(source, R.id.image_prohibit_getting_messages, "field 'image_prohibit_getting_messages'");
    target.image_prohibit_getting_messages = (ImageView) finder.castView(view, R.id.image_prohibit_getting_messages, "field 'image_prohibit_getting_messages'");
    view = finder.findRequiredView(source, R.id.tv_group_introduce_content, "field 'tv_group_introduce_content'");
    target.tv_group_introduce_content = (TextView) finder.castView(view, R.id.tv_group_introduce_content, "field 'tv_group_introduce_content'");
    view = finder.findRequiredView(source, R.id.rl_notice_layout, "field 'rl_notice_layout'");
    target.rl_notice_layout = (RelativeLayout) finder.castView(view, R.id.rl_notice_layout, "field 'rl_notice_layout'");
    view = finder.findRequiredView(source, R.id.btn_quit_group, "field 'btn_quit_group'");
    target.btn_quit_group = (Button) finder.castView(view, R.id.btn_quit_group, "field 'btn_quit_group'");
    view = finder.findRequiredView(source, R.id.btn_apply_join_group, "field 'btn_apply_join_group'");
    target.btn_apply_join_group = (Button) finder.castView(view, R.id.btn_apply_join_group, "field 'btn_apply_join_group'");
    view = finder.findRequiredView(source, R.id.rl_chat_history, "field 'rl_chat_history'");
    target.rl_chat_history = (RelativeLayout) finder.castView(view, R.id.rl_chat_history, "field 'rl_chat_history'");
    view = finder.findRequiredView(source, R.id.tv_group_code, "field 'tv_group_code'");
    target.tv_group_code = (TextView) finder.castView(view, R.id.tv_group_code, "field 'tv_group_code'");
    view = finder.findRequiredView(source, R.id.ll_notice_layout, "field 'll_notice_layout'");
    target.ll_notice_layout = (LinearLayout) finder.castView(view, R.id.ll_notice_layout, "field 'll_notice_layout'");
    view = finder.findRequiredView(source, R.id.scroll_chat_info, "field 'scroll_chat_info'");
    target.scroll_chat_info = (ScrollView) finder.castView(view, R.id.scroll_chat_info, "field 'scroll_chat_info'");
    return unbinder;
  }

  /**
   * Kept as its own protected method so a subclass binder can return its own InnerUnbinder
   * subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind runs; a null target marks bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ChatGroupInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call finds target null and throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped only after the fields are cleared, so if unbind(T) throws, the target is still
      // held.
      this.target = null;
    }

    /**
     * Sets every field that bind filled back to null, in the same order, so the activity no longer
     * refers to its views; protected so a subclass can clear more.
     */
    protected void unbind(T target) {
      target.gridview_chat_group_mumber = null;
      target.rl_qr_code_layout = null;
      target.image_qr_code = null;
      target.image_group_photo = null;
      target.rl_qr_code_image = null;
      target.rl_supervice_group_member_layout = null;
      target.tv_notice_content = null;
      target.tv_chat_group_mumber = null;
      target.image_prohibit_getting_messages = null;
      target.tv_group_introduce_content = null;
      target.rl_notice_layout = null;
      target.btn_quit_group = null;
      target.btn_apply_join_group = null;
      target.rl_chat_history = null;
      target.tv_group_code = null;
      target.ll_notice_layout = null;
      target.scroll_chat_info = null;
    }
  }
}
