/*
 * Walks the program's jobs through its real screens: the begin screen and its rate dialog, the
 * game opened by the play button's intent, touches steering the player, the clock's end showing
 * the scores, play again, and teardown. The game runs on its own draw thread over
 * ShadowDisplaySurface's holder. Tests therefore open it with openGame, wait with await, which
 * turns the main looper through Play.run, and read the draw thread's lists under the display's
 * lock. leaveGame destroys any game still open after each test so that no draw thread outlives it.
 */
package com.GarleTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The jobs, through the screens as the program joins them, with the real game thread. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	/**
	 * Set by openGame; a test that destroys the game itself sets it back to null so leaveGame does
	 * not destroy it a second time.
	 */
	private ActivityController<BasketballTribeActivity> game;

	@After
	public void leaveGame()
	{
		if (game != null)
		{
			game.pause().stop().destroy();
		}
	}

	private BasketballTribeView openGame() throws Exception
	{
		BeginActivity begin = Robolectric.setupActivity(BeginActivity.class);
		begin.findViewById(R.id.entry_game).performClick();
		Intent intent = shadowOf(begin).getNextStartedActivity();
		// Checks that play leads to the game screen before building that screen from the same
		// intent.
		assertEquals(BasketballTribeActivity.class.getName(), intent.getComponent().getClassName());
		game = Robolectric.buildActivity(BasketballTribeActivity.class, intent).setup();
		BasketballTribeView view = game.get().findViewById(R.id.basketballTribeView);
		// A posted frame means surfaceCreated has run and drawRunning is set, so callers may read
		// it straight away.
		await(() -> ShadowDisplaySurface.of(view).frames > 0);
		return view;
	}

	/** Runs the main looper until the condition holds, for 5 s at most. */
	private static void await(BooleanSupplier condition) throws Exception
	{
		// The condition is checked before the deadline, so one that already holds returns at once,
		// and a failure reads "timed out" after 5 s.
		long until = System.currentTimeMillis() + 5000;
		while (true)
		{
			if (condition.getAsBoolean())
			{
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < until);
			// Turning the looper here is what delivers the handler's end message while a test
			// waits for the end screen.
			Play.run(10);
		}
	}

	private static void touch(BasketballTribeView view, int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		// Sent to the view itself, so x and y are in the view's coordinates, and downTime equals
		// eventTime for each event.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static PlayerAnimationDraw player(BasketballTribeView view)
	{
		// The list belongs to the draw thread and is read under the display's lock; it can be
		// empty between passes when the player has moved to playerBuffers, hence the null.
		synchronized (ShadowDisplaySurface.of(view))
		{
			List<PlayerAnimationDraw> players = RulesTest.list(view.drawRunning, "playerAnimationDraws");
			return players.isEmpty() ? null : players.get(0);
		}
	}

	@Test
	public void beginScreenShowsPlayAndTheRateDialog()
	{
		BeginActivity begin = Robolectric.setupActivity(BeginActivity.class);

		assertTrue(begin.findViewById(R.id.entry_game) instanceof ImageButton);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate me in the market", shadowOf(dialog).getTitle());
	}

	@Test
	public void rateOkOpensTheMarketAndCancelOnlyCloses()
	{
		BeginActivity begin = Robolectric.setupActivity(BeginActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(begin).getNextStartedActivity());

		begin = Robolectric.setupActivity(BeginActivity.class);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(begin).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.GarleTra", market.getDataString());

		begin = Robolectric.setupActivity(BeginActivity.class);
		// checkActivities(true) makes startActivity fail for an intent that no activity resolves,
		// as on a device without a store app; the test asks only that OK still closes the dialog.
		shadowOf(begin.getApplication()).checkActivities(true);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse("with no store app, OK only closes", dialog.isShowing());
	}

	@Test
	public void playRunsTheDrawLoopOnTheSurface() throws Exception
	{
		BasketballTribeView view = openGame();
		ShadowDisplaySurface.Display display = ShadowDisplaySurface.of(view);

		synchronized (display)
		{
			assertEquals(0xFF4A3222, display.screen.getPixel(5, 340)); // the court
			assertEquals(0xFF101010, display.screen.getPixel(20, 470)); // the score board
			// 21 boards are in place once the first frame has been posted.
			assertEquals(21, RulesTest.list(view.drawRunning, "backBoardAnimationDraws").size());
		}
	}

	@Test
	public void aFingerDownMakesThePlayerRunTowardIt() throws Exception
	{
		BasketballTribeView view = openGame();
		float start = player(view).x;

		touch(view, MotionEvent.ACTION_DOWN, start + 200, 300);
		// The player must reach type 4 and be more than 30 to the right of where it stood before
		// the touch.
		await(() -> { PlayerAnimationDraw p = player(view); return p != null && p.type == 4 && p.x > start + 30; });
	}

	@Test
	public void liftingTheFingerShootsAtTheLiftsHeight() throws Exception
	{
		BasketballTribeView view = openGame();
		float x = player(view).x;

		touch(view, MotionEvent.ACTION_DOWN, x, 300);
		// Down then up at the same point sets isBeginRun and then isShoot, so the player shoots
		// without running.
		touch(view, MotionEvent.ACTION_UP, x, 300);
		ShadowDisplaySurface.Display display = ShadowDisplaySurface.of(view);
		List<BottleAnimationDraw> balls = RulesTest.list(view.drawRunning, "bottleAnimationDraws");
		// balls is the live list, read under the lock; the wait ends once a thrown ball is above y
		// 400.
		await(() -> { synchronized (display) { return !balls.isEmpty() && balls.get(0).y < 400; } });
		synchronized (display)
		{
			// A lift at y 300 throws at -40 times beishu; RulesTest shows lifts at 30 and 100 give
			// -60 and -50.
			assertEquals(-40 * GameUtil.beishu, balls.get(0).v_y, 0);
			assertEquals(5, player(view).type);
		}
	}

	@Test
	public void theClocksEndShowsTheScoreAndTheBestScore() throws Exception
	{
		BasketballTribeView view = openGame();
		endGame(view, 70);

		assertEquals("70", ((TextView) game.get().findViewById(R.id.your_score)).getText().toString());
		// With fresh preferences the best is max(70, 0) = 70.
		assertEquals("70", ((TextView) game.get().findViewById(R.id.best_score)).getText().toString());
	}

	private void endGame(BasketballTribeView view, int score) throws Exception
	{
		// Score and time are set together under the lock; the clock then runs from 1 down to 0 and
		// the handler's message brings up the end screen.
		synchronized (ShadowDisplaySurface.of(view))
		{
			view.drawRunning.score = score;
			view.drawRunning.time = 1;
		}
		await(() -> game.get().findViewById(R.id.your_score) != null);
	}

	@Test
	public void aLowerScoreKeepsTheBestAndPlayAgainStartsANewGame() throws Exception
	{
		BasketballTribeView first = openGame();
		endGame(first, 70);
		// A 30 after 70 leaves the best at 70, and a 90 raises it to 90.
		int[][] scoreAndBest = {{30, 70}, {90, 90}};
		for (int[] round : scoreAndBest)
		{
			// startGame sets the game layout again, whose new view builds a new DrawRunning when
			// its surface is created.
			game.get().findViewById(R.id.play_again).performClick();
			BasketballTribeView view = game.get().findViewById(R.id.basketballTribeView);
			await(() -> ShadowDisplaySurface.of(view).frames > 0);
			assertNotSame(first.drawRunning, view.drawRunning);
			assertEquals(0, view.drawRunning.score);
			// The new game's score is back to 0, and its clock has at most just started.
			assertTrue(view.drawRunning.time >= 299);

			endGame(view, round[0]);
			assertEquals(String.valueOf(round[1]), ((TextView) game.get().findViewById(R.id.best_score)).getText().toString());
		}
	}

	@Test
	public void leavingAScreenStopsItsWork() throws Exception
	{
		ActivityController<BeginActivity> begin = Robolectric.buildActivity(BeginActivity.class).setup();
		begin.get().BigSound = new MediaPlayer();
		// The shadow reports the player as started, so pausing the begin screen is checked to
		// leave it stopped.
		shadowOf(begin.get().BigSound).setState(ShadowMediaPlayer.State.STARTED);
		begin.pause();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(begin.get().BigSound).getState());

		BasketballTribeView view = openGame();
		// surfaceDestroyed has joined the draw thread by now, so the frame count must not move
		// during the 100 ms sleep.
		game.pause().stop().destroy();
		game = null;
		int frames = ShadowDisplaySurface.of(view).frames;
		Thread.sleep(100);
		assertEquals(frames, ShadowDisplaySurface.of(view).frames);
	}

	@Test
	public void gameUtilKeepsLevelAndStarsOnceTheGameSetsItsContext() throws Exception
	{
		openGame();

		// onCreate stores the activity in GameUtil.context before the level and star calls below.
		assertSame(game.get(), GameUtil.context);
		assertEquals(720 / 480f, GameUtil.beishu, 0);
		// A fresh install starts at level 1 with 0 stars for level 3, and each set value reads
		// back.
		assertEquals(1, GameUtil.getLevel());
		GameUtil.setLevel(3);
		assertEquals(3, GameUtil.getLevel());
		assertEquals(0, GameUtil.getStar(3));
		GameUtil.setStar(3, 2);
		assertEquals(2, GameUtil.getStar(3));
	}
}
