/*
 * Binds the six view fields of FindTopicExpertAdapter.ViewHolder to the views with matching ids
 * inside a source, and returns an unbinder that can clear them later. For each field, bind looks
 * up the view through the Finder as a required view, casts it to the field's type and stores it on
 * the target. createUnbinder supplies the object that is returned, so a subclass can substitute
 * its own. The unbinder holds the target until its single permitted unbind call, which nulls the
 * same six fields.
 */
package com.lantatix.adapter.info.topic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindTopicExpertAdapter$ViewHolder$$ViewBinder<T extends FindTopicExpertAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it only reaches the caller if every lookup
    // and cast below succeeds.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so each
    // field assigned here ends up non-null; the quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.image_vip, "field 'image_vip'");
    target.image_vip = finder.castView(view, R.id.image_vip, "field 'image_vip'");
    view = finder.findRequiredView(source, R.id.image_expert_photo, "field 'image_expert_photo'");
    target.image_expert_photo = finder.castView(view, R.id.image_expert_photo, "field 'image_expert_photo'");
    view = finder.findRequiredView(source, R.id.tv_expert_name, "field 'tv_expert_name'");
    target.tv_expert_name = finder.castView(view, R.id.tv_expert_name, "field 'tv_expert_name'");
    view = finder.findRequiredView(source, R.id.tv_expert_type, "field 'tv_expert_type'");
    target.tv_expert_type = finder.castView(view, R.id.tv_expert_type, "field 'tv_expert_type'");
    view = finder.findRequiredView(source, R.id.btn_personal_follow, "field 'btn_personal_follow'");
    target.btn_personal_follow = finder.castView(view, R.id.btn_personal_follow, "field 'btn_personal_follow'");
    view = finder.findRequiredView(source, R.id.rl_expert_image_layout, "field 'rl_expert_image_layout'");
    target.rl_expert_image_layout = finder.castView(view, R.id.rl_expert_image_layout, "field 'rl_expert_image_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindTopicExpertAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws rather than silently
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the holder stops referencing the row's
     * views; subclasses can extend this.
     */
    protected void unbind(T target) {
      target.image_vip = null;
      target.image_expert_photo = null;
      target.tv_expert_name = null;
      target.tv_expert_type = null;
      target.btn_personal_follow = null;
      target.rl_expert_image_layout = null;
    }
  }
}
