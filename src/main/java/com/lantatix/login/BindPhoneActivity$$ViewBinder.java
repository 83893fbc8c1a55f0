/*
 * Fills the five view fields of BindPhoneActivity from its layout and clears them again. bind
 * looks up each view by resource id through the Finder, casts it to the field's declared type and
 * assigns it, then returns an InnerUnbinder that holds the target. unbind nulls the same five
 * fields and drops the target, so a second call throws IllegalStateException. createUnbinder is
 * the overridable hook that supplies the unbinder.
 */
package com.lantatix.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field in that error; castView then converts the found View to the field's type.
    view = finder.findRequiredView(source, R.id.edit_register_phone, "field 'edit_register_phone'");
    target.edit_register_phone = finder.castView(view, R.id.edit_register_phone, "field 'edit_register_phone'");
    view = finder.findRequiredView(source, R.id.edit_register_identifying_code, "field 'edit_register_identifying_code'");
    target.edit_register_identifying_code = finder.castView(view, R.id.edit_register_identifying_code, "field 'edit_register_identifying_code'");
    view = finder.findRequiredView(source, R.id.btn_identifying_code, "field 'btn_identifying_code'");
    target.btn_identifying_code = finder.castView(view, R.id.btn_identifying_code, "field 'btn_identifying_code'");
    view = finder.findRequiredView(source, R.id.edit_register_pwd, "field 'edit_register_pwd'");
    target.edit_register_pwd = finder.castView(view, R.id.edit_register_pwd, "field 'edit_register_pwd'");
    view = finder.findRequiredView(source, R.id.btn_bind_phone, "field 'btn_bind_phone'");
    target.btn_bind_phone = finder.castView(view, R.id.btn_bind_phone, "field 'btn_bind_phone'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BindPhoneActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so the bindings cannot be cleared twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target here is what makes the guard above fire on a repeated call.
      target = null;
    }

    /**
     * Must list exactly the fields assigned in bind so no view reference outlives the unbind.
     */
    protected void unbind(T target) {
      target.edit_register_phone = null;
      target.edit_register_identifying_code = null;
      target.btn_identifying_code = null;
      target.edit_register_pwd = null;
      target.btn_bind_phone = null;
    }
  }
}
