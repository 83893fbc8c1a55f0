/*
 * Connects ConcernTopicActivity's six view fields to the views with matching ids under a given
 * source, and returns an Unbinder that clears them later. bind looks up each id through the
 * Finder, casts the view to the field's type and assigns it. The returned InnerUnbinder holds the
 * activity until unbind nulls all six fields and drops its own reference, so a second unbind
 * throws.
 */
package com.lantatix.my.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ConcernTopicActivity$$ViewBinder<T extends ConcernTopicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder hook, so a subclass can supply its
    // own InnerUnbinder subclass; it is returned only after every field has been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required; the quoted text names the field this binding fills and is
    // handed to the Finder with the id.
    view = finder.findRequiredView(source, R.id.list_follow, "field 'list_follow'");
    target.list_follow = finder.castView(view, R.id.list_follow, "field 'list_follow'");
    view = finder.findRequiredView(source, R.id.edit_search_topic, "field 'edit_search_topic'");
    target.edit_search_topic = finder.castView(view, R.id.edit_search_topic, "field 'edit_search_topic'");
    view = finder.findRequiredView(source, R.id.rl_edit_title, "field 'rl_edit_title'");
    target.rl_edit_title = finder.castView(view, R.id.rl_edit_title, "field 'rl_edit_title'");
    view = finder.findRequiredView(source, R.id.rl_btn_edit_title, "field 'rl_btn_edit_title'");
    target.rl_btn_edit_title = finder.castView(view, R.id.rl_btn_edit_title, "field 'rl_btn_edit_title'");
    view = finder.findRequiredView(source, R.id.image_btn_black, "field 'image_btn_black'");
    target.image_btn_black = finder.castView(view, R.id.image_btn_black, "field 'image_btn_black'");
    view = finder.findRequiredView(source, R.id.tv_clear_input, "field 'tv_clear_input'");
    target.tv_clear_input = finder.castView(view, R.id.tv_clear_input, "field 'tv_clear_input'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConcernTopicActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind fails here
      // instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * An overridable step that clears each field bind assigned; a subclass that binds more fields
     * can extend it.
     */
    protected void unbind(T target) {
      target.list_follow = null;
      target.edit_search_topic = null;
      target.rl_edit_title = null;
      target.rl_btn_edit_title = null;
      target.image_btn_black = null;
      target.tv_clear_input = null;
    }
  }
}
