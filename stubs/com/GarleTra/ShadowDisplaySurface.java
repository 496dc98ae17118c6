package com.GarleTra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for a device's display, not part of the game. Robolectric's SurfaceView holder gives no
 * canvas and never reports its surface; this shadow's holder hands out a Canvas over a Bitmap of the
 * view's size, keeps each posted frame up for about 1/60 s as a display does, and calls the holder's
 * callbacks when the view is attached to and detached from its window.
 */
@Implements(SurfaceView.class)
public class ShadowDisplaySurface extends ShadowSurfaceView
{
	@RealObject
	private SurfaceView view;

	private final Display display = new Display();

	public static Display of(SurfaceView view)
	{
		return ((ShadowDisplaySurface) Shadow.extract(view)).display;
	}

	@Implementation
	@Override
	protected SurfaceHolder getHolder()
	{
		return display;
	}

	@Implementation
	@Override
	protected void onAttachedToWindow()
	{
		// A device creates the surface once the view has been laid out.
		view.post(new Runnable()
		{
			@Override
			public void run()
			{
				for (SurfaceHolder.Callback callback : display.getCallbacks())
				{
					callback.surfaceCreated(display);
				}
			}
		});
	}

	@Implementation
	protected void onDetachedFromWindow()
	{
		for (SurfaceHolder.Callback callback : display.getCallbacks())
		{
			callback.surfaceDestroyed(display);
		}
	}

	public class Display extends FakeSurfaceHolder
	{
		public Bitmap screen;
		public volatile int frames;
		private long posted;

		@Override
		public Canvas lockCanvas()
		{
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty)
		{
			if (screen == null)
			{
				screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			}
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas)
		{
			frames++;
			long wait = posted + 16 - System.currentTimeMillis();
			if (wait > 0)
			{
				try
				{
					Thread.sleep(wait);
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
				}
			}
			posted = System.currentTimeMillis();
		}
	}
}
