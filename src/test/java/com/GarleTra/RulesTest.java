/*
 * Checks single passes of DrawRunning's draw methods, called directly on the test thread with no
 * draw thread or display, on a 480 by 320 canvas at beishu 1. newGame builds a DrawRunning over a
 * FakeSurfaceHolder, runs one board pass so the boards exist, and reaches DrawRunning's private
 * lists by reflection through list(), which JobsTest also uses. When a pass replaces an object, it
 * takes it out of its live list and puts the successor into a buffer list (bottleBuffers,
 * playerBuffers or backBoardBuffers). The tests read those buffers to see what the pass made.
 */
package com.GarleTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.List;

/** The rules of DrawRunning's draw passes that the jobs rest on, one pass at a time, at beishu 1. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	private DrawRunning drawing;
	private List<BackBoardAnimationDraw> boards;
	private List<BottleAnimationDraw> balls;
	private List<BottleAnimationDraw> newBalls;
	private List<PlayerAnimationDraw> players;
	private List<PlayerAnimationDraw> newPlayers;
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));

	@SuppressWarnings("unchecked")
	static <T> List<T> list(DrawRunning drawing, String name)
	{
		try
		{
			// getDeclaredField looks only at DrawRunning's own fields, so a renamed list fails
			// every caller with an AssertionError; the returned list is the live one, so later
			// passes show through it.
			Field field = DrawRunning.class.getDeclaredField(name);
			field.setAccessible(true);
			return (List<T>) field.get(drawing);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	@Before
	public void newGame()
	{
		// Fixed at 480 by 320 with beishu 1, so every position and speed in these tests is
		// unscaled.
		GameUtil.w = 480;
		GameUtil.h = 320;
		GameUtil.beishu = 1;
		drawing = new DrawRunning(new ShadowSurfaceView.FakeSurfaceHolder(), new Handler(Looper.getMainLooper()),
				RuntimeEnvironment.getApplication());
		// One board pass fills backBoardAnimationDraws, which the tests index up to 7.
		drawing.drawBackBoardAnimationOne(canvas);
		boards = list(drawing, "backBoardAnimationDraws");
		balls = list(drawing, "bottleAnimationDraws");
		newBalls = list(drawing, "bottleBuffers");
		players = list(drawing, "playerAnimationDraws");
		newPlayers = list(drawing, "playerBuffers");
		// Emptied so that the first player a test's pass buffers is at index 0.
		newPlayers.clear();
	}

	/** A ball thrown ms ago from x, y, after the ball pass has moved it once. */
	private BottleAnimationDraw ball(float x, float y, float vx, float vy, long ms)
	{
		BottleAnimationDraw ball = new BottleAnimationDraw(x, y, drawing.ballBitmap, 0, true, 1, 1, vx, vy);
		// jumpTime is set back by ms so the ball moves as one thrown that long ago.
		ball.jumpTime = System.currentTimeMillis() - ms;
		ball.lastBitmapTime = 0L;
		drawing.addBottleAnimationDraw(ball);
		// One pass moves it once and applies the hoop, rim and ground checks, so the caller sees
		// their result at once.
		drawing.drawBottleAnimation(canvas);
		return ball;
	}

	@Test
	public void aFallingBallInAHoopsBandScoresByTheBoardsTypeOnceUntilTheNetEnds() throws Exception
	{
		// Indexed by board type, with 0 unused; types 1 to 7 add 10 through 120, 370 in all.
		int[] points = {0, 10, 20, 30, 40, 60, 90, 120};
		int score = 0;
		for (int type = 1; type <= 7; type++)
		{
			BackBoardAnimationDraw board = boards.get(type - 1);
			board.type = type;
			ball(board.x, board.y + 12, 0, 10, 0);
			score += points[type];
			assertEquals(score, drawing.score);
			assertEquals(String.valueOf(score), drawing.scorestr);
			assertTrue(board.isInBall);
		}

		BackBoardAnimationDraw rising = boards.get(7);
		// A rising ball at board 7 leaves isInBall false, and a falling ball in board 0, already
		// scored, adds nothing while its isInBall holds.
		ball(rising.x, rising.y + 12, 0, -10, 0);
		BackBoardAnimationDraw scored = boards.get(0);
		ball(scored.x, scored.y + 12, 0, 10, 0);
		assertEquals(score, drawing.score);
		assertFalse(rising.isInBall);

		List<NetAndKuangAnimationDraw> nets = list(drawing, "netAnimationDraws");
		long until = System.currentTimeMillis() + 3000;
		// Net passes run until the net list empties, or for 3 s at most; its end clears the
		// board's isInBall.
		do
		{
			drawing.drawNetAnimation(canvas);
			Thread.sleep(10);
		}
		while (!nets.isEmpty() && System.currentTimeMillis() < until);
		assertTrue(nets.isEmpty());
		assertFalse(scored.isInBall);
	}

	@Test
	public void rimsAndTheGroundBounceTheBall()
	{
		BackBoardAnimationDraw board = boards.get(3);
		// Balls 12 or 20 either side of the board's x hit a rim: v_x becomes 3, -3, 2 or -2, and
		// v_y becomes -0.7 times the speed at impact.
		float[][] offsetAndSpeed = {{12, 3}, {-12, -3}, {20, 2}, {-20, -2}};
		for (float[] rim : offsetAndSpeed)
		{
			BottleAnimationDraw hit = ball(board.x - rim[0], board.y + 12, 0, 10, 0);
			assertFalse(balls.contains(hit));
			BottleAnimationDraw bounced = newBalls.remove(0);
			assertEquals(rim[1], bounced.v_x, 0);
			assertEquals(-0.7f * hit.v_y_Now, bounced.v_y, 1e-4);
		}
		// At 30 off no rim is hit, so the ball stays, nothing is buffered and the score stays 0.
		BottleAnimationDraw past = ball(board.x - 30, board.y + 12, 0, 10, 0);
		assertTrue(balls.contains(past));
		assertTrue(newBalls.isEmpty());
		assertEquals(0, drawing.score);

		// At y 300, 100 ms after a throw at 30, the ball meets the ground and bounces from y 310:
		// v_x goes from 5 to 4, and v_y becomes -0.8 times its impact speed. A throw at 10 is set
		// down with both speeds 0.
		BottleAnimationDraw fast = ball(100, 300, 5, 30, 100);
		BottleAnimationDraw bounced = newBalls.remove(0);
		assertEquals(310, bounced.y, 0);
		assertEquals(4, bounced.v_x, 1e-4);
		assertEquals(-0.8f * fast.v_y_Now, bounced.v_y, 1e-4);
		ball(100, 300, 5, 10, 100);
		BottleAnimationDraw setDown = newBalls.remove(0);
		assertEquals(0, setDown.v_x, 0);
		assertEquals(0, setDown.v_y, 0);
	}

	@Test
	public void aPlayerWithoutTheBallCatchesOneNearerThan50()
	{
		PlayerAnimationDraw player = new PlayerAnimationDraw(200, 270, drawing.noBall_stand_player_left_Bitmap, 30, true, 6, 1);
		drawing.addPlayerAnimationDraw(player);
		BottleAnimationDraw far = new BottleAnimationDraw(250, 270, drawing.ballBitmap, 0, true, 1, 1, 0, 0);
		drawing.addBottleAnimationDraw(far);
		drawing.drawBottleAnimation(canvas);
		drawing.drawPlayerAnimation(canvas);
		assertEquals(1, far.type);
		assertTrue(players.contains(player));

		// This ball is √(20² + 30²) ≈ 36 from the player, inside 50, while the one at 250 is
		// exactly 50 away and is not caught. The catch makes the ball type 99, replaces the player
		// with a type 1 one, and the next ball pass drops the ball.
		BottleAnimationDraw near = new BottleAnimationDraw(220, 240, drawing.ballBitmap, 0, true, 1, 1, 0, 0);
		drawing.addBottleAnimationDraw(near);
		drawing.drawBottleAnimation(canvas);
		drawing.drawPlayerAnimation(canvas);
		assertEquals(99, near.type);
		assertFalse(players.contains(player));
		assertEquals(1, newPlayers.get(0).type);
		drawing.drawBottleAnimation(canvas);
		assertFalse(balls.contains(near));
		assertTrue(balls.contains(far));
	}

	@Test
	public void aBoardLeavingItsRowComesBackAtTheOtherSideWithANewNumber()
	{
		List<BackBoardAnimationDraw> newBoards = list(drawing, "backBoardBuffers");
		BackBoardAnimationDraw right = boards.get(0);
		BackBoardAnimationDraw left = boards.get(7);
		// 600 is past the 480 width and -100 is before 0, so both boards leave their rows.
		right.x = 600;
		left.x = -100;

		drawing.drawBackBoardAnimationOne(canvas);
		assertFalse(boards.contains(right));
		BackBoardAnimationDraw back = newBoards.get(0);
		assertEquals(-100, back.x, 0);
		assertEquals(right.y, back.y, 0);
		assertEquals(1, back.dic, 0);
		// Each board that comes back takes the next number, 22 and then 23.
		assertEquals(22, back.number);

		// The second pass moves the buffered board into the live list and sends the left one round
		// to 600 on row 2.
		drawing.drawBackBoardAnimationTwo(canvas);
		assertTrue(boards.contains(back));
		assertFalse(boards.contains(left));
		back = newBoards.get(0);
		assertEquals(600, back.x, 0);
		assertEquals(2, back.row_number);
		assertEquals(2, back.dic, 0);
		assertEquals(23, back.number);
	}

	@Test
	public void aFinishedShotLeavesThePlayerStandingWithoutTheBall() throws Exception
	{
		PlayerAnimationDraw shot = new PlayerAnimationDraw(200, 270, drawing.player_shootBall_Bitmap, 0, false, 5, 1);
		drawing.addPlayerAnimationDraw(shot);
		drawing.drawPlayerAnimation(canvas);
		// Up to 200 passes, 2 ms apart, until the shot's frames run out and a type 6 player is
		// buffered; after that nextFrame returns null.
		for (int frame = 0; frame < 200 && newPlayers.isEmpty(); frame++)
		{
			drawing.drawPlayerAnimation(canvas);
			Thread.sleep(2);
		}
		assertFalse(players.contains(shot));
		assertEquals(6, newPlayers.get(0).type);
		assertNull(shot.nextFrame());
	}

	@Test
	public void theLiftsHeightPicksTheThrow()
	{
		// drawing.y is where the finger was lifted: 30 throws at -60 and 100 at -50, and the
		// shooter becomes type 5 either way.
		float[][] liftAndSpeed = {{30, -60}, {100, -50}};
		for (float[] lift : liftAndSpeed)
		{
			players.clear();
			newPlayers.clear();
			drawing.addPlayerAnimationDraw(new PlayerAnimationDraw(248, 270, drawing.stand_player_left_Bitmap, 30, true, 1, 1));
			drawing.y = lift[0];
			drawing.isShoot = true;
			drawing.drawPlayerAnimation(canvas);
			assertEquals(lift[1], newBalls.remove(0).v_y, 0);
			assertEquals(5, newPlayers.get(0).type);
		}
	}

	@Test
	public void aBallMadeFromOneImageFallsFromWhereItIs() throws Exception
	{
		// The single-image constructor; two nextFrame calls 20 ms apart leave x as it was and move
		// y down.
		BottleAnimationDraw ball = new BottleAnimationDraw(100, 200, drawing.ballBitmap[0], 0);
		ball.nextFrame();
		Thread.sleep(20);
		ball.nextFrame();
		assertEquals(100, ball.x, 0);
		assertTrue(ball.y > 200);
	}
}
