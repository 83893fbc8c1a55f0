/*
 * Receives the ID and text of a tapped winning row.
 */
package cn.com.beldelix.listview.winning;

public interface WinningInterface {

	public void backWinning(String strID, String strContent);
}
