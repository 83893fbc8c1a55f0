/*
 * Dialog callback receiving a DialogBean on confirmation or on finish.
 */
package cn.com.beldelix.dialog;

public interface DialogSpareInterface {

    void transferOKIntreface(DialogBean dialog);
    void transferFinishIntreface(DialogBean dialog);
}
