/*
 * Receives callbacks from the WX app. On creation and on each new intent, it hands the intent to
 * the WX API, which then calls onReq or onResp. onResp forwards the result to the AppActivity
 * returned by its static accessor and then closes this activity. Incoming requests are ignored.
 */
package com.dranorio.hubei.tmhh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.Build;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dranorio.hubei.tmhh.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler 
{
	private IWXAPI api;
	private final static int TIMELINE_SUPPORTED_VERSION = Build.TIMELINE_SUPPORTED_SDK_INT;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Calling setIntent keeps getIntent in step with the intent that is about to be handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}	

	@Override
	public void onReq(BaseReq req) 
	{
		switch (req.getType()) 
		{
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) 
	{
		// This may be null, so each branch checks it before use.
		AppActivity jActivity = AppActivity.getJavaActivity();
		
		switch (resp.errCode)
		{
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			if (jActivity != null)
			{
				jActivity.showWait(false, "");
			}
			break;
		case BaseResp.ErrCode.ERR_OK:
			if (jActivity != null)
			{
				// A successful login passes its auth code on. A successful share hides the wait
				// view and, if the response arguments check out, reports errCode, which is always
				// ERR_OK in this branch.
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
				{
					SendAuth.Resp sendResp = (SendAuth.Resp)resp;
					jActivity.runAuthorizationCodeTask(sendResp.code);
				}
				else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
				{
					jActivity.showWait(false, "");

					SendMessageToWX.Resp sendResp = (SendMessageToWX.Resp)resp;
					if (sendResp.checkArgs())
					{			
						jActivity.shareResult(resp.errCode);
					}	
				}
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			if (jActivity != null)
			{
				jActivity.showWait(false, "");
			}
			break;
		default:
			break;
		}
		
		// Runs for every result code, including unhandled ones, so the activity closes after any
		// response.
		finish();
	}
}
