/*
 * Runs a signature check when the screen is created, then listens for package added, removed and
 * replaced broadcasts for as long as it exists. A receiver that holds a reference to this activity
 * gets those broadcasts. It is registered in onCreate and unregistered in onDestroy, so the two
 * must stay paired.
 */
package com.dalmeria.install;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.calravio.security.SignatureChecker;

public class WelcomeActivity extends Activity
{
	final String packageName = "com.dalmeria.game";
	boolean installing;
	int currentStatus;
	InstallReceiver receiver;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs before the receiver is registered, so the check comes first whatever broadcasts
		// arrive.
		SignatureChecker.checkSignature(this);
		receiver = new InstallReceiver(this);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		// Package broadcasts carry a package: URI, so without this scheme the filter would match
		// none of them.
		filter.addDataScheme("package");
		registerReceiver(receiver, filter);
	}
	
	@Override
	protected void onDestroy()
	{
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	void showAlert(String message)
	{
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
	}
	
	void setCurrentStatus(int status)
	{
		currentStatus = status;
	}
}
