/*
 * Plain holder for one entry's ID and display text, read by the adapter when drawing and on click.
 */
package cn.com.beldelix.listview.winning;

public class WinningBean {
	String strID;
	String strContent;

	public String getStrID() {
		return strID;
	}

	public void setStrID(String strID) {
		this.strID = strID;
	}

	public String getStrContent() {
		return strContent;
	}

	public void setStrContent(String strContent) {
		this.strContent = strContent;
	}

	
}
