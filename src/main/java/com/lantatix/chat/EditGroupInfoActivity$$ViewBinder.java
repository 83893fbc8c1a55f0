/*
 * Binds three views of an EditGroupInfoActivity to its fields and hands back an unbinder that
 * clears them. bind looks up each id in the source through the ButterKnife Finder, casts the view
 * to the field's type and stores it. The InnerUnbinder keeps the target until unbind sets the same
 * three fields back to null.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class EditGroupInfoActivity$$ViewBinder<T extends EditGroupInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    view = finder.findRequiredView(source, R.id.tv_group_introduce_content, "field 'tvGroupIntroduceContent'");
    target.tvGroupIntroduceContent = finder.castView(view, R.id.tv_group_introduce_content, "field 'tvGroupIntroduceContent'");
    view = finder.findRequiredView(source, R.id.rl_group_name, "field 'rl_group_name'");
    target.rl_group_name = finder.castView(view, R.id.rl_group_name, "field 'rl_group_name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditGroupInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call nulls target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is a protected hook, so a subclass unbinder can override it to clear more fields.
     */
    protected void unbind(T target) {
      target.tvGroupName = null;
      target.tvGroupIntroduceContent = null;
      target.rl_group_name = null;
    }
  }
}
