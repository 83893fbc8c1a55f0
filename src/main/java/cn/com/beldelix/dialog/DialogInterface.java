/*
 * Dialog callback that returns a DialogBean or requests navigation elsewhere.
 */
package cn.com.beldelix.dialog;

/**接口 系统弹窗回调
 */

public interface DialogInterface {
    void dialogInterface(DialogBean dialog);  //回传Bean
    void JumpActivity();
}
