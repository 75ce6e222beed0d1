/*
 * Listens for package broadcasts on behalf of a WelcomeActivity; only an add event for that
 * activity's packageName clears its installing flag, shows a success alert and sets its status to
 * 3.
 */
package com.dalmeria.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalmeria.common.log.Logger;

public class InstallReceiver extends BroadcastReceiver
{
	final WelcomeActivity activity;
	
	public InstallReceiver(WelcomeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Logger.log("InstallerActivity", "PackageReceiver action:" + action);
		// Package broadcasts carry a package: URI, so the scheme-specific part is the bare package
		// name.
		String packageName = intent.getData().getSchemeSpecificPart();
		Logger.log("InstallerActivity", "PackageReceiver packageName:" + packageName);
		
		if (!packageName.equals(activity.packageName)) return;
		if (Intent.ACTION_PACKAGE_ADDED.equals(action))
		{
			activity.installing = false;
			activity.showAlert("您已成功安装游戏，祝您游戏愉快~");
			activity.setCurrentStatus(3);
		} 
		else if (Intent.ACTION_PACKAGE_REMOVED.equals(action))
		{
			
		}
		else if (Intent.ACTION_PACKAGE_REPLACED.equals(action))
		{
			
		}
	}
}
