/*
 * Reports whether an app with a given package name is installed by asking the PackageManager for
 * its ApplicationInfo, through one lazily created shared instance.
 */
package cn.com.beldelix.packge;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackgeUtils {
	private static PackgeUtils packgeUtils;

	public static PackgeUtils getInstance() {
		if (packgeUtils == null) {
			packgeUtils = new PackgeUtils();
		}
		return packgeUtils;
	}

	/**
	 * 检查手机中是否安装了指定包名的应用
	 * 
	 * @param context
	 *            上下文
	 * @param packageName
	 *            应用包名
	 * @return 如果存在，返回true 反之，则返回false
	 */
	public boolean checkApkExist(Context context, String packageName) {
		boolean installed = true;
		// Null or empty names return false before the PackageManager is queried.
		if (packageName == null || "".equals(packageName)) {
			return false;
		}
		try {
			context.getPackageManager()
					.getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// A lookup for an uninstalled package throws NameNotFoundException, which turns the
			// default true into false.
			installed = false;
		}
		return installed;
	}
}
