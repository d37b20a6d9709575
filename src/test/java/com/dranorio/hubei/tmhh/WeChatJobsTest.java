/*
 * Robolectric tests that drive WXEntryActivity.onResp against a live AppActivity and check what
 * the user sees. They check that the wait dialog closes, that a toast shows the login code or the
 * share result, and that a cancel shows no toast. The entry activity must finish in each case,
 * even with no game present. One test sends the WeChat refresh broadcast and expects a register
 * broadcast to follow.
 */
package com.dranorio.hubei.tmhh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dranorio.hubei.tmhh.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatJobsTest
{
	private Dialog wait;

	/**
	 * Builds the game first so the static reference is set, then opens the wait dialog and keeps
	 * it in wait for the caller's assertions, which run right after onResp returns.
	 */
	private void respond(BaseResp resp)
	{
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertSame(game, AppActivity.getJavaActivity());
		game.showWait(true, "登录中");
		wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		entry.onResp(resp);
		assertTrue(entry.isFinishing());
	}

	@Test
	public void loginPassesTheCodeOn()
	{
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "abc123";
		respond(resp);
		assertFalse(wait.isShowing());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("abc123"));
	}

	@Test
	public void shareReportsSuccess()
	{
		// A fresh response is expected to carry an errCode equal to ERR_OK, so the success toast
		// is chosen.
		respond(new SendMessageToWX.Resp());
		assertFalse(wait.isShowing());
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelOnlyHidesTheWait()
	{
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		respond(resp);
		assertFalse(wait.isShowing());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void resultFinishesWhenTheGameIsGone()
	{
		// Destroying the activity clears the static field, so onResp has no game to report to yet
		// must still finish.
		Robolectric.buildActivity(AppActivity.class).setup().destroy();
		assertNull(AppActivity.getJavaActivity());
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		entry.onResp(new SendAuth.Resp());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void refreshBroadcastRegistersTheApp()
	{
		var app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		// Idling the main looper delivers the broadcast to its receiver before the sent intents
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		var sent = shadowOf(app).getBroadcastIntents();
		// The refresh broadcast sent by this test is recorded first, so only the last intent is
		// checked.
		Intent last = sent.get(sent.size() - 1);
		assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", last.getAction());
		assertEquals("weixin://registerapp?appid=YOUR_WX_APP_ID", last.getStringExtra("_mmessage_content"));
	}
}
