/*
 * Binds three views of a WaitAnswerListActivity into its fields by resource id and returns an
 * unbinder that later sets them back to null. bind looks up each view as required, casts it to the
 * field's type and assigns it. The returned InnerUnbinder keeps the target until unbind clears the
 * fields, and that can happen only once.
 */
package com.lantatix.info.topic.answer;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WaitAnswerListActivity$$ViewBinder<T extends WaitAnswerListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder,final T target,Object source){
    // The unbinder is created before any lookup and holds the same target whose fields are filled
    // below.
    InnerUnbinder<T> unbinder=createUnbinder(target);
    View view;
    view=finder.findRequiredView(source,R.id.list_wait_answer,"field 'list_wait_answer'");
    target.list_wait_answer=finder.castView(view,R.id.list_wait_answer,"field 'list_wait_answer'");
    // The ptr_layout field is bound from the rotate_header_search id, so the field name and the id
    // differ.
    view=finder.findRequiredView(source,R.id.rotate_header_search,"field 'ptr_layout'");
    target.ptr_layout=finder.castView(view,R.id.rotate_header_search,"field 'ptr_layout'");
    view=finder.findRequiredView(source,R.id.rl_answer_layout,"field 'rl_answer_layout'");
    target.rl_answer_layout=finder.castView(view,R.id.rl_answer_layout,"field 'rl_answer_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target){
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only between bind and the first unbind call.
   */
  protected static class InnerUnbinder<T extends WaitAnswerListActivity> implements Unbinder{
    private T target;

    protected InnerUnbinder(T target){
      this.target=target;
    }

    @Override
    public final void unbind(){
      // unbind nulls target after clearing, so a second call fails here instead of running again
      // on a stale object.
      if(target==null)throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target=null;
    }

    /**
     * Protected hook that a subclass can extend to clear more fields; the final unbind above calls
     * it with the non-null target.
     */
    protected void unbind(final T target){
      target.list_wait_answer=null;
      target.ptr_layout=null;
      target.rl_answer_layout=null;
    }
  }
}
