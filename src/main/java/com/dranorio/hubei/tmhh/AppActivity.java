/*
 * Keeps the running activity in a static field so other code can reach it, and gives that code a
 * progress dialog and toasts that report a WeChat authorization code or a share result.
 */
package com.dranorio.hubei.tmhh;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class AppActivity extends Activity
{
	/**
	 * Set in onCreate and cleared in onDestroy, so callers get null once the activity is gone and
	 * must check for it.
	 */
	private static AppActivity javaActivity;
	private ProgressDialog waitDialog;

	public static AppActivity getJavaActivity()
	{
		return javaActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		javaActivity = this;
	}

	@Override
	protected void onDestroy()
	{
		javaActivity = null;
		super.onDestroy();
	}

	public void showWait(boolean show, String text)
	{
		// Dismissing any earlier dialog first keeps at most one on screen.
		if (waitDialog != null)
		{
			waitDialog.dismiss();
			waitDialog = null;
		}
		if (show)
		{
			waitDialog = ProgressDialog.show(this, null, text);
		}
	}

	public void runAuthorizationCodeTask(String code)
	{
		showWait(false, "");
		Toast.makeText(this, "微信授权码: " + code, Toast.LENGTH_SHORT).show();
	}

	public void shareResult(int errCode)
	{
		Toast.makeText(this, errCode == BaseResp.ErrCode.ERR_OK ? "分享成功" : "分享失败", Toast.LENGTH_SHORT).show();
	}
}
