/*
 * Copies nine views from a layout source into RelayActivity's fields and later clears them. bind
 * looks up each id through the Finder, casts it to the field's widget type, and returns an
 * InnerUnbinder that holds the target. Calling unbind on that object nulls the same nine fields
 * and drops its reference, so it can run only once per bind.
 */
package com.lantatix.info.topic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class RelayActivity$$ViewBinder<T extends RelayActivity> implements ViewBinder<T> {
  /**
   * Each id is fetched as a required view and then cast with a description that names the field. A
   * missing or mistyped view therefore fails here, with that name in the message, instead of
   * leaving a null field for later code to trip over. The views are independent, so the order of
   * the assignments does not matter.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_trelay, "field 'edit_trelay'");
    target.edit_trelay = (EditText) finder.castView(view, R.id.edit_trelay, "field 'edit_trelay'");
    view = finder.findRequiredView(source, R.id.image_forward_photo, "field 'image_forward_photo'");
    target.image_forward_photo = (ImageView) finder.castView(view, R.id.image_forward_photo, "field 'image_forward_photo'");
    view = finder.findRequiredView(source, R.id.tv_forward_content, "field 'tv_forward_content'");
    target.tv_forward_content = (TextView) finder.castView(view, R.id.tv_forward_content, "field 'tv_forward_content'");
    view = finder.findRequiredView(source, R.id.scroll_relay, "field 'scroll_relay'");
    target.scroll_relay = (ScrollView) finder.castView(view, R.id.scroll_relay, "field 'scroll_relay'");
    view = finder.findRequiredView(source, R.id.check_comment, "field 'check_comment'");
    target.check_comment = (CheckBox) finder.castView(view, R.id.check_comment, "field 'check_comment'");
    view = finder.findRequiredView(source, R.id.image_edit_state, "field 'image_edit_state'");
    target.image_edit_state = (ImageView) finder.castView(view, R.id.image_edit_state, "field 'image_edit_state'");
    view = finder.findRequiredView(source, R.id.rl_invite_device, "field 'rl_invite_device'");
    target.rl_invite_device = (RelativeLayout) finder.castView(view, R.id.rl_invite_device, "field 'rl_invite_device'");
    view = finder.findRequiredView(source, R.id.rl_invite_friends, "field 'rl_invite_friends'");
    target.rl_invite_friends = (RelativeLayout) finder.castView(view, R.id.rl_invite_friends, "field 'rl_invite_friends'");
    view = finder.findRequiredView(source, R.id.rl_edit_state, "field 'rl_edit_state'");
    target.rl_edit_state = (RelativeLayout) finder.castView(view, R.id.rl_edit_state, "field 'rl_edit_state'");
    return unbinder;
  }

  /**
   * Hook that builds the unbinder; a subclass can return its own InnerUnbinder to clear extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RelayActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check makes a second call throw IllegalStateException. The target reference is
     * dropped only after its fields are cleared, so this object stops holding the activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each of the nine fields bound above back to null; any field added to bind must be added
     * here as well.
     */
    protected void unbind(T target) {
      target.edit_trelay = null;
      target.image_forward_photo = null;
      target.tv_forward_content = null;
      target.scroll_relay = null;
      target.check_comment = null;
      target.image_edit_state = null;
      target.rl_invite_device = null;
      target.rl_invite_friends = null;
      target.rl_edit_state = null;
    }
  }
}
