/*
 * Contract for components that can be shown and hidden on demand.
 */
package cn.com.beldelix;

public interface ViewBaseAction {

    void show();
    void hide();
}
