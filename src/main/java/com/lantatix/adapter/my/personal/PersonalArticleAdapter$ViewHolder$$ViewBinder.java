/*
 * Binds the three view fields of PersonalArticleAdapter.ViewHolder, the title, type text and cover
 * image, by id within a row. It returns an unbinder that clears them. bind finds and casts each
 * required view in turn, and InnerUnbinder keeps the target until its single unbind call.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class PersonalArticleAdapter$ViewHolder$$ViewBinder<T extends PersonalArticleAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each lookup fails, naming the field from its description string, when the id is absent
        // or the view is not of the field's type.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_article_title, "field 'tv_article_title'");
        target.tv_article_title = (TextView) finder.castView(view, R.id.tv_article_title, "field 'tv_article_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_article_type, "field 'tv_article_type'");
        target.tv_article_type = (TextView) finder.castView(view, R.id.tv_article_type, "field 'tv_article_type'");
        view = (View) finder.findRequiredView(source, R.id.image_personal_article, "field 'image_personal_article'");
        target.image_personal_article = (ImageView) finder.castView(view, R.id.image_personal_article, "field 'image_personal_article'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the only reference to the bound holder. A null target marks the bindings as already
     * cleared.
     */
    protected static class InnerUnbinder<T extends PersonalArticleAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the target nulled and throws, so callers must unbind exactly
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tv_article_title = null;
            target.tv_article_type = null;
            target.image_personal_article = null;
        }
    }
}
