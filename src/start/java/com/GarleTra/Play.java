/*
 * Drives the whole program under Robolectric from the begin screen, as a device would. It closes
 * the rate dialog, clicks play, builds whatever activity the begin screen's intent names, then
 * replays the touch script from the "touches" property against the window and runs on for
 * "seconds" more. It prints the score, the time left and, on the end screen, both score texts, and
 * saves a PNG of the window with the last surface frame drawn over it. run() advances the main
 * looper while the game's own thread draws in real time, so the handler's end message still
 * reaches showEnd.
 */
package com.GarleTra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, not a test: runs the game in Robolectric as a device would, from the begin screen on.
 * mvn -q test -Dtest=Play -Dtouches="down 400 270; move 600 270; wait 1000; up 600 200" -Dseconds=2
 * Touches: down, move and up take the finger's x y on the screen; wait takes milliseconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Play
{
	@Test
	public void play() throws Exception
	{
		Activity begin = Robolectric.setupActivity(BeginActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage()
				+ "\n  [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
				+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]: closed");
		// The negative button only closes the dialog; the positive one would start a market
		// intent, which would then be returned below in place of the game's intent.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

		begin.findViewById(R.id.entry_game).performClick();
		// The game is built from the started intent rather than a fixed class, so what runs is
		// whatever the begin screen asks for.
		Intent intent = shadowOf(begin).getNextStartedActivity();
		System.out.println("Play opens " + intent.getComponent().getClassName());
		ActivityController<? extends Activity> screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		Activity game = screen.get();
		BasketballTribeView view = game.findViewById(R.id.basketballTribeView);
		// surfaceCreated is posted to the looper, so until this runs drawRunning is null and a
		// touch would reach onTouchEvent with no game to steer.
		run(200);

		View window = game.getWindow().getDecorView();
		// One downTime shared by every event makes the script a single gesture.
		long down = SystemClock.uptimeMillis();
		// An empty property splits to one empty word, whose length is 1, so it is skipped.
		for (String step : System.getProperty("touches", "").split(";"))
		{
			String[] word = step.trim().split("\\s+");
			if (word[0].equals("wait"))
			{
				run(Long.parseLong(word[1]));
			}
			else if (word.length == 3)
			{
				// Any word other than down or up, such as move, becomes ACTION_MOVE, which
				// onTouchEvent handles like down by setting isBeginRun.
				int action = word[0].equals("down") ? MotionEvent.ACTION_DOWN
						: word[0].equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
				window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
						Float.parseFloat(word[1]), Float.parseFloat(word[2]), 0));
				// 20 ms gives the draw thread about one paced frame to read the new x and y.
				run(20);
			}
		}
		// Seconds may be fractional: 2.5 gives 2500 ms.
		run((long) (Double.parseDouble(System.getProperty("seconds", "2")) * 1000));

		DrawRunning drawing = view.drawRunning;
		// your_score exists only once showEnd has set the end layout, so finding it tells which
		// screen is up.
		boolean end = game.findViewById(R.id.your_score) != null;
		System.out.println("Screen: " + (end ? "end" : "game") + "\nScore: " + drawing.score
				+ "\nTime left: " + drawing.time / 60 + ":" + drawing.time % 60);
		if (end)
		{
			System.out.println("End screen: your_score " + ((TextView) game.findViewById(R.id.your_score)).getText()
					+ ", best_score " + ((TextView) game.findViewById(R.id.best_score)).getText());
		}

		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		// Drawing the window paints the views but not the surface's bitmap, so the latest frame
		// from Display.screen is laid over it while the game screen is up.
		window.draw(canvas);
		ShadowDisplaySurface.Display display = ShadowDisplaySurface.of(view);
		if (!end)
		{
			synchronized (display)
			{
				canvas.drawBitmap(display.screen, 0, 0, null);
			}
		}
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/screen.png (" + display.frames + " frames drawn)");
		// Destroying the activity detaches the view, whose shadow then calls surfaceDestroyed,
		// which stops and joins the draw thread.
		screen.pause().stop().destroy();
	}

	/** Lets the game thread run for ms of real time while the main looper handles what it is sent. */
	static void run(long ms) throws InterruptedException
	{
		// Wall-clock time is used because the draw thread paces itself on real time; each 10 ms
		// step also moves the looper's clock 10 ms and runs what is due, so 200 ms gives at most
		// 20 steps.
		long until = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < until)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
	}
}
