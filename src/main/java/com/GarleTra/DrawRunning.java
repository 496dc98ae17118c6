/*
 * Runs a game loop on a SurfaceHolder: each pass locks the canvas and draws a background, three
 * scrolling rows of scoring boards, a player sprite driven by a state machine, flying balls with
 * bounce and hit tests, net animations, a once-per-second countdown and a digit-bitmap score, then
 * posts the canvas. Each kind of sprite lives in a pair of lists: the add methods put new sprites
 * in a buffer under the lock on this object, and each draw pass moves that buffer into the live
 * list before iterating it. Other threads steer the player through the public fields x, y,
 * isBeginRun and isShoot, and the end of the countdown is reported through the Handler. The
 * constructor loads bitmaps and sounds and queues the starting boards and player before run() is
 * started on a thread, and stopDrawing() ends the loop. Sizes and positions are multiples of
 * GameUtil.beishu, written b below.
 */
package com.GarleTra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Meant to be run on its own thread; the public fields and add methods are its interface to the
 * rest of the game.
 */
public class DrawRunning implements Runnable{
	
	private SurfaceHolder surfaceHolder;
	private Handler mHandler;
	private Context gameContext;
	
	
	/**
	 * Loop flag for run(); set true at the end of the constructor and cleared by stopDrawing().
	 */
	private boolean running;
	
	/**
	 * Each sprite kind has a live list and a buffer. Only the draw pass reads or changes a live
	 * list, apart from the board and ball lists, which the ball and player passes also read.
	 * Buffers are filled under the lock on this object and drained at the start of the matching
	 * draw pass. Because the draw passes add new sprites to buffers rather than to the live lists
	 * they are iterating, the live iterators never see a structural change from an add.
	 */
	private List<AnimationDraw> animationDraws;
	private List<AnimationDraw> buffers;
	
	private List<PlayerAnimationDraw> playerAnimationDraws;
	private List<PlayerAnimationDraw> playerBuffers;
	
	private List<BottleAnimationDraw> bottleAnimationDraws;
	private List<BottleAnimationDraw> bottleBuffers;
	
	private List<BackBoardAnimationDraw> backBoardAnimationDraws;
	private List<BackBoardAnimationDraw> backBoardBuffers;
	
	private List<NetAndKuangAnimationDraw> netAnimationDraws;
	private List<NetAndKuangAnimationDraw> netBuffers;
	
    public boolean isShoot = false;				//表示用户触屏幕之后，标记
    public float x = 0;  						//发球的x
	public float y = 0;							//发球的y
	public boolean isBeginRun = false;			//开始跑动
	/**
	 * Running counter handed out as each board's number, so every board, including each
	 * replacement for a board that scrolls off, gets a number no earlier board had;
	 * drawNetAnimation uses that number to find its board.
	 */
	public int backboardNum = 0;				//篮板编号
	/**
	 * Counted in seconds by doDraw, one per 1000 ms of wall time, so 60*5 is a five-minute game.
	 */
	int time = 60*5;							//游戏剩余时间
	/**
	 * score is the running total and scorestr its decimal text; addScore rebuilds scorestr after
	 * every change and doDraw draws scorestr one digit bitmap at a time.
	 */
	public int score = 0;	
	public String scorestr = "0";
	///////////////
	Paint paint_white;
	public Bitmap[] player_left_Bitmap;		// 左边带球
    public Bitmap[] player_right_Bitmap;		//右边带球
    public Bitmap[] stand_player_left_Bitmap; 	//左边站立
    public Bitmap[] stand_player_right_Bitmap;	//右边站立
    public Bitmap[] player_shootBall_Bitmap; 	//投球
    public Bitmap[] ballBitmap; 				//球
    public Bitmap[] noBall_player_left_Bitmap; 	//左边不带球
    public Bitmap[] noBall_player_right_Bitmap; 	//右边不带球
    public Bitmap[] noBall_stand_player_left_Bitmap; 	//左边站立不带球
    public Bitmap[] noBall_stand_player_right_Bitmap; 	//右边站立不带球
    
    public Bitmap[] backBoardBitmap1; 			//篮板1
    public Bitmap[] backBoardBitmap2; 			//篮板2
    public Bitmap[] backBoardBitmap3; 			//篮板3
    public Bitmap[] backBoardBitmap4; 			//篮板4
    public Bitmap[] backBoardBitmap5; 			//篮板5
    public Bitmap[] backBoardBitmap6; 			//篮板6
    public Bitmap[] backBoardBitmap7; 			//篮板7
    public Bitmap[] lankuangBitmap; 			//篮框
    public Bitmap[] lanwangBitmap; 				//篮网
    public Bitmap[] netInBallBitmap; 			//篮网兜住球
    public Bitmap[] numberBitmap; 			//数字
    public Bitmap[] basket_backBitmap;			//挂篮板的东西
    public Bitmap[] basket_frontBitmap;			//挂篮板的东西前面
    
    public Bitmap beginBitmap[];
	public Bitmap mainBg;				//背景
	public Bitmap scoreBoard;
	
	/**
	 * Volume of the music stream, read once in the constructor, so later changes to the device
	 * volume are not picked up by play().
	 */
	int streamVolume; 
    public SoundPool soundPool;
    /**
     * Maps the small keys 1 to 4 that play() takes to the sound IDs returned by SoundPool.load.
     */
    public HashMap<Integer, Integer> soundPoolMap ;
	
	/**
	 * beginTime marks the start of the current one-second tick of the countdown; doDraw moves it
	 * forward each time a second has passed.
	 */
	long beginTime ;
	long nowTime ;
	
	/**
	 * Loads all resources and queues the starting sprites, so the object is ready to draw as soon
	 * as run() starts. prepareImage must run before addBackBoardAnimationDrawList, because
	 * addBorad picks from the board bitmap arrays that prepareImage fills.
	 */
	public DrawRunning(SurfaceHolder surfaceHolder, Handler handler, Context context) {
		this.surfaceHolder = surfaceHolder;
		this.mHandler = handler;
		this.gameContext = context;
		paint_white = new Paint() ;
		paint_white.setColor(Color.WHITE) ;
		paint_white.setAntiAlias(true);
		paint_white.setTextSize(26) ;
		paint_white.setStyle(Paint.Style.STROKE);
		animationDraws = new ArrayList<AnimationDraw>();
		buffers = new ArrayList<AnimationDraw>();
		
		playerAnimationDraws = new ArrayList<PlayerAnimationDraw>();
		playerBuffers = new ArrayList<PlayerAnimationDraw>();
		
		bottleAnimationDraws = new ArrayList<BottleAnimationDraw>();
		bottleBuffers = new ArrayList<BottleAnimationDraw>();
		
		backBoardAnimationDraws = new ArrayList<BackBoardAnimationDraw>();
		backBoardBuffers = new ArrayList<BackBoardAnimationDraw>();
		
		netAnimationDraws = new ArrayList<NetAndKuangAnimationDraw>();
		netBuffers = new ArrayList<NetAndKuangAnimationDraw>();
		
		// SoundPool with room for up to 100 streams at once on the music stream.
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>() ;
		AudioManager mgr = (AudioManager)gameContext.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		// soundPool.load 音效序号
		soundPoolMap.put(1, soundPool.load(gameContext, R.raw.inball_net, 1)) ;
		// Keys 1 to 4 are the only ones loaded; every play() call in this class uses one of them.
		soundPoolMap.put(2, soundPool.load(gameContext, R.raw.ball_onbackboard, 1)) ;
		soundPoolMap.put(3, soundPool.load(gameContext, R.raw.ball_onground, 1)) ;
		soundPoolMap.put(4, soundPool.load(gameContext, R.raw.ball_onground2, 1)) ;
		
		// Both timestamps start at construction, so the first countdown second ends one second
		// after the object is built, not after run() starts.
		beginTime = System.currentTimeMillis();
		nowTime = System.currentTimeMillis();
		time = 60*5;
		

    	// Only index 0 of beginBitmap is filled here.
    	beginBitmap = new Bitmap[12];
    	beginBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.of_native_loader_progress_01), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
    	mainBg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.squard), (int)GameUtil.w,  (int)GameUtil.h , true);
    	
		// prepareImage also queues the first player sprite, so the player exists before any board
		// does.
		prepareImage(gameContext);
		addBackBoardAnimationDrawList();
		
		// Set last so that run() never loops before every list, bitmap and sound has been set up.
		running = true;
	}
	
	
	/**
	 * Plays a loaded sound at the stored volume on both channels with priority 1 and rate 1. uLoop
	 * goes to SoundPool's loop argument, where 0 plays once; every caller here passes 0.
	 */
	public void play(int sound, int uLoop) {
		soundPool.play(soundPoolMap.get(sound), streamVolume, streamVolume, 1, uLoop, 1f);
	}
	
	

	/**
	 * Draws frames until running is cleared. The loop has no sleep, so the number of passes per
	 * second depends on how fast each pass completes. All sprite movement is a fixed step per
	 * pass, while the countdown uses wall time.
	 */
	@Override
	public void run() {

		Canvas canvas;
		
		while (running) {
			// Holds the holder's monitor for the whole frame. setState takes the same monitor from
			// inside doDraw, which works because Java monitors are reentrant.
			synchronized (surfaceHolder) {	
				canvas = null;
				try {
					canvas = surfaceHolder.lockCanvas(null);
					// Clears no paint flags and sets anti-aliasing and bitmap filtering on every
					// draw made through this canvas, even for draws that pass a null Paint.
					canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

						doDraw(canvas);

				} finally {
					// The finally block posts the canvas even if doDraw throws, so the surface is
					// not left locked; the null check covers the case where lockCanvas returned no
					// canvas.
					if (canvas != null) {
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				}
			} 
		}
	}
	
	
	/**
	 * Draws one full frame. The order of calls sets the layering, back to front: background, plain
	 * animations, player, board rows 3, 2 and 1, balls, and nets. It also sets the order of state
	 * changes, so the ball pass tests hits against board positions already moved in this frame.
	 */
	private void doDraw(Canvas canvas) {
		
		// Centres the background on the screen; it was scaled to GameUtil.w by GameUtil.h, so the
		// offsets come to zero.
		canvas.drawBitmap(mainBg, GameUtil.w/2 - mainBg.getWidth()/2, GameUtil.h/2 - mainBg.getHeight()/2, null);
		
		drawBasicAnimation(canvas);
		drawPlayerAnimation(canvas);
		drawBackBoardAnimationThree(canvas);
		drawBackBoardAnimationTwo(canvas);
		drawBackBoardAnimationOne(canvas);
		drawBottleAnimation(canvas);
		drawNetAnimation(canvas);
		
		//游戏结束判断
		nowTime = System.currentTimeMillis();
		// One countdown step per second of wall time, however many frames were drawn. beginTime is
		// set to the current time rather than advanced by 1000, so the time left over past the
		// full second is dropped at each tick. The time text below is minutes:seconds with no zero
		// padding: 300 shows 5:0 and 65 shows 1:5.
		if(nowTime - beginTime >= 1000)
		{
			time--;
			beginTime = nowTime;
			// When the countdown reaches exactly zero, setState(1, "") sends the end-of-game
			// message to the Handler once.
			if(time == 0){//游戏结束
				setState(1, "");
			}
		}
		
		
		//绘制，包括时间，和分数
		{
			//绘制时间
			canvas.drawText("TIME LEFT "+time/60+":"+time%60, GameUtil.w - 150*GameUtil.beishu, GameUtil.h-20*GameUtil.beishu, paint_white);
			
			//绘制记分板
			{
				// The score board sits 10b from the left edge, with its bottom on the bottom edge
				// of the screen.
				canvas.drawBitmap(scoreBoard, 10*GameUtil.beishu,  GameUtil.h-scoreBoard.getHeight(), null);
				
				// Walks the score text from its last digit to its first. The digit at index i-1 is
				// drawn (scorestr.length()-i) steps of 18b left of a point 30b inside the board's
				// right edge, so the number is right-aligned. For "120", '0' is at width-30b, '2'
				// at width-48b and '1' at width-66b. Each digit is centred vertically on the
				// board, using the height of digit 0 because all ten digit bitmaps are scaled to
				// the same size.
				for(int i = scorestr.length() ; i>0 ; i--)
				{
					// Each branch draws the digit bitmap whose index matches the character; a
					// character that is not 0 to 9 draws nothing.
					if(scorestr.substring(i-1, i).equals("0"))
					{
						canvas.drawBitmap(numberBitmap[0], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("1"))
					{
						canvas.drawBitmap(numberBitmap[1], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("2"))
					{
						canvas.drawBitmap(numberBitmap[2], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("3"))
					{
						canvas.drawBitmap(numberBitmap[3], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("4"))
					{
						canvas.drawBitmap(numberBitmap[4], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("5"))
					{
						canvas.drawBitmap(numberBitmap[5], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("6"))
					{
						canvas.drawBitmap(numberBitmap[6], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("7"))
					{
						canvas.drawBitmap(numberBitmap[7], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("8"))
					{
						canvas.drawBitmap(numberBitmap[8], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					else if( scorestr.substring(i-1, i).equals("9"))
					{
						canvas.drawBitmap(numberBitmap[9], scoreBoard.getWidth() - 18*GameUtil.beishu*(scorestr.length()-i) - 30*GameUtil.beishu, GameUtil.h-scoreBoard.getHeight()/2 - numberBitmap[0].getHeight()/2, null);
					}
					
				}
				
			}
			
			
		}
	}
	
	
	
	
	/**
	 * Generic frame-animation pass: merges queued sprites, then draws each live sprite's next
	 * frame centred on its x and y. A sprite is dropped as soon as nextFrame() returns null, and
	 * nothing is drawn for it in that frame.
	 */
	public void drawBasicAnimation(Canvas canvas){
		
		// The merge happens under the same lock the add methods use, so a sprite queued from
		// another thread is either merged whole in this frame or left for the next one.
		synchronized (this) {
			if (!buffers.isEmpty()) {
				animationDraws.addAll(buffers);
				buffers.clear();
			}
		}
		if (!animationDraws.isEmpty()) {
			Iterator<AnimationDraw> aniIt = animationDraws.iterator();
			while (aniIt.hasNext()) {
				AnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				if (nextFrame == null) {
					aniIt.remove();
					continue;
				}
				canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2, ani.y - nextFrame.getHeight() /2, null);
			}
		}
	}
	
	
	//绘画篮网的
	public void drawNetAnimation(Canvas canvas) {
		
		// Merges queued net animations under the add-method lock before iterating.
		synchronized (this) {
			if (!netBuffers.isEmpty()) {
				netAnimationDraws.addAll(netBuffers);
				netBuffers.clear();
			}
		}
		if (!netAnimationDraws.isEmpty()) {
			Iterator<NetAndKuangAnimationDraw> aniIt = netAnimationDraws.iterator();
			while (aniIt.hasNext()) {
				NetAndKuangAnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				if (nextFrame == null) {
					// When a net animation ends, this finds the board with the same number and
					// clears its isInBall flag, so that board starts drawing its normal net and
					// front piece again. Setting i to the list size ends the search after the
					// first match. If that board has already scrolled away and been removed,
					// nothing matches and only the net animation is dropped.
					for(int i = 0 ; i<backBoardAnimationDraws.size() ; i++)
					{
						if(ani.bakboard_number == backBoardAnimationDraws.get(i).number)
						{
							backBoardAnimationDraws.get(i).isInBall = false;
							i = backBoardAnimationDraws.size();
						}
					}
					aniIt.remove();
					continue;
				}
				
				// The net follows its board: its x and y are copied from the board with the same
				// number on every frame. The start position given when the net was created
				// therefore only matters if no board with that number is found.
				for(int i = 0 ; i<backBoardAnimationDraws.size() ; i++)
				{
					if(ani.bakboard_number == backBoardAnimationDraws.get(i).number)
					{
						ani.x = backBoardAnimationDraws.get(i).x ;
						ani.y = backBoardAnimationDraws.get(i).y ;
						i = backBoardAnimationDraws.size();
					}
				}
				
				
				// The net frame is centred horizontally on the board and drawn half its height
				// plus 2b below the board's centre line, in the place where the board's own net is
				// drawn while isInBall is false.
				canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2 , ani.y + nextFrame.getHeight() /2 - 2*GameUtil.beishu, null);
			}
		}
	}
	
	
	//第一排篮板
	public void drawBackBoardAnimationOne(Canvas canvas) {
		
		// Board pass for row 1, called last of the three, so row 1 is drawn over rows 2 and 3.
		// Each of the three passes merges the board buffer, calls nextFrame() on every board and
		// drops any that returned null. Only boards of its own row are then moved and drawn.
		synchronized (this) {
			if (!backBoardBuffers.isEmpty()) {
				backBoardAnimationDraws.addAll(backBoardBuffers);
				backBoardBuffers.clear();
			}
		}
		if (!backBoardAnimationDraws.isEmpty()) {
			Iterator<BackBoardAnimationDraw> aniIt = backBoardAnimationDraws.iterator();
			while (aniIt.hasNext()) {
				BackBoardAnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				if (nextFrame == null) {
					aniIt.remove();
					continue;
				}
				// Boards in other rows are skipped here but were still given a nextFrame() call
				// above.
				if(ani.row_number == 1)
				{
					// dic 1 moves the board right and dic 2 moves it left, by 1b per pass. A board
					// of any other dic value stays in place but is still drawn.
					if(ani.dic==1)
					{
						ani.x+=1*GameUtil.beishu;
						// A board that passes 600b is removed and a new board with a fresh number
						// is queued at -100b on the same row and height, moving the same way. It
						// goes to the buffer, so it joins the live list at the next merge and
						// appears in its row from the next frame. Its type, and with it its
						// picture and score value, is chosen at random again by addBorad.
						if(ani.x>600*GameUtil.beishu)
						{
							backboardNum ++;
							// The replacement starts 100b off the left edge of the range, matching
							// the 100b spacing set up in addBackBoardAnimationDrawList, so a row
							// keeps its seven boards as they wrap around.
							addBorad(-100*GameUtil.beishu, ani.y, 1,backboardNum,ani.row_number);
							aniIt.remove();
							continue;
						}
					}
					else if(ani.dic==2)
					{
						ani.x -=1*GameUtil.beishu;
						if(ani.x<-100*GameUtil.beishu)
						{
							backboardNum ++;
							addBorad(600*GameUtil.beishu, ani.y, 2,backboardNum,ani.row_number);
							aniIt.remove();
							continue;
						}
					}
					
					// Layers for one board: the board picture, then the back piece, then, only
					// while no scored ball is showing on it, the net 5b below and the front piece.
					// While isInBall is true the drawNetAnimation pass draws the net-with-ball
					// frames in that place instead.
					canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2 , ani.y - nextFrame.getHeight() /2 , null);
					canvas.drawBitmap(basket_backBitmap[0], ani.x - basket_backBitmap[0].getWidth() /2 , ani.y - basket_backBitmap[0].getHeight() /2, null);
					// isInBall is set by a hit in drawBottleAnimation and cleared when the
					// matching net animation ends.
					if(!ani.isInBall){
						canvas.drawBitmap(lanwangBitmap[0], ani.x - lanwangBitmap[0].getWidth() /2 , ani.y + lanwangBitmap[0].getHeight() /2 + 5*GameUtil.beishu, null);
						canvas.drawBitmap(basket_frontBitmap[0], ani.x - basket_frontBitmap[0].getWidth() /2 , ani.y - basket_frontBitmap[0].getHeight() /2, null);
					}
				}
			}
		}
	}
	
	//第二排篮板
	public void drawBackBoardAnimationTwo(Canvas canvas) {
		
		// Row 2 pass: the same steps as row 1, drawn between rows 3 and 1. In the starting layout
		// row 2 has dic 2, so its boards move left and wrap from -100b back to 600b.
		synchronized (this) {
			if (!backBoardBuffers.isEmpty()) {
				backBoardAnimationDraws.addAll(backBoardBuffers);
				backBoardBuffers.clear();
			}
		}
		if (!backBoardAnimationDraws.isEmpty()) {
			Iterator<BackBoardAnimationDraw> aniIt = backBoardAnimationDraws.iterator();
			while (aniIt.hasNext()) {
				BackBoardAnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				if (nextFrame == null) {
					aniIt.remove();
					continue;
				}
				
				// Only row-2 boards move and draw here; all other boards only had nextFrame()
				// called.
				if(ani.row_number == 2)
				{
					if(ani.dic==1)
					{
						ani.x+=1*GameUtil.beishu;
						if(ani.x>600*GameUtil.beishu)
						{
							backboardNum ++;
							addBorad(-100*GameUtil.beishu, ani.y, 1,backboardNum,ani.row_number);
							aniIt.remove();
							continue;
						}
					}
					else if(ani.dic==2)
					{
						ani.x -=1*GameUtil.beishu;
						if(ani.x<-100*GameUtil.beishu)
						{
							backboardNum ++;
							addBorad(600*GameUtil.beishu, ani.y, 2,backboardNum,ani.row_number);
							aniIt.remove();
							continue;
						}
					}
					
					canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2 , ani.y - nextFrame.getHeight() /2 , null);
					canvas.drawBitmap(basket_backBitmap[0], ani.x - basket_backBitmap[0].getWidth() /2 , ani.y - basket_backBitmap[0].getHeight() /2, null);
					if(!ani.isInBall){
						canvas.drawBitmap(lanwangBitmap[0], ani.x - lanwangBitmap[0].getWidth() /2 , ani.y + lanwangBitmap[0].getHeight() /2 + 5*GameUtil.beishu, null);
						canvas.drawBitmap(basket_frontBitmap[0], ani.x - basket_frontBitmap[0].getWidth() /2 , ani.y - basket_frontBitmap[0].getHeight() /2, null);
					}
				}
			}
		}
	}
	
	//第三排篮板
	public void drawBackBoardAnimationThree(Canvas canvas) {
		
		// Row 3 pass: the same steps as row 1, called first of the three, so row 3 is drawn under
		// the others. Being first, it is also the pass that merges boards queued since the last
		// frame.
		synchronized (this) {
			if (!backBoardBuffers.isEmpty()) {
				backBoardAnimationDraws.addAll(backBoardBuffers);
				backBoardBuffers.clear();
			}
		}
		if (!backBoardAnimationDraws.isEmpty()) {
			Iterator<BackBoardAnimationDraw> aniIt = backBoardAnimationDraws.iterator();
			while (aniIt.hasNext()) {
				BackBoardAnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				if (nextFrame == null) {
					aniIt.remove();
					continue;
				}
				
				// Only row-3 boards move and draw here.
				if(ani.row_number == 3)
				{
					if(ani.dic==1)
					{
						ani.x+=1*GameUtil.beishu;
						if(ani.x>600*GameUtil.beishu)
						{
							backboardNum ++;
							addBorad(-100*GameUtil.beishu, ani.y, 1,backboardNum,ani.row_number);
							aniIt.remove();
							continue;
						}
					}
					else if(ani.dic==2)
					{
						ani.x -=1*GameUtil.beishu;
						if(ani.x<-100*GameUtil.beishu)
						{
							backboardNum ++;
							addBorad(600*GameUtil.beishu, ani.y, 2,backboardNum,ani.row_number);
							aniIt.remove();
							continue;
						}
					}
					
					canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2 , ani.y - nextFrame.getHeight() /2 , null);
					canvas.drawBitmap(basket_backBitmap[0], ani.x - basket_backBitmap[0].getWidth() /2 , ani.y - basket_backBitmap[0].getHeight() /2, null);
					if(!ani.isInBall){
						canvas.drawBitmap(lanwangBitmap[0], ani.x - lanwangBitmap[0].getWidth() /2 , ani.y + lanwangBitmap[0].getHeight() /2 + 5*GameUtil.beishu, null);
						canvas.drawBitmap(basket_frontBitmap[0], ani.x - basket_frontBitmap[0].getWidth() /2 , ani.y - basket_frontBitmap[0].getHeight() /2, null);
					}
				}
			}
		}
	}
	
	
	
	//球
	public void drawBottleAnimation(Canvas canvas) {
		
		// Ball pass. It draws each ball, drops any ball a player has caught, bounces balls off the
		// ground line, and tests falling balls against every board for a score or a rim bounce. A
		// bounce removes the old ball and queues a new one with the new speeds, so the new ball
		// starts moving from the next frame.
		synchronized (this) {
			if (!bottleBuffers.isEmpty()) {
				bottleAnimationDraws.addAll(bottleBuffers);
				bottleBuffers.clear();
			}
		}
		if (!bottleAnimationDraws.isEmpty()) {
			Iterator<BottleAnimationDraw> aniIt = bottleAnimationDraws.iterator();
			while (aniIt.hasNext()) {
				BottleAnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				// A ball whose animation has run out is removed before drawing.
				if (nextFrame == null) {
					aniIt.remove();
					continue;
				}
				// The ball is drawn before any test below, so a ball that is caught or bounced in
				// this frame is still shown at its current position for one last frame.
				canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2, ani.y - nextFrame.getHeight() /2, null);
			
				
				
				//被接住的球移除
				if(ani.type == 99)
				{
					aniIt.remove();
					continue;
				}
				
				//底下的反弹
				if(ani.y> 310 * GameUtil.beishu)
				{
					// Below the ground line at 310b, the ball is replaced by one placed on the
					// line. If the damped vertical speed 0.8 × v_y_Now is above 20 in size, the
					// sound with key 4 plays and the new ball gets 0.8 of the horizontal speed and
					// -0.8 of the vertical speed, so it rises again. Otherwise the new ball has
					// zero speed. For example, v_y_Now 50 gives a bounce with -40, while 20 gives
					// 16, which is not above 20, so the ball comes to rest. The limit 20 is not
					// scaled by b.
					if(Math.abs(ani.v_y_Now *0.8f)> 20){
						play(4, 0);
						addBottleAnimationDraw(new BottleAnimationDraw(ani.x, 310 * GameUtil.beishu, ballBitmap, 0, true, 1, 1, ani.v_x*0.8f, -ani.v_y_Now*0.8f));
					}
					else
					{
						addBottleAnimationDraw(new BottleAnimationDraw(ani.x, 310 * GameUtil.beishu, ballBitmap, 0, true, 1, 1, 0, 0));
					}
					aniIt.remove();
					continue;
				}
			
				
				
				
				//篮板碰撞检测
				for(int i = 0 ; i < backBoardAnimationDraws.size() ; i++){
					// Board hit test. It applies only to boards not already showing a scored ball,
					// and only when the ball's y lies strictly between 6b and 18b below the
					// board's centre. Canvas y grows downward.
					float x = backBoardAnimationDraws.get(i).x ;
					float y = backBoardAnimationDraws.get(i).y ;
					if(!backBoardAnimationDraws.get(i).isInBall)
					{
						if(y+18*GameUtil.beishu - ani.y > 0 && y+18*GameUtil.beishu - ani.y < 12*GameUtil.beishu)
						{
							// The ball must also be within 40b of the board's centre on either
							// side and be moving down (v_y_Now > 0), so a ball on its way up
							// passes through without being tested.
							if( x+40*GameUtil.beishu > ani.x &&  x-40*GameUtil.beishu < ani.x && ani.v_y_Now > 0)
							{
								//命中
								if( x -ani.x >= -8*GameUtil.beishu &&  x-ani.x <= 8*GameUtil.beishu)
								{
									// A horizontal gap d = board x − ball x between -8b and 8b,
									// ends included, is a score. The board's type is added to the
									// score, the sound with key 1 plays, the board is marked as
									// holding a ball, and a net animation tied to the board's
									// number is queued. The ball itself is not removed, so it
									// keeps falling.
									addScore(backBoardAnimationDraws.get(i).type);
									play(1, 0);
									backBoardAnimationDraws.get(i).isInBall = true;
									
									// The start position (i-2)*100b, 50b is replaced on the first
									// draw by the board's own position; see drawNetAnimation. The
									// net animation is created with 30 and false, where the bounce
									// sprites use other values.
									addNetAnimationDraw(new NetAndKuangAnimationDraw((i-2)*100*GameUtil.beishu, 50*GameUtil.beishu, netInBallBitmap, 30, false, 1,backBoardAnimationDraws.get(i).number));
								}
								else if(x - ani.x > 8*GameUtil.beishu && x - ani.x < 16*GameUtil.beishu)
								{
									// Rim bounces: d between 8b and 16b gives a horizontal speed
									// of +3b and -8b to -16b gives -3b; d between 16b and 24b
									// gives +2b and -16b to -24b gives -2b. In each case the sound
									// with key 2 plays and the vertical speed becomes -0.7 ×
									// v_y_Now. For example, with b = 1, a board at x 100 and a
									// ball at x 90: d = 10, so the new ball gets +3 and, from
									// v_y_Now 30, -21.
									play(2, 0);
									// The bounced ball starts where the old one is, and the old
									// ball is removed; continue moves on to the next ball without
									// testing further boards.
									addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1, 3*GameUtil.beishu, -ani.v_y_Now*0.7f));
									aniIt.remove();
									continue;
								}
								else if(x - ani.x < -8*GameUtil.beishu && x - ani.x >= -16*GameUtil.beishu)
								{
									play(2, 0);
									addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1, -3*GameUtil.beishu, -ani.v_y_Now*0.7f));
									aniIt.remove();
									continue;
								}
								else if(x - ani.x >= 16*GameUtil.beishu && x - ani.x < 24*GameUtil.beishu)
								{
									play(2, 0);
									addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1, 2*GameUtil.beishu, -ani.v_y_Now*0.7f));
									aniIt.remove();
									continue;
								}
								else if(x - ani.x > -24*GameUtil.beishu && x - ani.x <= -16*GameUtil.beishu)
								{
									play(2, 0);
									addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1, -2*GameUtil.beishu, -ani.v_y_Now*0.7f));
									aniIt.remove();
									continue;
								}
								
								// Reached after a score, or when d is beyond 24b but still within
								// the 40b window. That last case changes nothing. Setting i to the
								// list size stops testing more boards for this ball in this frame.
								i = backBoardAnimationDraws.size();
							}
						}
					}
					
				}
			}
		}
	}
	
	//人
	public void drawPlayerAnimation(Canvas canvas) {
		
		// Player pass, a state machine keyed on type. From the bitmaps used: 1 and 2 stand with
		// the ball (left or right frames), 3 and 4 run left or right with the ball, 5 shoots, 6
		// and 7 stand without the ball, and 8 and 9 run left or right without it. A change of
		// state removes the sprite and queues a new one at the same position through
		// addPlayerAnimationDraw. The old sprite has already been drawn in this frame, so the new
		// one takes over on the next frame with no gap.
		synchronized (this) {
			if (!playerBuffers.isEmpty()) {
				playerAnimationDraws.addAll(playerBuffers);
				playerBuffers.clear();
			}
		}
		if (!playerAnimationDraws.isEmpty()) {
			Iterator<PlayerAnimationDraw> aniIt = playerAnimationDraws.iterator();
			while (aniIt.hasNext()) {
				PlayerAnimationDraw ani = aniIt.next();
				Bitmap nextFrame = ani.nextFrame();
				// A player sprite whose frames have run out is removed. Only the shooting sequence
				// (type 5), the one player sequence created with false, is followed by another
				// state here: a left-facing stand without the ball (type 6). In that frame nothing
				// is drawn for the player.
				if (nextFrame == null) {
					if(ani.type == 5){//说明是投筐动作，结束
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_stand_player_left_Bitmap, 30, true, 6, 1));
					}
					aniIt.remove();
					
					
					continue;
				}
				
				
				// The player is drawn at its current position before moving; a step taken below
				// shows on the next frame.
				canvas.drawBitmap(nextFrame, ani.x - nextFrame.getWidth() /2 , ani.y - nextFrame.getHeight() /2, null);
				
				
				
				//人跑比较关键的一步
				//	左右跑，带球
				if(ani.type == 3 && isBeginRun){
					// While running with the ball and isBeginRun is set, the player moves 2b per
					// pass toward the target x. It stops, turning into a stand facing the same
					// way, once it is closer than 5b. For example, with b = 1, starting at 248
					// with a target of 300, running right stops after 24 passes at 296, because
					// |296 − 300| = 4 < 5.
					ani.x -= 2*GameUtil.beishu ;
					// The 5b stop distance matches the 5b dead zone used below to start a run, so
					// a player that has just stopped does not start running again toward the same
					// target.
					if(Math.abs(ani.x - x) < 5*GameUtil.beishu)
					{
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, stand_player_left_Bitmap, 30, true, 1, 1));
						continue;
					}
				}
				//	左右跑，带球
				else if(ani.type == 4 && isBeginRun){
					ani.x += 2*GameUtil.beishu ;
					if(Math.abs(ani.x - x) < 5*GameUtil.beishu)
					{
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, stand_player_right_Bitmap, 30, true, 2, 1));
						continue;
					}
				}
				
				//停止住后从跑变成站
				else if(ani.type == 3){
					// If isBeginRun is cleared while running, the run becomes a stand at once,
					// facing the same way and keeping the ball.
					aniIt.remove();
					addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, stand_player_left_Bitmap, 30, true, 1, 1));
					continue;
				}
				else if(ani.type == 4){
					aniIt.remove();
					addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, stand_player_right_Bitmap, 30, true, 2, 1));
					continue;
				}
				
				
				
				//左右跑，无球
				if(ani.type == 8 && isBeginRun){
					// The same running step for a player without the ball: 2b per pass toward x,
					// ending as a ballless stand facing the same way.
					ani.x -= 2*GameUtil.beishu ;
					if(Math.abs(ani.x - x) < 5*GameUtil.beishu)
					{
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_stand_player_left_Bitmap, 30, true, 6, 1));
						continue;
					}
				}
				//	左右跑，无球
				else if(ani.type == 9 && isBeginRun){
					ani.x += 2*GameUtil.beishu ;
					if(Math.abs(ani.x - x) < 5*GameUtil.beishu)
					{
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_stand_player_right_Bitmap, 30, true, 7, 1));
						continue;
					}
				}
				
				
				//停止住后从跑变成站,无球
				else if(ani.type == 8){
					// With isBeginRun cleared, a ballless run becomes a ballless stand facing the
					// same way.
					aniIt.remove();
					addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_stand_player_left_Bitmap, 30, true, 6, 1));
					continue;
				}
				else if(ani.type == 9){
					aniIt.remove();
					addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_stand_player_right_Bitmap, 30, true, 7, 1));
					continue;
				}
				
				
				
				//左右跑
				if(x > ani.x + 5*GameUtil.beishu && isBeginRun){
					// Type 3 can reach here only while isBeginRun is set and it is still more than
					// 5b from x, which means the target has moved to its right; it turns around.
					if(ani.type == 1 || ani.type == 2 || ani.type == 3){
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, player_right_Bitmap, 30, true, 4, 1));
						continue;
					}
					
				}
				// The mirror case: the target is more than 5b to the left.
				if(x < ani.x -5*GameUtil.beishu && isBeginRun){
					if(ani.type == 1 || ani.type == 2 || ani.type == 4){
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, player_left_Bitmap, 30, true, 3, 1));
						continue;
					}
				}
				
				
				
				
				
				//左右跑,无球
				if(x > ani.x + 5*GameUtil.beishu && isBeginRun){
					// The same start and turn rules without the ball: 6, 7 or 8 become a right run
					// (9) when the target is more than 5b to the right, and 6, 7 or 9 become a
					// left run (8) when it is more than 5b to the left.
					if(ani.type == 6 || ani.type == 7 || ani.type == 8){
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_player_right_Bitmap, 30, true, 9, 1));
						continue;
					}
				}
				if(x < ani.x -5*GameUtil.beishu && isBeginRun){
					if(ani.type == 6 || ani.type == 7 || ani.type == 9){
						aniIt.remove();
						addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, noBall_player_left_Bitmap, 30, true, 8, 1));
						continue;
					}
				}
				
				
				
				//告诉player我要投篮了  
				if(isShoot && (ani.type == 1 || ani.type == 2 || ani.type == 3 || ani.type == 4)){
					isShoot = false ;
					
					aniIt.remove();
					addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, player_shootBall_Bitmap, 30, false, 5, 1));
					
					//投球，按点击高度决定初速度
					if( y < 60 * GameUtil.beishu){
						addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1,0, -60 * GameUtil.beishu));
					}
					else if( y >= 60 * GameUtil.beishu && y< 130 * GameUtil.beishu){
						addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1, 0, -50 * GameUtil.beishu));
					}
					else {
						addBottleAnimationDraw(new BottleAnimationDraw(ani.x, ani.y, ballBitmap, 0, true, 1, 1, 0, -40 * GameUtil.beishu));
					}
					continue;
				}
				
				
				// A player without the ball clears isShoot: a tap made while no ball is held is
				// dropped, not kept for later. One with the ball keeps a tap that came since the
				// check above for the next frame.
				if(ani.type > 4){
					// Types above 4 are the shooting and ballless states.
					isShoot = false ;
				}
				// Catching: each ballless player checks its straight-line distance to every live
				// ball. One closer than 50b is marked type 99, to be removed by the next ball
				// pass, and the player switches to the with-ball state in the same pose and
				// direction: 6→1, 7→2, 8→3, 9→4.
				if(ani.type == 6 || ani.type == 7 || ani.type == 8 || ani.type == 9){
					
					for(int i = 0 ; i < bottleAnimationDraws.size() ; i++)
					{
						float juli1 = (bottleAnimationDraws.get(i).x - ani.x)*(bottleAnimationDraws.get(i).x - ani.x) ;
						float juli2 = (bottleAnimationDraws.get(i).y - ani.y)*(bottleAnimationDraws.get(i).y - ani.y) ;
						// Euclidean distance from the squared x and y gaps; for example, gaps of
						// 30 and 40 give 50, which is not under 50b when b = 1.
						double juli = Math.sqrt(juli1+juli2);
						
						//判定是否距离在50以内  接到球了，就变成站立状态
						if(juli < 50*GameUtil.beishu)
						{
							// The ball is only marked here, not removed, because this pass is not
							// iterating the ball list; drawBottleAnimation removes it.
							bottleAnimationDraws.get(i).type = 99; //球消失了
							
							if(ani.type == 6)
							{
								addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, stand_player_left_Bitmap, 30, true, 1, 1));
							}
							else if(ani.type == 7)
							{
								addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, stand_player_right_Bitmap, 30, true, 2, 1));
							}
							else if(ani.type == 8)
							{
								addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, player_left_Bitmap, 30, true, 3, 1));
							}
							else if(ani.type == 9)
							{
								addPlayerAnimationDraw(new PlayerAnimationDraw(ani.x, ani.y, player_right_Bitmap, 30, true, 4, 1));
							}

							
							// The ballless sprite is replaced by the with-ball sprite queued just
							// above.
							aniIt.remove();
						}
					}
				}
				
			}
		}
	}
	
	
	
	
	///////////添加views
	public void addAnimationDraw(AnimationDraw animation) {
		// Queues a generic animation. This is called with the same lock the draw pass uses to
		// merge, so it can be called from any thread; from inside a draw pass it also keeps new
		// sprites out of the live list being iterated.
		synchronized (this) {
			buffers.add(animation);
		}
	}
	
	//添加人
	public void addPlayerAnimationDraw(PlayerAnimationDraw animation) {
		// Queues a player sprite. The draw pass uses this for every change of player state, so
		// each state change takes effect on the next frame.
		synchronized (this) {
			playerBuffers.add(animation);
		}
	}
	
	//添加球
	public void addBottleAnimationDraw(BottleAnimationDraw animation) {
		synchronized (this) {
			bottleBuffers.add(animation);
		}
	}
	
	//添加篮板
	public void addBackBoardAnimationDraw(BackBoardAnimationDraw animation) {
		// Queues a board, which joins the live list when the next of the three board passes merges
		// the buffer.
		synchronized (this) {
			backBoardBuffers.add(animation);
		}
	}
	
	//添加篮网
	public void addNetAnimationDraw(NetAndKuangAnimationDraw animation) {
		synchronized (this) {
			netBuffers.add(animation);
		}
	}
	
	
	
	/**
	 * Ends the loop in run() once the current pass finishes; the object does not restart drawing
	 * after this.
	 */
	public void stopDrawing() {
		running = false;
	}
	
	
	/**
	 * 向Activity传递消息
	 * 
	 * @param mode
	 *            游戏的状态
	 * @param message
	 *            游戏中的消息
	 */
	public void setState(int mode, CharSequence message) {
		// 先锁定当前surfaceHolder
		synchronized (surfaceHolder) {
			// setState is called from doDraw while run() already holds this monitor. Java monitors
			// are reentrant, so the draw thread does not block here.
			// 消息通知部分
			if (mode == 1) {
				// Mode 1, the only mode used in this class, is sent when the countdown hits zero.
				// The message is handled on the Handler's own thread, not on the draw thread.
				Message msg = mHandler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("level_up", 0); // 设置游戏所处的状态
				b.putInt("end_game", 0); // 运动关卡的进度
				msg.setData(b);
				mHandler.sendMessage(msg);
			} else if (mode == 2) {
				// Mode 2 sends the same keys with level_up set to 4; any other mode sends nothing.
				Message msg = mHandler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("end_game", 0); // 设置游戏所处的状态
				b.putInt("level_up", 4); // 运动关卡的进度
				msg.setData(b);
				mHandler.sendMessage(msg);
			}
		}
	}

	
	
	
	//////////////////////////////////////////////////预备图片
	
 	//预加载
	public void prepareImage(Context context){
		//人跑，当前视图朝左边
		player_left_Bitmap = new Bitmap[10] ;
		// Every player frame is decoded from resources and scaled to 80b square, so the draw code
		// can centre any frame with the same offsets. The arrays are filled in order, and their
		// lengths set how many frames each sequence has.
		player_left_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left9), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_left_Bitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_left10), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//人跑，当前视图朝右边
		player_right_Bitmap = new Bitmap[10] ;
		player_right_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right9), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_right_Bitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.player_run_right10), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//人站定，当前视图朝左边
		stand_player_left_Bitmap = new Bitmap[8] ;
		stand_player_left_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_left_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_left8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//人站定，当前视图朝右边
		stand_player_right_Bitmap = new Bitmap[8] ;
		stand_player_right_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		stand_player_right_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.stand_right8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//人投球
		player_shootBall_Bitmap = new Bitmap[14] ;
		player_shootBall_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball9), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball10), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[10] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball11), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[11] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball12), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[12] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball13), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		player_shootBall_Bitmap[13] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.shoot_ball14), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//球动画
		ballBitmap = new Bitmap[16] ;
		// Ball frames are 24b square; the bounce and hit tests in drawBottleAnimation use the
		// ball's centre point only, not this size.
		ballBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball1), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball2), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball3), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball4), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball5), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball6), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball7), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball8), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball9), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball10), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[10] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball11), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[11] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball12), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[12] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball13), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[13] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball14), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[14] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball15), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		ballBitmap[15] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ball16), (int) (24*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
	
		
		
		//人跑，无球，当前视图朝左边
		noBall_player_left_Bitmap = new Bitmap[10] ;
		noBall_player_left_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left9), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_left_Bitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_left10), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//人跑，无球，当前视图朝右边
		noBall_player_right_Bitmap = new Bitmap[10] ;
		noBall_player_right_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right1), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right2), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right3), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right4), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right5), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right6), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right7), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right8), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right9), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		noBall_player_right_Bitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_right10), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
	
		//人站着，无球，当前视图朝left
		noBall_stand_player_left_Bitmap = new Bitmap[1] ;
		// The ballless standing poses have a single frame each.
		noBall_stand_player_left_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_stand_left), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//人站着，无球，当前视图朝right
		noBall_stand_player_right_Bitmap = new Bitmap[1] ;
		noBall_stand_player_right_Bitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.noball_stand_right), (int) (80*GameUtil.beishu), (int) (80*GameUtil.beishu), true);
		
		//篮板1
		backBoardBitmap1 = new Bitmap[1] ;
		// The seven board pictures are all 80b by 60b. Index n matches board type n chosen in
		// addBorad, whose score in addScore is 10, 20, 30, 40, 60, 90 or 120.
		backBoardBitmap1[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_10), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮板2
		backBoardBitmap2 = new Bitmap[1] ;
		backBoardBitmap2[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_20), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮板3
		backBoardBitmap3 = new Bitmap[1] ;
		backBoardBitmap3[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_30), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮板4
		backBoardBitmap4 = new Bitmap[1] ;
		backBoardBitmap4[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_40), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮板5
		backBoardBitmap5 = new Bitmap[1] ;
		backBoardBitmap5[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_60), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮板6
		backBoardBitmap6 = new Bitmap[1] ;
		backBoardBitmap6[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_90), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮板7
		backBoardBitmap7 = new Bitmap[1] ;
		backBoardBitmap7[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboard_120), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//篮框
		lankuangBitmap = new Bitmap[1] ;
		lankuangBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.backboardsmall), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
	
		//挂篮板的东西
		basket_backBitmap = new Bitmap[1] ;
		basket_backBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.basket_back), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
		//挂篮板的东西前面
		basket_frontBitmap = new Bitmap[1] ;
		basket_frontBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.basket_front), (int) (80*GameUtil.beishu), (int) (60*GameUtil.beishu), true);
	
		//篮网
		lanwangBitmap = new Bitmap[1] ;
		// The resting net is 36b by 30b, and the net-with-ball frames below are 38b by 36b; both
		// are drawn at the same offset from the board's centre.
		lanwangBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.basketball_net), (int) (36*GameUtil.beishu), (int) (30*GameUtil.beishu), true);
	
		//篮网兜住球
		netInBallBitmap = new Bitmap[10] ;
		netInBallBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net1), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net2), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net3), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net4), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net5), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net6), (int) (38*GameUtil.beishu),  (int) (36*GameUtil.beishu), true);
		netInBallBitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net7), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net8), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net9), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
		netInBallBitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.net10), (int) (38*GameUtil.beishu), (int) (36*GameUtil.beishu), true);
	
		//计分板
		scoreBoard = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.scoreboard), (int) (200*GameUtil.beishu), (int) (30*GameUtil.beishu), true);
	
		//数字
		numberBitmap = new Bitmap[10] ;
		// Digit bitmaps 0 to 9 are indexed by their value and share one size, which doDraw relies
		// on when it uses digit 0's height for every digit.
		numberBitmap[0] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number0), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[1] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number1), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[2] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number2), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[3] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number3), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[4] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number4), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[5] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number5), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[6] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number6), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[7] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number7), (int) (16*GameUtil.beishu),  (int) (24*GameUtil.beishu), true);
		numberBitmap[8] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number8), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
		numberBitmap[9] = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.number9), (int) (16*GameUtil.beishu), (int) (24*GameUtil.beishu), true);
	
		
		
		// Queues the starting player, standing with the ball facing left (type 1), at 248b, 270b.
		// It is merged and drawn on the first player pass.
		addPlayerAnimationDraw(new PlayerAnimationDraw(248 * GameUtil.beishu, 270 * GameUtil.beishu, stand_player_left_Bitmap, 30, true, 1, 1));
	}
		
	/**
	 * Builds the starting layout: three rows of seven boards, 100b apart, numbered 1 to 21 in
	 * order.
	 */
	public void addBackBoardAnimationDrawList(){
		// Row 1 at y 40b moves right (dic 1), with x from -200b to 400b.
		for(int i = 0; i < 7; i++){
			backboardNum++;
			addBorad((i-2)*100*GameUtil.beishu,40*GameUtil.beishu, 1,backboardNum,1);
		}
		// Row 2 at y 100b moves left (dic 2), with x from 600b down to 0.
		for(int i = 0; i < 7; i++){
			backboardNum ++;
			addBorad(600*GameUtil.beishu-i*100*GameUtil.beishu,100*GameUtil.beishu, 2,backboardNum,2);
		}
		// Row 3 at y 160b moves right, with x from -250b to 350b, offset 50b from row 1 so its
		// boards do not line up with row 1's.
		for(int i = 0; i < 7; i++){
			backboardNum ++;
			addBorad((-3+i)*100*GameUtil.beishu+50*GameUtil.beishu,160*GameUtil.beishu, 1,backboardNum,3);
		}
		
	}
		
	/**
	 * Queues one board at x, y with direction dic, number num and row itrow_number, and a random
	 * type.
	 */
	public void addBorad(float x,float y,int dic,int num,int itrow_number)
	{
		// Math.random() is in [0, 1), so the cast gives 0 to 6 and the type is 1 to 7 with equal
		// odds. Each branch below therefore matches exactly one possible value.
		int type = (int) (Math.random()*7) + 1;
		if(type == 1)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap1, 30, true, type, dic,num,itrow_number));
		}
		else if( type==2)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap2, 30, true, type, dic,num,itrow_number));
		}
		else if( type==3)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap3, 30, true, type, dic,num,itrow_number));
		}
		else if( type==4)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap4, 30, true, type, dic,num,itrow_number));
		}
		else if( type==5)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap5, 30, true, type, dic,num,itrow_number));
		}
		else if( type==6)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap6, 30, true, type, dic,num,itrow_number));
		}
		else if( type==7)
		{
		addBackBoardAnimationDraw(new BackBoardAnimationDraw(x, y, backBoardBitmap7, 30, true, type, dic,num,itrow_number));
		}
	}
	
	//记分板记分
	public void addScore(int type)
	{
		// Adds the value of a scored board's type: 1→10, 2→20, 3→30, 4→40, 5→60, 6→90, 7→120; any
		// other type adds nothing.
		if(type == 1)
		{
			score += 10 ;
		}
		else if(type == 2)
		{
			score += 20 ;
		}
		else if(type == 3)
		{
			score += 30 ;
		}
		else if(type == 4)
		{
			score += 40 ;
		}
		else if(type == 5)
		{
			score += 60 ;
		}
		else if(type == 6)
		{
			score += 90 ;
		}
		else if(type == 7)
		{
			score += 120 ;
		}
		// Refreshes the score text on every call, so the draw thread always sees text that matches
		// the total.
		scorestr = score+"";
	}
	
	
}
