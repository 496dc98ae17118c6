package com.GarleTra;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The game screen: BasketballTribeView's surface runs the DrawRunning loop, and handler takes the
 * messages that DrawRunning.setState sends.
 */
public class BasketballTribeActivity extends Activity
{
	private BasketballTribeView gameView;

	public Handler handler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg)
		{
			// setState(1) sends level_up 0 and end_game 0 when the clock reaches 0.
			if (msg.getData().getInt("level_up") == 0 && msg.getData().getInt("end_game") == 0)
			{
				showEnd(gameView.drawRunning);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// DrawRunning scales everything by these, so they are set before the view exists. The draw
		// code is laid out for a width of 480.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		GameUtil.context = this;
		GameUtil.w = dm.widthPixels;
		GameUtil.h = dm.heightPixels;
		GameUtil.beishu = GameUtil.w / 480;

		startGame();
	}

	private void startGame()
	{
		setContentView(R.layout.game);
		gameView = findViewById(R.id.basketballTribeView);
	}

	private void showEnd(DrawRunning game)
	{
		game.stopDrawing();

		SharedPreferences sp = getSharedPreferences("best_score", MODE_PRIVATE);
		int best = Math.max(game.score, sp.getInt("best_score", 0));
		sp.edit().putInt("best_score", best).commit();

		setContentView(R.layout.end);
		((TextView) findViewById(R.id.your_score)).setText(String.valueOf(game.score));
		((TextView) findViewById(R.id.best_score)).setText(String.valueOf(best));
		findViewById(R.id.play_again).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startGame();
			}
		});
	}
}
