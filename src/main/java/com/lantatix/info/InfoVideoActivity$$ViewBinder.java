/*
 * Connects InfoVideoActivity's ten annotated view fields to views in its layout, and later clears
 * them. bind looks up each view by resource id through the Finder, casts it into the matching
 * target field, and returns an InnerUnbinder that holds the target. Calling unbind on that object
 * sets the same ten fields back to null and drops its reference to the target. A binding is
 * therefore used once: bind first, then a single unbind.
 */
package com.lantatix.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

/**
 * The type parameter lets subclasses of InfoVideoActivity reuse these bindings, since every field
 * written here is declared on InfoVideoActivity.
 */
public class InfoVideoActivity$$ViewBinder<T extends InfoVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through the overridable createUnbinder, so a subclass binder can return its own
    // InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds a required view, then casts it. The quoted text names the field in the error
    // raised when the layout lacks the id or the view has another type.
    view = finder.findRequiredView(source, R.id.rl_btn_right, "field 'rl_btn_right'");
    target.rl_btn_right = finder.castView(view, R.id.rl_btn_right, "field 'rl_btn_right'");
    view = finder.findRequiredView(source, R.id.image_news_follow, "field 'image_news_follow'");
    target.image_news_follow = finder.castView(view, R.id.image_news_follow, "field 'image_news_follow'");
    view = finder.findRequiredView(source, R.id.image_content_bottom, "field 'image_content_bottom'");
    target.image_content_bottom = finder.castView(view, R.id.image_content_bottom, "field 'image_content_bottom'");
    view = finder.findRequiredView(source, R.id.rl_image_content, "field 'rl_image_content'");
    target.rl_image_content = finder.castView(view, R.id.rl_image_content, "field 'rl_image_content'");
    view = finder.findRequiredView(source, R.id.rl_like_layout, "field 'rl_like_layout'");
    target.rl_like_layout = finder.castView(view, R.id.rl_like_layout, "field 'rl_like_layout'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = finder.castView(view, R.id.image_like, "field 'image_like'");
    view = finder.findRequiredView(source, R.id.tv_vedio_content, "field 'tv_vedio_content'");
    target.tv_vedio_content = finder.castView(view, R.id.tv_vedio_content, "field 'tv_vedio_content'");
    view = finder.findRequiredView(source, R.id.rl_details_comment, "field 'rl_details_comment'");
    target.rl_details_comment = finder.castView(view, R.id.rl_details_comment, "field 'rl_details_comment'");
    view = finder.findRequiredView(source, R.id.rl_comment_follow, "field 'rl_comment_follow'");
    target.rl_comment_follow = finder.castView(view, R.id.rl_comment_follow, "field 'rl_comment_follow'");
    view = finder.findRequiredView(source, R.id.edit_home_details, "field 'edit_home_details'");
    target.edit_home_details = finder.castView(view, R.id.edit_home_details, "field 'edit_home_details'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound target until unbind. The target field being null also marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends InfoVideoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Must clear exactly the fields that bind assigned, so a new binding above needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.rl_btn_right = null;
      target.image_news_follow = null;
      target.image_content_bottom = null;
      target.rl_image_content = null;
      target.rl_like_layout = null;
      target.image_like = null;
      target.tv_vedio_content = null;
      target.rl_details_comment = null;
      target.rl_comment_follow = null;
      target.edit_home_details = null;
    }
  }
}
