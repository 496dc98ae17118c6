package com.GarleTra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface of the game screen. While the surface exists, DrawRunning draws on it from its own
 * thread; touches steer the player through DrawRunning's x, y, isBeginRun and isShoot.
 */
public class BasketballTribeView extends SurfaceView implements SurfaceHolder.Callback
{
	public DrawRunning drawRunning;

	private Thread drawThread;

	public BasketballTribeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		drawRunning = new DrawRunning(holder, ((BasketballTribeActivity) getContext()).handler, getContext());
		drawThread = new Thread(drawRunning);
		drawThread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// The frame in progress is finished before the surface goes.
		drawRunning.stopDrawing();
		try
		{
			drawThread.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The player runs toward a finger that is down, and stops and shoots when it is lifted.
		drawRunning.x = event.getX();
		drawRunning.y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			drawRunning.isBeginRun = false;
			drawRunning.isShoot = true;
		}
		else
		{
			drawRunning.isBeginRun = true;
		}
		return true;
	}
}
