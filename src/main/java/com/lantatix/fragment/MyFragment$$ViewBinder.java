/*
 * Binds six views of a MyFragment target from a source by resource ID, and returns an unbinder
 * that later clears the same six fields. For each field, bind asks the Finder for the view and
 * casts it to the field's type, passing a description string that names the field. The
 * InnerUnbinder keeps the target until unbind runs. Unbind clears the fields once and then refuses
 * any further call.
 */
package com.lantatix.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made through the overridable createUnbinder, so a subclass can return one
    // whose unbind(T) also clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_my_news, "field 'rl_my_news'");
    target.rl_my_news = (RelativeLayout) finder.castView(view, R.id.rl_my_news, "field 'rl_my_news'");
    view = (View) finder.findRequiredView(source, R.id.rl_my_community, "field 'rl_my_community'");
    target.rl_my_community = (RelativeLayout) finder.castView(view, R.id.rl_my_community, "field 'rl_my_community'");
    view = (View) finder.findRequiredView(source, R.id.rl_personal_setting, "field 'rl_personal_setting'");
    target.rl_personal_setting = (RelativeLayout) finder.castView(view, R.id.rl_personal_setting, "field 'rl_personal_setting'");
    view = (View) finder.findRequiredView(source, R.id.tv_user, "field 'tv_user'");
    target.tv_user = (TextView) finder.castView(view, R.id.tv_user, "field 'tv_user'");
    view = (View) finder.findRequiredView(source, R.id.rl_qr_code_image, "field 'rl_qr_code_image'");
    target.rl_qr_code_image = (RelativeLayout) finder.castView(view, R.id.rl_qr_code_image, "field 'rl_qr_code_image'");
    view = (View) finder.findRequiredView(source, R.id.image_qr_code, "field 'image_qr_code'");
    target.image_qr_code = (ImageView) finder.castView(view, R.id.image_qr_code, "field 'image_qr_code'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The target field doubles as a state flag: non-null means the bindings are live, and null means
   * they were already cleared.
   */
  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first call, a second unbind throws
      // IllegalStateException instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must clear exactly the fields that bind assigns; a field added to bind but not here
     * would keep its view reference after unbind.
     */
    protected void unbind(T target) {
      target.rl_my_news = null;
      target.rl_my_community = null;
      target.rl_personal_setting = null;
      target.tv_user = null;
      target.rl_qr_code_image = null;
      target.image_qr_code = null;
    }
  }
}
